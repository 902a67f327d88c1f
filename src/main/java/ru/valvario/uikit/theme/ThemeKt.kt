/*
 * Wraps content in a Material theme whose colors come from the light or dark ColorPalette,
 * following the system setting unless darkTheme is given.
 */
package ru.valvario.uikit.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

import ru.valvario.uikit.color.ColorPalette
import ru.valvario.uikit.color.material

@Composable
fun Theme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
  MaterialTheme(colors = ColorPalette(darkTheme).material) {
    // Providing null turns off Material ripples for everything inside content.
    CompositionLocalProvider(LocalRippleConfiguration provides null, content = content)
  }
}
