/*
 * Container body part that adds no fields or behaviour of its own.
 */
package ru.valvario.article.bodypart

class WrapperBodyPart() : ContainerBodyPart()
