/*
 * Row holding one Photo for a news item. isV4 is false unless set, and the row is shown as
 * IMAGE_BLOCK.
 */
package ru.valvario.news.starter.view.article.nativeview

import ru.valvario.news.starter.model.news.Photo

data class ImageBlock(
    override val newsId: String,
    val image: Photo,
    val isV4: Boolean = false
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.IMAGE_BLOCK.type
}
