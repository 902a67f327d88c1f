/*
 * Turns three kinds of body part into one image block model that the block list renders through
 * BaseBlockModel. Each secondary constructor copies the id, URL and aspect ratio from its part,
 * and the caller supplies the click callback. Content then passes the whole model to ImageBlock.
 */
package ru.valvario.material.ui.blocks.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.domain.body.v3.ImageV3Part
import ru.valvario.material.domain.body.v3.PictureV3Part
import ru.valvario.material.domain.body.v4.PictureV4Part
import ru.valvario.material.ui.blocks.BaseBlockModel

/**
 * aspectRatio is nullable, so ImageBlock must handle an unknown ratio. Data class equality also
 * compares the onImageClick lambda, so two models with equal fields but different callbacks are
 * not equal.
 */
internal data class ImageBlockModel(
    override val materialVirtualId: MaterialVirtualId,
    val imageUrl: String,
    val aspectRatio: Float?,
    val captionHtmlText: String,
    val titleHtmlText: String,
    val onImageClick: () -> Unit,
) : BaseBlockModel {

    constructor(
        part: ImageV3Part,
        onImageClick: () -> Unit,
    ) : this(
        materialVirtualId = part.materialVirtualId,
        imageUrl = part.imageUrl,
        aspectRatio = part.aspectRatio,
        captionHtmlText = part.captionHtmlText,
        titleHtmlText = part.titleHtmlText,
        onImageClick = onImageClick,
    )

    /**
     * Picture parts have a nullable caption and title. orEmpty turns a missing value into an empty
     * string, so both fields stay non-null.
     */
    constructor(
        part: PictureV3Part,
        onImageClick: () -> Unit,
    ) : this(
        materialVirtualId = part.materialVirtualId,
        imageUrl = part.imageUrl,
        aspectRatio = part.aspectRatio,
        captionHtmlText = part.captionHtmlContent.orEmpty(),
        titleHtmlText = part.titleHtmlContent.orEmpty(),
        onImageClick = onImageClick,
    )

    constructor(
        part: PictureV4Part,
        onImageClick: () -> Unit,
    ) : this(
        materialVirtualId = part.materialVirtualId,
        imageUrl = part.imageUrl,
        aspectRatio = part.aspectRatio,
        captionHtmlText = part.captionHtmlContent.orEmpty(),
        titleHtmlText = part.titleHtmlContent.orEmpty(),
        onImageClick = onImageClick,
    )

    @Composable
    override fun Content(modifier: Modifier) {
        ImageBlock(
            model = this,
            modifier = modifier,
        )
    }
}
