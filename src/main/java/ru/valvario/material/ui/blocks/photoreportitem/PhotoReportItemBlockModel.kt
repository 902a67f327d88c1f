/*
 * Builds the display model for one photo of a photo report from its body part and renders it with
 * PhotoReportItemBlock. The part constructor turns an absent caption, title or subtext into an
 * empty string.
 */
package ru.valvario.material.ui.blocks.photoreportitem

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.domain.body.v3.PhotoreportPhotoV3Part
import ru.valvario.material.ui.blocks.BaseBlockModel

data class PhotoReportItemBlockModel(
    override val materialVirtualId: MaterialVirtualId,
    val imageUrl: String,
    val aspectRatio: Float?,
    val captionHtmlText: String,
    val titleHtmlText: String,
    val subtextHtmlText: String,
    val onImageClick: () -> Unit,
) : BaseBlockModel {

    /**
     * aspectRatio keeps its null, unlike the three texts, and the click handler comes from the
     * caller rather than from the part.
     */
    constructor(part: PhotoreportPhotoV3Part, onImageClick: () -> Unit) : this(
        materialVirtualId = part.materialVirtualId,
        imageUrl = part.imageUrl,
        aspectRatio = part.aspectRatio,
        captionHtmlText = part.captionHtmlText ?: "",
        titleHtmlText = part.titleHtmlText ?: "",
        subtextHtmlText = part.subtextHtmlText ?: "",
        onImageClick = onImageClick,
    )

    @Composable
    override fun Content(modifier: Modifier) {
        // The whole model is passed, so the composable reads every field, including onImageClick.
        PhotoReportItemBlock(this, modifier)
    }
}
