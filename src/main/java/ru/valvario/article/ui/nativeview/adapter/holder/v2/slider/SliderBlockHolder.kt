/*
 * Turns a SliderBlock's pictures into a SliderBlockModel and binds it through the base holder.
 * Each picture becomes a Photo that uses its url for both the full and preview image. A missing
 * url or caption becomes an empty string, and a missing aspect ratio becomes 1f.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.slider

import android.content.Context

import ru.valvario.article.bodypart.SliderBodyPart
import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockViewHolder
import ru.valvario.article.ui.nativeview.model.SliderBlock

class SliderBlockHolder(context: Context) : BaseBlockViewHolder<SliderBlockModel>(context) {

    fun bind(viewData: SliderBlock, onSliderImageClick: (SliderBlock, Int) -> Unit) {
        // Throws ClassCastException when the material is not a SliderBodyPart.
        val photos = (viewData.bodyPart.material as SliderBodyPart).pictures
            .map {
                SliderBlockModel.Photo(
                    imageUrl = it.url.orEmpty(),
                    previewImageUrl = it.url.orEmpty(),
                    aspectRatio = it.aspectRatio ?: 1f,
                    caption = it.caption.orEmpty()
                )
            }
        // The lambda captures viewData, so the click callback gets the original block together
        // with the tapped photo's index.
        val model = SliderBlockModel(photos) { index -> onSliderImageClick(viewData, index) }

        bind(model)
    }
}
