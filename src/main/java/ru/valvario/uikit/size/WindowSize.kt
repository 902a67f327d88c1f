package ru.valvario.uikit.size

import androidx.compose.ui.unit.Dp

/**
 * Represents the size of the visible window in which the app's root
 * content is laid out.
 * The size is in DP units.
 */
data class WindowSize(val width: Dp, val height: Dp)
