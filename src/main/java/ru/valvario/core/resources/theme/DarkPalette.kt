/*
 * Dark theme that overrides the open text, icon, fill, stroke and background colors and builds the
 * Material Colors from them. fillAltTertiary and every non-open color keep their base values.
 */
package ru.valvario.core.resources.theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

object DarkPalette: ColorPalette() {

    override val textPrimary  : Color = Color(0xFFFFFFFF)
    override val textSecondary: Color = Color(0xE8FFFFFF)
    override val textTertiary : Color = Color(0x88FFFFFF)
    override val textQuaternary: Color = Color(0x57FFFFFF)
    override val textAltPrimary: Color = Color(0xFF1C1C1C)
    override val textAltSecondary: Color = Color(0xFF1C1C1C)

    override val iconPrimary  : Color = Color(0xFFFFFFFF)
    override val iconSecondary: Color = Color(0xE9FFFFFF)
    override val iconQuaternary: Color = Color(0x57FFFFFF)
    override val iconAltPrimary: Color = Color(0xFF1C1C1C)

    /**
     * Fill and stroke use low-alpha white, such as alpha 0x09 and 0x1C, where the base uses
     * translucent black.
     */
    override val fillPrimary  : Color = Color(0x09FFFFFF)
    override val fillSecondary: Color = Color(0x1CFFFFFF)
    override val strokePrimary: Color = Color(0x1CFFFFFF)

    override val backgroundPrimary: Color = Color(0xFF1C1C1C)
    override val backgroundSecondary: Color = Color(0xFF252525)
    override val backgroundQuinary: Color = Color(0xFF101010)
    override val backgroundAltPrimary: Color = Color(0xFFFFFFFF)

    /**
     * This is a getter rather than a stored value, so each read builds a new Colors object from
     * the overridden fields. isLight false tells Material components that the theme is dark.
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
            isLight = false
        )
}
