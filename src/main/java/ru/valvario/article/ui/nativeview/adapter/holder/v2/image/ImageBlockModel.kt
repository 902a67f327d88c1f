/*
 * Carries one image block's URL, optional aspect ratio, HTML caption and title, and click
 * callback, and draws it with ImageBlock.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockModel

/**
 * As a data class, equality also compares the onImageClick lambda, so a new lambda instance makes
 * otherwise equal models differ.
 */
internal data class ImageBlockModel(
    val imageUrl: String,
    val aspectRatio: Float?,
    val captionHtmlText: String,
    val titleHtmlText: String,
    val onImageClick: () -> Unit,
) : BaseBlockModel {
    @Composable
    override fun Content(modifier: Modifier) {
        ImageBlock(model = this, modifier = modifier)
    }
}
