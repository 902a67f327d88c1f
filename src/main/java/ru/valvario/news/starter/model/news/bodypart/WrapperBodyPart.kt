/*
 * Container block that adds nothing to ContainerBodyPart; it only marks a wrapper type.
 */
package ru.valvario.news.starter.model.news.bodypart

class WrapperBodyPart : ContainerBodyPart()
