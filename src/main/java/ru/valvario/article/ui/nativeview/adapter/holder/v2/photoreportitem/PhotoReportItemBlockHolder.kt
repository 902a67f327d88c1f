/*
 * Turns a PhotoreportBlock into a PhotoReportItemBlockModel and passes it to the inherited bind of
 * BaseBlockViewHolder. The image URL is picked by item type, null texts become empty strings, and
 * the click callback is wrapped so it gets the whole block.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.photoreportitem

import android.content.Context

import ru.valvario.article.data.api.model.PhotoreportItemTypes
import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockViewHolder
import ru.valvario.article.ui.nativeview.model.PhotoreportBlock

class PhotoReportItemBlockHolder(context: Context) : BaseBlockViewHolder<PhotoReportItemBlockModel>(context) {

    fun bind(
        viewData: PhotoreportBlock,
        onImageClick: (PhotoreportBlock) -> Unit

    ) {

        val item = viewData.photoreportItem
        // Videos show their preview picture, images their 590px-wide rendition
        val img = when (item.type) {
            PhotoreportItemTypes.VIDEO -> item.previewPictureUrl
            PhotoreportItemTypes.IMAGE -> item.url_590xH
            else -> null
        }.orEmpty()

        // A type other than VIDEO or IMAGE, or a null URL for the matched type, reaches the model
        // as an empty imageUrl.
        bind(
            PhotoReportItemBlockModel(
                imageUrl = img,
                null,
                captionHtmlText = item.caption.orEmpty(),
                titleHtmlText = item.title.orEmpty(),
                subtextHtmlText = item.subtext.orEmpty(),
                onImageClick = { onImageClick(viewData) },
            )
        )
    }
}
