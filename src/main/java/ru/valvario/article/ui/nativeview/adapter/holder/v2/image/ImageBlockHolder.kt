/*
 * Maps an ImageBlock view-data item into an ImageBlockModel and hands it to the base holder's bind
 * for display.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.image

import android.content.Context

import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockViewHolder
import ru.valvario.article.ui.nativeview.model.ImageBlock

internal class ImageBlockHolder(context: Context) : BaseBlockViewHolder<ImageBlockModel>(context) {

    /**
     * A null crop, caption or title becomes an empty string. A null aspectRatio is passed on as
     * null so that ImageBlock can fall back to 16:9.
     */
    fun bind(viewData: ImageBlock, onImageClick: (ImageBlock) -> Unit) {
        bind(
            ImageBlockModel(
                imageUrl = viewData.image.crop.orEmpty(),
                aspectRatio = viewData.image.aspectRatio,
                captionHtmlText = viewData.image.caption.orEmpty(),
                titleHtmlText = viewData.image.title.orEmpty(),
                onImageClick = { onImageClick(viewData) }
            )
        )
    }
}
