/*
 * Wraps dropdown header state (title, subtitle, expansion flag and change callback) as a
 * UiKitModel whose Content renders it by passing itself and the modifier to DropDownHeader.
 */
package ru.valvario.uikit.component.filter.dropdown.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.uikit.component.base.UiKitModel

data class DropDownHeaderModel(
    val title: String,
    val subtitle: String,
    val isExpanded: Boolean = false,
    val onExpandedChanged: (isExpanded: Boolean) -> Unit
) : UiKitModel {

    @Composable
    override fun Content(modifier: Modifier) {
        DropDownHeader(model = this, modifier = modifier)
    }

}
