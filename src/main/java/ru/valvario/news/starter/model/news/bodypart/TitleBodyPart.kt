/*
 * Title block that holds only its heading text, in a title that cannot be null.
 */
package ru.valvario.news.starter.model.news.bodypart

data class TitleBodyPart(
    val title: String
) : BodyPart()
