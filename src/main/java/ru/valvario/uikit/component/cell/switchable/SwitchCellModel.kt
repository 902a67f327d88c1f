/*
 * Holds a switch cell's title, optional subtitle, checked and enabled flags and change callback,
 * and draws itself by passing itself to SwitchCell.
 */
package ru.valvario.uikit.component.cell.switchable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.uikit.component.base.UiKitModel

/**
 * Data model for [SwitchCell] using the [SwitchCell] composable element.
 */
data class SwitchCellModel(
    val title: String,
    val isChecked: Boolean,
    val isEnabled: Boolean = true,
    val subtitle: String? = null,
    val onCheckedChanged: (isChecked: Boolean) -> Unit,
) : UiKitModel {
    /**
     * Overrides the UiKitModel method, so callers can draw this model through that interface.
     */
    @Composable
    override fun Content(modifier: Modifier) {
        // The caller's modifier is passed through unchanged.
        SwitchCell(
            model = this,
            modifier = modifier
        )
    }
}
