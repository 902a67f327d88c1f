/*
 * Interview question block whose content is the inherited nested bodyParts list.
 */
package ru.valvario.article.bodypart

class InterviewQuestionBodyPart : ContainerBodyPart()
