/*
 * Describes a round icon button as immutable data. Rendering it through the shared UiKitModel
 * contract passes the whole model to CircleButton, which gets size, role, enabled state and click
 * callback together.
 */
package ru.valvario.uikit.component.button.circle

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

import ru.valvario.uikit.component.base.UiKitModel
import ru.valvario.uikit.component.button.ButtonRole

data class CircleButtonModel(
    val icon: ImageVector,
    val size: CircleButtonSize = CircleButtonSize.M,
    val isEnabled: Boolean = true,
    val role: ButtonRole = ButtonRole.Primary,
    val onClick: () -> Unit,
) : UiKitModel {

    @Composable
    override fun Content(modifier: Modifier) = CircleButton(
        model = this,
        modifier = modifier,
    )
}
