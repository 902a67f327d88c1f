/*
 * Defines the design-system colour set as a sealed palette. Its abstract members vary by theme,
 * while status, brand and fixed colours are shared by every subclass, along with shared ticker and
 * interest swatches. ColorPalette(isDark) picks the dark or light palette, and the composable
 * colors property picks one from the current MaterialTheme's isLight. The material property maps a
 * palette back onto Material Colors, so a theme built from material feeds its isLight back into
 * colors.
 */
package ru.valvario.uikit.color

import androidx.compose.ui.graphics.*
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * Subclasses supply the abstract text, icon, fill, stroke, variable background, proQuaternary and
 * trendsPrimary values. Every other member is a final value declared here and inherited unchanged.
 */
public sealed class ColorPalette {
    abstract public val textVariablePrimary: Color
    abstract public val textVariableSecondary: Color
    abstract public val textVariableTertiary: Color
    abstract public val textVariableQuaternary: Color
    abstract public val textAltPrimary: Color
    abstract public val textAltSecondary: Color
    abstract public val textAltTertiary: Color
    abstract public val textAltQuaternary: Color

    abstract public val iconVariablePrimary: Color
    abstract public val iconVariableSecondary: Color
    abstract public val iconVariableTertiary: Color
    abstract public val iconVariableQuaternary: Color
    abstract public val iconAltPrimary: Color
    abstract public val iconAltSecondary: Color
    abstract public val iconAltTertiary: Color
    abstract public val iconAltQuaternary: Color

    abstract public val fillVariablePrimary: Color
    abstract public val fillVariableSecondary: Color
    abstract public val fillVariableTertiary: Color
    abstract public val fillVariableQuaternary: Color
    abstract public val fillAltPrimary: Color
    abstract public val fillAltSecondary: Color
    abstract public val fillAltTertiary: Color
    abstract public val fillAltQuaternary: Color

    abstract public val strokeVariablePrimary: Color
    abstract public val strokeVariableSecondary: Color
    abstract public val strokeVariableTertiary: Color
    abstract public val strokeVariableQuaternary: Color
    abstract public val strokeAltPrimary: Color
    abstract public val strokeAltSecondary: Color
    abstract public val strokeAltTertiary: Color
    abstract public val strokeAltQuaternary: Color

    abstract public val backgroundVariablePrimary: Color
    abstract public val backgroundVariableSecondary: Color
    abstract public val backgroundVariableTertiary: Color
    /**
     * Int literals here resolve to the same-package Color(hex, alpha) rather than the
     * star-imported Compose Color(Int). As a result 0xFFFFFF becomes opaque white (alpha 255), not
     * a colour with a zero alpha byte.
     */
    public val backgroundFixedPrimary = Color(0xFFFFFF)
    public val backgroundFixedSecondary = Color(0xF3F3F3)
    public val backgroundFixedTertiary = Color(0x1C1C1C)

    public val successVariablePrimary = Color(0x009E59)
    public val successVariableSecondary = Color(0xA7E2C8)
    public val successVariableTertiary = Color(0xC1EAD8)
    /**
     * Each Quaternary status shade reuses its Primary RGB at 17% opacity, which is alpha 43.
     */
    public val successVariableQuaternary = Color(0x009E59, 17.0)
    public val dangerVariablePrimary = Color(0xFF3F3F)
    public val dangerVariableSecondary = Color(0xFFC8C8)
    public val dangerVariableTertiary = Color(0xFFD9D9)
    public val dangerVariableQuaternary = Color(0xFF3F3F, 17.0)
    public val warningVariablePrimary = Color(0xFD7F00)
    public val warningVariableSecondary = Color(0xFFDBB6)
    public val warningVariableTertiary = Color(0xFFE7CF)
    public val warningVariableQuaternary = Color(0xFD7F00, 17.0)
    public val infoVariablePrimary = Color(0x1188FF)
    public val infoVariableSecondary = Color(0xB4DAFF)
    public val infoVariableTertiary = Color(0xCAE5FF)
    public val infoVariableQuaternary = Color(0x1188FF, 17.0)

    public val rbcMain = Color(0x009E59)

    public val investPrimary = Color(0x1188FF)

    public val proPrimary = Color(0xFFBF0F)
    public val proSecondary = Color(0xFFCF4B)
    public val proTertiary = Color(0xE2E2E2)
    abstract public val proQuaternary: Color
    public val proBlue = Color(0x607ABC)
    public val rbcGold = Color(0xBFA674)

    abstract public val trendsPrimary: Color

    // специфичные
    public val textFixedPrimary = Color(0x1C1C1C)
    public val textFixedSecondary = Color(0x1C1C1C)
    /**
     * Fractional percentages truncate: 54.5 gives 138.975, stored as alpha 138, and 91.25 gives
     * 232.6875, stored as 232.
     */
    public val textFixedTertiary = Color(0x000000, 54.5)
    public val textFixedQuaternary = Color(0x000000, 37.0)

    public val textFixedAltPrimary = Color(0xFFFFFF)
    public val textFixedAltSecondary = Color(0xFFFFFF, 91.25)
    public val textFixedAltTertiary = Color(0xFFFFFF, 53.5)
    public val textFixedAltQuaternary = Color(0xFFFFFF, 34.0)

    public val iconFixedPrimary = Color(0x1C1C1C)
    public val iconFixedSecondary = Color(0x1C1C1C)
    public val iconFixedTertiary = Color(0x000000, 54.5)
    public val iconFixedQuaternary = Color(0x000000, 37.0)

    public val iconFixedAltPrimary = Color(0xFFFFFF)
    public val iconFixedAltSecondary = Color(0xFFFFFF, 91.25)
    public val iconFixedAltTertiary = Color(0xFFFFFF, 53.5)
    public val iconFixedAltQuaternary = Color(0xFFFFFF, 34.0)

    public val fillFixedPrimary = Color(0xFFFFFF)
    public val fillFixedSecondary = Color(0x000000, 2.75)
    public val fillFixedTertiary = Color(0x000000, 54.5)
    public val fillFixedQuaternary = Color(0x1C1C1C)

    public val fillFixedAltPrimary = Color(0xFFFFFF, 3.75)
    public val fillFixedAltSecondary = Color(0xFFFFFF, 11.0)
    public val fillFixedAltTertiary = Color(0xFFFFFF)
    public val fillFixedAltQuaternary = Color(0xFFFFFF)

    public val strokeFixedPrimary = Color(0x000000, 11.25)
    public val strokeFixedSecondary = Color(0x000000, 8.0)
    public val strokeFixedTertiary = Color(0x000000, 2.75)
    public val strokeFixedQuaternary = Color(0x000000)

    public val strokeFixedAltPrimary = Color(0xFFFFFF, 11.0)
    public val strokeFixedAltSecondary = Color(0xFFFFFF, 7.5)
    public val strokeFixedAltTertiary = Color(0xFFFFFF, 3.75)
    public val strokeFixedAltQuaternary = Color(0xFFFFFF)

    public companion object {
        // These literals exceed the Int range, so they are Long values and go to Compose's
        // Color(Long) with the alpha byte written out (0xFF, opaque).
        public val tickerCoverColors = listOf(
            Color(0xFFDA8462),
            Color(0xFFEDA16A),
            Color(0xFFF1C161),
            Color(0xFF82B592),
            Color(0xFF95B571),
            Color(0xFF97BCEB),
            Color(0xFF71A8F5),
            Color(0xFFA98EC0)
        )
        // The first eight entries match tickerCoverColors as separate RGB components (0xDA = 218,
        // 0x84 = 132, 0x62 = 98), with a ninth colour added. Alpha defaults to 255.
        public val interestsColors = listOf(
            Color(218, 132, 98),
            Color(237, 161, 106),
            Color(241, 193, 97),
            Color(130, 181, 146),
            Color(149, 181, 113),
            Color(151, 188, 235),
            Color(113, 168, 245),
            Color(169, 142, 192),
            Color(220, 158, 179)
        )
    }
}

/**
 * Builds a new Colors object on every read. Primary, secondary, background and surface all share
 * one background colour, every on* colour is textVariablePrimary, and isLight is true only for the
 * LightColorPalette type.
 */
public inline val ColorPalette.material: Colors
  get() = Colors(
    primary = backgroundVariablePrimary,
    primaryVariant = textAltPrimary,
    secondary = backgroundVariablePrimary,
    secondaryVariant = textAltSecondary,
    background = backgroundVariablePrimary,
    surface = backgroundVariablePrimary,
    error = dangerVariablePrimary,
    onPrimary = textVariablePrimary,
    onSecondary = textVariablePrimary,
    onBackground = textVariablePrimary,
    onSurface = textVariablePrimary,
    onError = textVariablePrimary,
    isLight = this is LightColorPalette,
  )

/**
 * Color palette for the application.
 */
public val colors: ColorPalette
  /**
   * Must be read inside composition. It does not return the palette that built the theme but
   * re-derives one from isLight, so any theme with isLight false yields DarkColorPalette.
   */
  @Composable get() = ColorPalette(isDark = !MaterialTheme.colors.isLight)

/**
 * Creates a color palette for the application.
 */
public fun ColorPalette(isDark: Boolean): ColorPalette = when {
  // When isDark is false, the light palette is returned.
  isDark -> DarkColorPalette
  else -> LightColorPalette
}
