/*
 * Item model that wraps one BodyPart; items with equal newsId and bodyPart are equal and share a
 * hash.
 */
package ru.valvario.news.starter.view.article.nativeview

import ru.valvario.news.starter.model.news.bodypart.BodyPart

/**
 * Pro authors block keyed by newsId; its view type comes from PRO_AUTHORS.
 */
data class ProAuthorsBlock(
        override val newsId: String,
        val bodyPart: BodyPart
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.PRO_AUTHORS.type
}
