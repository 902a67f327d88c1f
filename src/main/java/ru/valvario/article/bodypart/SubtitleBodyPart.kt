/*
 * Body part holding a single subtitle string for an article.
 */
package ru.valvario.article.bodypart

import ru.valvario.article.api.BodyPart

data class SubtitleBodyPart(val title: String) : BodyPart()
