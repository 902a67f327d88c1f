/*
 * Provides a primary-role button that passes its title, enabled state, size, colour and click
 * handler to the shared Button composable with no icon.
 */
@file:JvmName("PrimaryButtonKt")

package ru.valvario.uikit.component.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ru.valvario.uikit.color.colors

/**
 * Defaults to size M, the rbcMain theme colour and an enabled state.
 */
@Composable
fun PrimaryButton(
    title: String,
    enabled: Boolean = true,
    size: ButtonSize = ButtonSize.M,
    color: Color = colors.rbcMain,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Button(
        title = title,
        icon = null,
        null,
        isEnabled = enabled,
        role = ButtonRole.Primary,
        size = size,
        onClick = onClick,
        modifier = modifier,
        color = color,
    )
}
