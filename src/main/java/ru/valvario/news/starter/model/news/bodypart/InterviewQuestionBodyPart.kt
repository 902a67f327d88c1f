package ru.valvario.news.starter.model.news.bodypart

/**
 * Класс для сборки текста из нескольких bodyPart
 */
class InterviewQuestionBodyPart : ContainerBodyPart()
