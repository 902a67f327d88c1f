/*
 * Describes a radio cell and renders it by handing itself and the modifier to RadioCell.
 */
package ru.valvario.uikit.component.cell.radio

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.uikit.component.base.UiKitModel

/**
 * Fields are immutable, so a new checked state needs a new model.
 */
data class RadioCellModel(
    val title: String,
    val isChecked: Boolean,
    val subtitle: String? = null,
    val onCheckedChanged: (Boolean) -> Unit,
) : UiKitModel {

    @Composable
    override fun Content(modifier: Modifier) {
        RadioCell(this, modifier)
    }
}
