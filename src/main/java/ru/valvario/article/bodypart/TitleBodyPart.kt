/*
 * Body part holding a single title string for an article.
 */
package ru.valvario.article.bodypart

import ru.valvario.article.api.BodyPart

data class TitleBodyPart(val title: String) : BodyPart()
