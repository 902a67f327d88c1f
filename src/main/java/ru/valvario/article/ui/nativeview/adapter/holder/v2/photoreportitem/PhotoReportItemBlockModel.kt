/*
 * Carries everything one photo report item needs to draw, including its image click callback, and
 * renders itself by passing itself and the caller's modifier to PhotoReportItemBlock.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.photoreportitem

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockModel

data class PhotoReportItemBlockModel(
    val imageUrl: String,
    val aspectRatio: Float?,
    val captionHtmlText: String,
    val titleHtmlText: String,
    val subtextHtmlText: String,
    val onImageClick: () -> Unit,
) : BaseBlockModel {

    @Composable
    override fun Content(modifier: Modifier) {
        PhotoReportItemBlock(model = this, modifier = modifier)
    }
}
