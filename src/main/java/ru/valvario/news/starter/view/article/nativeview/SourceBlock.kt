/*
 * Item model for the article source; viewType always returns SOURCE_BLOCK, looked up in
 * NewsViewTypes on each read.
 */
package ru.valvario.news.starter.view.article.nativeview

import ru.valvario.news.starter.model.news.bodypart.BodyPart

/**
 * Source row; data equality compares newsId and bodyPart together.
 */
data class SourceBlock(
    override val newsId: String,
    val bodyPart: BodyPart
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.SOURCE_BLOCK.type
}
