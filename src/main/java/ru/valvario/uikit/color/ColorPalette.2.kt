package ru.valvario.uikit.color

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * Maps the palette onto Material slots; isLight is true only for LightColorPalette, so any other
 * palette reports dark to Material.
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
public val Colors: ColorPalette
  /**
   * Palette is chosen from the current Material theme's isLight, so it follows whatever Colors the
   * enclosing MaterialTheme was given.
   */
  @Composable get() = ColorPalette(isDark = !MaterialTheme.colors.isLight)

/**
 * Creates a color palette for the application.
 */
public fun ColorPalette(isDark: Boolean): ColorPalette = when {
  // Only these two objects are ever returned, so callers can compare palettes by identity.
  isDark -> DarkColorPalette
  else -> LightColorPalette
}
