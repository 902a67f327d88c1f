/*
 * Subtitle block that holds only its text, in a title that cannot be null.
 */
package ru.valvario.news.starter.model.news.bodypart

data class SubtitleBodyPart(
    val title: String
): BodyPart()
