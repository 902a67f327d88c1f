/*
 * Base color set for the app theme. Open colors may be overridden per theme, final colors stay the
 * same in every theme, and each palette must supply an abstract Material Colors mapping. Values
 * use Compose's 0xAARRGGBB form, so a leading byte below FF, as in 0x8B000000, gives translucent
 * black.
 */
package ru.valvario.core.resources.theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

abstract class ColorPalette {

    abstract val material: Colors

    open val textPrimary: Color = Color(0xFF1C1C1C)
    open val textSecondary: Color = Color(0xFF1C1C1C)
    open val textTertiary: Color = Color(0x8B000000)
    open val textQuaternary: Color = Color(0x5E000000)
    open val textAltPrimary: Color = Color(0xFFFFFFFF)
    open val textAltSecondary: Color = Color(0xE9FFFFFF)

    open val iconPrimary: Color = Color(0xFF1C1C1C)
    open val iconSecondary: Color = Color(0xFF1C1C1C)
    open val iconQuaternary: Color = Color(0x5E000000)
    open val iconAltPrimary: Color = Color(0xFFFFFFFF)

    open val fillPrimary: Color = Color(0x07000000)
    open val fillSecondary: Color = Color(0xFFFFFFFF)
    open val fillAltTertiary: Color = Color(0x8B000000)
    open val strokePrimary: Color = Color(0x1C000000)

    open val backgroundPrimary: Color = Color(0xFFFFFFFF)
    open val backgroundSecondary: Color = Color(0xFFF8F8F8)
    open val backgroundQuinary: Color = Color(0xFFF8F8F8)
    open val backgroundAltPrimary: Color = Color(0xFF1C1C1C)

    /**
     * Values from here down are not open, so DarkPalette and LightPalette share them unchanged.
     */
    val rbcMain: Color = Color(0xFF009E59)
    val rbcProTech: Color = Color(0xFFFFCF4B)

    val textFixedPrimary: Color = Color(0xFF1C1C1C)
    val textFixedSecondary: Color = Color(0xFF1C1C1C)
    val textFixedAltPrimary: Color = Color(0xFFFFFFFF)

    val iconFixedQuaternary: Color = Color(0x5E000000)
    val fillFixedSecondary: Color = Color(0xFFFFFFFF)

    val fillFixedQuaternary: Color = Color(0xFF1C1C1C)
    val strokeFixedTertiary: Color = Color(0xFF1C1C1C)

    val dangerPrimary: Color = Color(0xFFFF3F3F)
    val infoPrimary: Color = Color(0xFF1188FF)

    /**
     * The three-number Color overload takes red, green and blue from 0 to 255, with full opacity.
     */
    val decolorizedOrange: Color = Color(218, 132,  98)
    val orange: Color            = Color(237, 161, 106)

    val yellow: Color            = Color(241, 193,  97)

    val decolorizedGreen: Color  = Color(130, 181, 146)
    val green: Color             = Color(149, 181, 113)

    val decolorizedBlue: Color   = Color(151, 188, 235)
    val blue: Color              = Color(113, 168, 245)

    val purple: Color            = Color(169, 142, 192)

    /**
     * decolorizedPurple is not part of the tint list below. That list is filled in declaration
     * order, so it must stay after every color it names, or it would read them before they are
     * set.
     */
    val decolorizedPurple: Color = Color(220, 158, 179)

    /**
     * Eight tints for a ticker without a logo, picked by emitbaseId % 8 (older ticker list).
     */
    val tickerTintColors: List<Color> = listOf(
        decolorizedOrange, orange, yellow, decolorizedGreen, green, decolorizedBlue, blue, purple
    )
}
