/*
 * Supplies a ripple theme that draws no visible ripple; the file-level suppression lets this
 * deprecated API compile.
 */
@file:Suppress("DEPRECATION_ERROR")

package ru.valvario.core.resources.theme

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object NoRippleTheme : RippleTheme {
    @Composable
    override fun defaultColor() = Color.Unspecified

    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleAlpha(0f, 0f, 0f, 0f)
}
