/*
 * Holds the one announce model that the block renders, as its view-model state.
 */
package ru.valvario.material.ui.blocks.promaterial.delegated

import ru.valvario.core.mvvm.ViewModelState
import ru.valvario.uikit.component.announce.AnnounceModel

data class DelegatedProMaterialBlockState(
    val announceModel: AnnounceModel,
) : ViewModelState
