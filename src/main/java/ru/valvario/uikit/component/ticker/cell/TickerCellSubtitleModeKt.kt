/*
 * Maps each subtitle mode to a theme color; the getter is composable, so it is read during
 * composition, and a new enum entry needs a branch here.
 */
@file:JvmName("TickerCellSubtitleModeKt")

package ru.valvario.uikit.component.ticker.cell

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import ru.valvario.uikit.color.colors

internal val TickerCellSubtitleMode.color: Color
    @Composable
    get() {
        return when (this) {
            TickerCellSubtitleMode.Default -> colors.textVariableTertiary
            TickerCellSubtitleMode.Highlight -> colors.infoVariablePrimary
        }
    }
