/*
 * Light theme that keeps every base color and only supplies the Material Colors. It maps primary,
 * secondary, background and surface to backgroundPrimary, and maps the on-colors to textPrimary.
 */
package ru.valvario.core.resources.theme

import androidx.compose.material.Colors

object LightPalette : ColorPalette() {

    /**
     * Built anew on each read, with isLight true.
     */
    override val material: Colors
        get() = Colors(
            primary = backgroundPrimary,
            secondary = backgroundPrimary,
            background = backgroundPrimary,
            error = dangerPrimary,
            surface = backgroundPrimary,
            onBackground = textPrimary,
            onError = textPrimary,
            onPrimary = textPrimary,
            onSecondary = textPrimary,
            onSurface = textPrimary,
            primaryVariant = textAltPrimary,
            secondaryVariant = textAltSecondary,
            isLight = true
        )
}
