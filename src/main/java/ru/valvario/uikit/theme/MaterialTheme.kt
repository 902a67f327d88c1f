/*
 * Gives MaterialTheme a palette property that returns the light palette when the current Material
 * colors are light, and the dark one otherwise.
 */
package ru.valvario.uikit.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

import ru.valvario.uikit.color.ColorPalette
import ru.valvario.uikit.color.DarkColorPalette
import ru.valvario.uikit.color.LightColorPalette

val MaterialTheme.palette: ColorPalette
    @Composable
    @ReadOnlyComposable
    get() = if (colors.isLight) LightColorPalette else DarkColorPalette
