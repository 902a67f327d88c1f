package ru.valvario.uikit.component.filter.dropdown

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.uikit.component.base.UiKitModel

/**
 * A dropdown block with a header, an optional inner button and a list of items, which are
 * arbitrary [UiKitModel].
 *
 * This dropdown does not constrain what is being shown in its body.
 */
data class DropDownModel(
    val title: String,
    val subtitle: String,
    val items: List<UiKitModel>,
    val isExpanded: Boolean = false,
    val innerButtonTitle: String? = null,
    val onInnerButtonClick: () -> Unit = {},
    val onExpandedChanged: (Boolean) -> Unit,
    val onHeaderClick: () -> Unit = {},
) : UiKitModel {
    // Expansion is not held here: isExpanded comes from the caller, and toggling goes out through
    // onExpandedChanged, so the caller must store the new value and pass it back.
    @Composable
    override fun Content(modifier: Modifier) {
        DropDown(this, modifier = modifier)
    }
}
