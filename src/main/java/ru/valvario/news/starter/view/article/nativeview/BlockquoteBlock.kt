/*
 * Item model for a quoted passage. As a data class, two instances are equal only when newsId,
 * newsData and bodyPart all match.
 */
package ru.valvario.news.starter.view.article.nativeview

import ru.valvario.news.starter.model.news.bodypart.BlockquoteBodyPart

/**
 * Quote item carrying the article's NewsData together with the blockquote body part.
 */
data class BlockquoteBlock(
    override val newsId: String,
    val newsData: NewsData,
    val bodyPart: BlockquoteBodyPart,
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.BLOCKQUOTE_BLOCK.type
}
