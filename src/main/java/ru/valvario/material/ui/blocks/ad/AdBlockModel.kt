/*
 * Block model for an ad slot: it pairs the material id with the AdUnit to show and draws itself
 * with AdBlock.
 */
package ru.valvario.material.ui.blocks.ad

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.ui.blocks.BaseBlockModel
import ru.valvario.remoteconfig.api.model.AdUnit

data class AdBlockModel(
    override val materialVirtualId: MaterialVirtualId,
    val adUnit: AdUnit,
) : BaseBlockModel {

    @Composable
    override fun Content(modifier: Modifier) {
        AdBlock(this, modifier)
    }
}
