/*
 * Wraps only a material identifier taken from a horizontal-rule part, and draws itself as a
 * DividerBlock.
 */
package ru.valvario.material.ui.blocks.divider

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.domain.body.v4.HrV4Part
import ru.valvario.material.ui.blocks.BaseBlockModel

data class DividerBlockModel(
    override val materialVirtualId: MaterialVirtualId
) : BaseBlockModel {

    /**
     * The part gives nothing but its identifier, so every divider looks the same.
     */
    constructor(part: HrV4Part) : this(
        materialVirtualId = part.materialVirtualId
    )

    @Composable
    override fun Content(modifier: Modifier) {
        DividerBlock(this, modifier)
    }
}
