/*
 * Defines the light scheme as a ColorPalette that overrides only material and inherits its token
 * values from ColorPalette. It maps tokens onto Material Colors exactly as DarkPalette does,
 * except that isLight is true.
 */
package ru.valvario.news.starter.theme

import androidx.compose.material.Colors

object LightPalette : ColorPalette() {
    override val material: Colors
        get() = Colors(
            primary = backgroundPrimary,
            primaryVariant = textAltPrimary,
            secondary = backgroundPrimary,
            secondaryVariant = textAltSecondary,
            background = backgroundPrimary,
            surface = backgroundPrimary,
            error = dangerPrimary,
            onPrimary = textPrimary,
            onSecondary = textPrimary,
            onBackground = textPrimary,
            onSurface = textPrimary,
            onError = textPrimary,
            isLight = true
        )
}
