/*
 * Defines the dark color scheme as a singleton ColorPalette that overrides the text, icon, fill,
 * stroke, background and system tokens with fixed ARGB colors. The material getter then maps some
 * of these tokens onto Compose Material Colors. Material components and the custom tokens
 * therefore read from the same values.
 */
package ru.valvario.news.starter.theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

object DarkPalette : ColorPalette() {
    /**
     * Each literal is a 32-bit ARGB value whose top byte is alpha. 0xFF is opaque, so 0x88FFFFFF
     * below is white at 136/255, about 53% opacity.
     */
    override val textPrimary = Color(0xFFFFFFFF)
    override val textSecondary = Color(0xE8FFFFFF)
    override val textTertiary = Color(0x88FFFFFF)
    override val textQuaternary = Color(0x57FFFFFF)
    override val textAltPrimary = Color(0xFF1C1C1C)
    override val textAltSecondary = Color(0xFF1C1C1C)
    override val textAltTertiary = Color(0x8B000000)
    override val textAltQuaternary = Color(0x5E000000)
    override val iconPrimary = Color(0xFFFFFFFF)
    override val iconSecondary = Color(0xE9FFFFFF)
    override val iconTertiary = Color(0x88FFFFFF)
    override val iconQuaternary = Color(0x57FFFFFF)
    override val iconAltPrimary = Color(0xFF1C1C1C)
    override val iconAltSecondary = Color(0xFF1C1C1C)
    override val iconAltTertiary = Color(0x8B000000)
    override val iconAltQuaternary = Color(0x5E000000)
    /**
     * Fill alphas range widely: fillPrimary's 0x09 is about 3.5% white, while fillQuaternary is an
     * opaque grey.
     */
    override val fillPrimary = Color(0x09FFFFFF)
    override val fillSecondary = Color(0x1CFFFFFF)
    override val fillTertiary = Color(0x8B000000)
    override val fillQuaternary = Color(0xFF252525)
    override val fillAltPrimary = Color(0x09000000)
    override val fillAltSecondary = Color(0xFFFFFFFF)
    override val fillAltTertiary = Color(0x8B000000)
    override val fillAltQuaternary = Color(0xFF252525)
    override val strokePrimary = Color(0x1CFFFFFF)
    override val strokeSecondary = Color(0x13FFFFFF)
    override val strokeTertiary = Color(0xFFFFFFFF)
    override val strokeQuaternary = Color(0x09FFFFFF)
    override val strokeAltPrimary = Color(0x1C000000)
    override val strokeAltSecondary = Color(0x14000000)
    override val strokeAltTertiary = Color(0xFF1C1C1C)
    override val strokeAltQuaternary = Color(0x07000000)
    /**
     * All background tokens are opaque. backgroundQuinary shares 0xFF101010 with systemBackground.
     */
    override val backgroundPrimary = Color(0xFF1C1C1C)
    override val backgroundSecondary = Color(0xFF252525)
    override val backgroundTertiary = Color(0xFF2D2D2D)
    override val backgroundQuaternary = Color(0xFF252525)
    override val backgroundQuinary = Color(0xFF101010)
    override val backgroundAltPrimary = Color(0xFFFFFFFF)
    override val backgroundAltSecondary = Color(0xFFF8F8F8)
    override val backgroundAltTertiary = Color(0xFFFFFFFF)
    override val backgroundAltQuinary = Color(0xFF1C1C1C)
    override val backgroundAltQuaternary = Color(0xFF1C1C1C)
    override val systemBlue = Color(0xFF0A84FF)
    override val systemMask = Color(0x09FFFFFF)
    override val systemBackground = Color(0xFF101010)
    override val systemBlur = Color(0xC01E1E1E)
    override val systemKeyboardAndroidPrimary = Color(0xFF191C1E)
    override val systemKeyboardAndroidSecondary = Color(0xFF2E3133)
    override val systemKeyboardAndroidTertiary = Color(0xFF454749)
    /**
     * Built in a getter, so each read creates a new Colors. Primary, secondary, background and
     * surface all take backgroundPrimary, every on-color takes textPrimary, and isLight is false.
     */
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
            isLight = false
        )
}
