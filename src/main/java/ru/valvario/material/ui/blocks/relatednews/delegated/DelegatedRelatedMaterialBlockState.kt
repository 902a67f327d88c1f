/*
 * Immutable state for one related-material row: its title, read-grayout flag and click and
 * visibility callbacks.
 */
package ru.valvario.material.ui.blocks.relatednews.delegated

import ru.valvario.core.mvvm.ViewModelState

internal data class DelegatedRelatedMaterialBlockState(
    val title: String,
    val isTitleGrayout: Boolean,
    val onClick: () -> Unit,
    val onVisible: () -> Unit,
) : ViewModelState
