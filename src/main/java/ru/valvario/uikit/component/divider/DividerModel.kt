/*
 * Holds divider settings as a UiKitModel whose Content passes itself to the model-taking Divider
 * overload, so the flags and padding size map straight through.
 */
package ru.valvario.uikit.component.divider

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.uikit.component.base.UiKitModel

data class DividerModel(
    val hasTopPadding: Boolean = true,
    val hasBottomPadding: Boolean = true,
    val paddingSize: DividerPaddingSize,
) : UiKitModel {

    @Composable
    override fun Content(modifier: Modifier) {
        Divider(
            model = this,
            modifier = modifier,
        )
    }
}
