/*
 * Subheader block for pro content; it carries no data, only its type.
 */
package ru.valvario.news.starter.model.news.bodypart

class SubheaderProBodyPart : BodyPart()
