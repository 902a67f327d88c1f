/*
 * Block model for the related-materials header. It carries only the material's virtual id and
 * draws itself by passing itself and the given modifier to RelatedTitleBlock.
 */
package ru.valvario.material.ui.blocks.relatedtitle

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.domain.body.v3.RelatedTitleV3Part
import ru.valvario.material.ui.blocks.BaseBlockModel

internal data class RelatedTitleBlockModel(
    override val materialVirtualId: MaterialVirtualId,
) : BaseBlockModel {
    /**
     * Builds the model directly from a parsed v3 related-title part.
     */
    constructor(part: RelatedTitleV3Part): this(materialVirtualId = part.materialVirtualId)

    @Composable
    override fun Content(modifier: Modifier) {
        RelatedTitleBlock(
            model = this,
            modifier = modifier,
        )
    }
}
