/*
 * Carries a news id and an OpinionAuthorsBodyPart, rather than a plain BodyPart, and reports the
 * OPINION_AUTHORS view type code.
 */
package ru.valvario.article.ui.nativeview.model

import ru.valvario.article.bodypart.OpinionAuthorsBodyPart

data class OpinionAuthorsBlock(
    override val newsId: String,
    val bodyPart: OpinionAuthorsBodyPart
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.OPINION_AUTHORS.type
}
