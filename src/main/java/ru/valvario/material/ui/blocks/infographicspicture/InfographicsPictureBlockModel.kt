/*
 * Carries one infographics picture block's phone and tablet image URLs, HTML caption and String
 * click callback, built from an InfographicsPictureV3Part and drawn by InfographicsPictureBlock.
 */
package ru.valvario.material.ui.blocks.infographicspicture

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.domain.body.v3.InfographicsPictureV3Part
import ru.valvario.material.ui.blocks.BaseBlockModel

data class InfographicsPictureBlockModel(
    override val materialVirtualId: MaterialVirtualId,
    val phoneImageUrl: String,
    val tabletImageUrl: String,
    val captionHtmlText: String,
    val onClick: (String) -> Unit
) : BaseBlockModel {

    /**
     * A null captionHtmlContent becomes an empty caption, so captionHtmlText is never null.
     */
    constructor(part: InfographicsPictureV3Part, onClick: (String) -> Unit) : this(
        materialVirtualId = part.materialVirtualId,
        phoneImageUrl = part.phoneImageUrl,
        tabletImageUrl = part.tabletImageUrl,
        captionHtmlText = part.captionHtmlContent ?: "",
        onClick = onClick
    )

    @Composable
    override fun Content(modifier: Modifier) {
        // Hands this whole model, including onClick, to the composable along with the caller's
        // modifier.
        InfographicsPictureBlock(this, modifier)
    }
}
