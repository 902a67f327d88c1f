/*
 * Immutable block state: title, subtitle, title grey-out flag and click action.
 */
package ru.valvario.material.ui.blocks.material.delegated

import ru.valvario.core.mvvm.ViewModelState

data class DelegatedMaterialBlockState(
    val title: String,
    val isTitleGrayout: Boolean,
    val subtitle: String,
    val onClick: () -> Unit,
) : ViewModelState
