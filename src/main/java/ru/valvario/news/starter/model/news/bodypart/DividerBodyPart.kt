/*
 * Body part marking a divider; it adds no fields to BodyPart.
 */
package ru.valvario.news.starter.model.news.bodypart

class DividerBodyPart : BodyPart()
