/*
 * Block model that pairs a material id with an AdfoxUnit; its Content draws the block through
 * AdfoxBlock.
 */
package ru.valvario.material.ui.blocks.adfox

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.ui.blocks.BaseBlockModel
import ru.valvario.remoteconfig.api.model.AdfoxUnit

public data class AdfoxBlockModel(
    override val materialVirtualId: MaterialVirtualId,
    val adFoxUnit: AdfoxUnit,
) : BaseBlockModel {
    @Composable
    override fun Content(
        modifier: Modifier
    ) {
        // The view reads the unit id, size and request parameters from this model's unit.
        AdfoxBlock(this, modifier)
    }
}
