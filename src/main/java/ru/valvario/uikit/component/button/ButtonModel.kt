/*
 * Immutable button settings that render themselves by passing themselves to Button with the given
 * modifier; leaving out the optional arguments gives an enabled, non-loading Primary button of
 * size L with its icon at Start.
 */
package ru.valvario.uikit.component.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import ru.valvario.uikit.component.base.UiKitModel

data class ButtonModel(
    val title: String?,
    val icon: ImageVector? = null,
    val iconPosition: ButtonIconPosition = ButtonIconPosition.Start,
    val isEnabled: Boolean = true,
    val role: ButtonRole = ButtonRole.Primary,
    val size: ButtonSize = ButtonSize.L,
    val isLoading: Boolean = false,
    val onClickAction: () -> Unit
) : UiKitModel {
    /**
     * Uses the data-class hash, so models with equal properties, including the same onClickAction
     * object, get equal ids.
     */
    override val id: Int get() = hashCode()

    @Composable
    override fun Content(modifier: Modifier) {
        Button(this, modifier)
    }
}
