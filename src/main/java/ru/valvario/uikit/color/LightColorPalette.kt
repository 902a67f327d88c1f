/*
 * Gives ColorPalette its light-mode values as one @Stable singleton of fixed Color instances built
 * from hex RGB values, some with a second numeric argument. Its text and icon Variable colors
 * equal DarkColorPalette's Alt colors, and the reverse. The fill and stroke sets are not a plain
 * swap, though strokeAlt here matches strokeVariable in the dark palette. Equality, hash and name
 * are fixed for the object.
 */
package ru.valvario.uikit.color

import androidx.compose.runtime.Stable

/**
 * Color palette for the application in light mode.
 */
@Stable
public object LightColorPalette : ColorPalette() {

  /**
   * textVariablePrimary and textVariableSecondary share 0x1C1C1C, as does the matching icon pair,
   * so Primary and Secondary do not differ here.
   */
  override val textVariablePrimary = Color(0x1C1C1C)

  override val textVariableSecondary = Color(0x1C1C1C)

  override val textVariableTertiary = Color(0x000000, 54.5)

  override val textVariableQuaternary = Color(0x000000, 37.0)

  override val textAltPrimary = Color(0xFFFFFF)

  override val textAltSecondary = Color(0xFFFFFF, 91.25)

  override val textAltTertiary = Color(0xFFFFFF, 53.5)

  override val textAltQuaternary = Color(0xFFFFFF, 34.0)

  override val iconVariablePrimary = Color(0x1C1C1C)

  override val iconVariableSecondary = Color(0x1C1C1C)

  override val iconVariableTertiary = Color(0x000000, 54.5)

  override val iconVariableQuaternary = Color(0x000000, 37.0)

  override val iconAltPrimary = Color(0xFFFFFF)

  override val iconAltSecondary = Color(0xFFFFFF, 91.25)

  override val iconAltTertiary = Color(0xFFFFFF, 53.5)

  override val iconAltQuaternary = Color(0xFFFFFF, 34.0)

  override val fillVariablePrimary = Color(0xFFFFFF)

  override val fillVariableSecondary = Color(0x000000, 8.0)

  override val fillVariableTertiary = Color(0x000000, 54.5)

  override val fillVariableQuaternary = Color(0x1C1C1C)

  override val fillAltPrimary = Color(0xFFFFFF, 3.75)

  override val fillAltSecondary = Color(0xFFFFFF, 11.0)

  override val fillAltTertiary = Color(0xFFFFFF)

  override val fillAltQuaternary = Color(0xFFFFFF)

  override val strokeVariablePrimary = Color(0x000000, 11.25)

  override val strokeVariableSecondary = Color(0x000000, 8.0)

  override val strokeVariableTertiary = Color(0x000000, 2.75)

  override val strokeVariableQuaternary = Color(0x1C1C1C)

  override val strokeAltPrimary = Color(0xFFFFFF, 11.0)

  override val strokeAltSecondary = Color(0xFFFFFF, 7.5)

  override val strokeAltTertiary = Color(0xFFFFFF, 3.75)

  override val strokeAltQuaternary = Color(0xFFFFFF)

  /**
   * Backgrounds step darker from Primary to Tertiary (0xFFFFFF, 0xF3F3F3, 0xEBEBEB), mirroring the
   * dark palette's lightening steps.
   */
  override val backgroundVariablePrimary = Color(0xFFFFFF)

  override val backgroundVariableSecondary = Color(0xF3F3F3)

  override val backgroundVariableTertiary = Color(0xEBEBEB)

  override val trendsPrimary = Color(0x1C1C1C)

  override val proQuaternary = Color(0x1C1C1C)

  /**
   * As with the dark palette, there is only one instance, so the type check is enough and any
   * LightColorPalette compares equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LightColorPalette) return false
    return true
  }

  /**
   * A constant hash matches the type-based equals, since every equal object is the same instance.
   */
  override fun hashCode(): Int =
    823639121

  override fun toString(): String =
    "LightColorPalette"
}
