/*
 * Holds one related-news item with its view and click callbacks, and draws itself through
 * RelatedNewsBlock. The secondary constructor copies the id, item and index from a
 * RelatedMaterialV3Part.
 */
package ru.valvario.material.ui.blocks.relatednews

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.material.api.domain.MaterialItem
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.domain.body.v3.RelatedMaterialV3Part
import ru.valvario.material.domain.body.v3.materialItem
import ru.valvario.material.ui.blocks.BaseBlockModel

data class RelatedNewsBlockModel(
    override val materialVirtualId: MaterialVirtualId,
    val materialItem: MaterialItem,
    val indexInRelated: Int,
    val onViewed: () -> Unit,
    val onClick: () -> Unit,
) : BaseBlockModel {

    /**
     * Takes onClick before onViewed, which is the reverse of the primary constructor's order, so
     * positional lambda arguments must follow this order.
     */
    constructor(
        part: RelatedMaterialV3Part,
        onClick: () -> Unit,
        onViewed: () -> Unit,
    ) : this(
        materialVirtualId = part.materialVirtualId,
        materialItem = part.materialItem,
        indexInRelated = part.indexInRelated,
        onViewed = onViewed,
        onClick = onClick,
    )

    @Composable
    override fun Content(modifier: Modifier) {
        // Passes this model itself, so the block uses these callbacks.
        RelatedNewsBlock(this, modifier)
    }
}
