/*
 * Describes one material block as a virtual id, a material item and a click callback; Content
 * draws it by passing itself to MaterialBlock.
 */
package ru.valvario.material.ui.blocks.material

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.material.api.domain.MaterialItem
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.domain.body.v3.MaterialV3Part
import ru.valvario.material.domain.body.v3.materialItem
import ru.valvario.material.ui.blocks.BaseBlockModel

data class MaterialBlockModel(
    override val materialVirtualId: MaterialVirtualId,
    val materialItem: MaterialItem,
    val onClick: () -> Unit,
) : BaseBlockModel {

    /**
     * Lets a MaterialV3Part become a model by taking its virtual id and material item.
     */
    constructor(
        part: MaterialV3Part,
        onClick: () -> Unit,
    ) : this(part.materialVirtualId, part.materialItem, onClick)

    @Composable
    override fun Content(modifier: Modifier) {
        MaterialBlock(model = this, modifier = modifier)
    }

}
