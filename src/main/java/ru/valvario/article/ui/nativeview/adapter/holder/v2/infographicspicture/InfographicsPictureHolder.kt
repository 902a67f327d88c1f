/*
 * Maps an InfographicsBlock onto the compose picture block, sending its body part's urlMobile to
 * the phone slot and url to the tablet slot.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.infographicspicture

import android.content.Context
import ru.valvario.article.bodypart.InfographicsPictureBodyPart
import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockViewHolder
import ru.valvario.article.ui.nativeview.model.InfographicsBlock

class InfographicsPictureHolder(context: Context) : BaseBlockViewHolder<InfographicsPictureBlockModel>(context) {
    fun bind(
        viewData: InfographicsBlock,
        onImageClick: (InfographicsBlock) -> Unit,
    ) {
        // The cast throws if the block's body part is of any other type.
        val bodyPart = (viewData.bodyPart as InfographicsPictureBodyPart)
        bind(
            model =
                InfographicsPictureBlockModel(
                    phoneImageUrl = bodyPart.urlMobile,
                    tabletImageUrl = bodyPart.url,
                    captionHtmlText = bodyPart.picture.caption.orEmpty(),
                    onClick = { onImageClick(viewData) },
                ),
        )
    }
}
