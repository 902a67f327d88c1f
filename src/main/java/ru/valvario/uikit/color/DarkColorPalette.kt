/*
 * Gives ColorPalette its dark-mode values as one @Stable singleton whose properties are fixed
 * Color instances built from hex RGB values, some with a second numeric argument. Text and icon
 * colors mirror LightColorPalette: the Variable set here equals the Alt set there, and the
 * reverse, so switching palettes swaps those two roles. Equality, hash and name are fixed for the
 * object.
 */
package ru.valvario.uikit.color

import androidx.compose.runtime.Stable

/**
 * Color palette for the application in dark mode.
 */
@Stable
public object DarkColorPalette : ColorPalette() {

  override val textVariablePrimary = Color(0xFFFFFF)

  override val textVariableSecondary = Color(0xFFFFFF, 91.25)

  override val textVariableTertiary = Color(0xFFFFFF, 53.5)

  override val textVariableQuaternary = Color(0xFFFFFF, 34.0)

  override val textAltPrimary = Color(0x1C1C1C)

  /**
   * This is the same value as textAltPrimary, so the two tiers look alike in this palette, and the
   * icon Alt pair below does the same.
   */
  override val textAltSecondary = Color(0x1C1C1C)

  override val textAltTertiary = Color(0x000000, 54.5)

  override val textAltQuaternary = Color(0x000000, 37.0)

  override val iconVariablePrimary = Color(0xFFFFFF)

  override val iconVariableSecondary = Color(0xFFFFFF, 91.25)

  override val iconVariableTertiary = Color(0xFFFFFF, 53.5)

  override val iconVariableQuaternary = Color(0xFFFFFF, 34.0)

  override val iconAltPrimary = Color(0x1C1C1C)

  override val iconAltSecondary = Color(0x1C1C1C)

  override val iconAltTertiary = Color(0x000000, 54.5)

  override val iconAltQuaternary = Color(0x000000, 37.0)

  override val fillVariablePrimary = Color(0x353535)

  override val fillVariableSecondary = Color(0xFFFFFF, 7.5)

  override val fillVariableTertiary = Color(0x000000, 54.5)

  override val fillVariableQuaternary = Color(0xFFFFFF)

  override val fillAltPrimary = Color(0xFFFFFF)

  override val fillAltSecondary = Color(0xFFFFFF, 15.0)

  override val fillAltTertiary = Color(0xFFFFFF, 7.5)

  override val fillAltQuaternary = Color(0x000000)

  override val strokeVariablePrimary = Color(0xFFFFFF, 11.0)

  override val strokeVariableSecondary = Color(0xFFFFFF, 7.5)

  override val strokeVariableTertiary = Color(0xFFFFFF, 3.75)

  override val strokeVariableQuaternary = Color(0xFFFFFF)

  override val strokeAltPrimary = Color(0xFFFFFF, 15.0)

  override val strokeAltSecondary = Color(0xFFFFFF, 11.0)

  override val strokeAltTertiary = Color(0xFFFFFF, 7.5)

  override val strokeAltQuaternary = Color(0xF3F3F3)

  /**
   * Backgrounds step lighter from Primary to Tertiary (0x1C1C1C, 0x252525, 0x2D2D2D), the reverse
   * of the light palette's darkening steps.
   */
  override val backgroundVariablePrimary = Color(0x1C1C1C)

  override val backgroundVariableSecondary = Color(0x252525)

  override val backgroundVariableTertiary = Color(0x2D2D2D)

  override val trendsPrimary = Color(0xFFFFFF)

  override val proQuaternary = Color(0x696969)

  /**
   * Only one DarkColorPalette instance exists, so the type check alone decides equality and always
   * agrees with the identity test above it.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DarkColorPalette) return false
    return true
  }

  /**
   * A fixed constant keeps hashCode consistent with the type-based equals, since every equal
   * object is the same instance.
   */
  override fun hashCode(): Int =
    -908413621

  override fun toString(): String =
    "DarkColorPalette"
}
