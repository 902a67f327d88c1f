/*
 * Provides a RippleTheme with an unspecified colour and zero alpha, so ripples drawn under it stay
 * invisible. The file-level suppression lets it implement the deprecated RippleTheme API.
 */
@file:Suppress("DEPRECATION_ERROR")

package ru.valvario.news.starter.theme

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object NoRippleTheme : RippleTheme {

  @Composable
  override fun defaultColor(): Color = Color.Unspecified

  /**
   * All four states use 0.0f, so pressed, hovered, focused and dragged ripples draw nothing.
   */
  @Composable
  override fun rippleAlpha(): RippleAlpha = RippleAlpha(
      draggedAlpha = 0.0f,
      focusedAlpha = 0.0f,
      hoveredAlpha = 0.0f,
      pressedAlpha = 0.0f,
  )
}
