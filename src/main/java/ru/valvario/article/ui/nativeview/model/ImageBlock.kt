/*
 * Item that carries one Photo for a news article and reports the image block view type code.
 */
package ru.valvario.article.ui.nativeview.model

import ru.valvario.article.data.api.model.Photo

data class ImageBlock(
    override val newsId: String,
    val image: Photo,
    val isV4: Boolean = false
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.IMAGE_BLOCK.type
}
