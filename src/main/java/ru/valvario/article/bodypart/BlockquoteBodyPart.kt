/*
 * Quote block; its nested body parts come from the inherited bodyParts list.
 */
package ru.valvario.article.bodypart

class BlockquoteBodyPart : ContainerBodyPart()
