/*
 * Provides the app's Compose theme. RbcNewsTheme picks the dark or light palette from its flag,
 * passes that palette's material colors into MaterialTheme and turns ripples off for all content.
 * The rbcColors and rbcDimens extensions later read the palette from colors.isLight and the size
 * set from isTablet.
 */
package ru.valvario.core.resources.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RippleConfiguration
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import ru.valvario.core.utils.isTablet

/**
 * Chosen from colors.isLight, not from RbcNewsTheme's darkTheme flag, so it follows whichever
 * colors the nearest MaterialTheme supplies.
 */
val MaterialTheme.rbcColors: ColorPalette
    @Composable
    get() = if (colors.isLight) LightPalette else DarkPalette

val MaterialTheme.rbcDimens: RbcDimens
    @Composable
    get() = if (isTablet) Tablet else Phone

@Composable
fun RbcNewsTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    val palette = if (darkTheme) DarkPalette else LightPalette
    MaterialTheme(colors = palette.material) {
        // Fully transparent ripple for all states
        val rippleConfiguration = RippleConfiguration(
            color = Color.Unspecified,
            rippleAlpha = RippleAlpha(0.0f, 0.0f, 0.0f, 0.0f),
        )
        // All four ripple alphas are zero, so every clickable inside content draws no ripple in
        // any state.
        CompositionLocalProvider(
            LocalRippleConfiguration provides rippleConfiguration,
            content = content,
        )
    }
}
