/*
 * Picks a theme color for each ticker value state from colors: success for a rise, tertiary text
 * for idle, danger for a fall.
 */
@file:JvmName("TickerValueStateKt")

package ru.valvario.uikit.component.ticker

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import ru.valvario.uikit.color.colors

internal val TickerValueState.color: Color
    /**
     * Marked composable, so the color can only be read from composable code.
     */
    @Composable
    get() = when (this) {
        TickerValueState.Raise -> colors.successVariablePrimary
        TickerValueState.Idle -> colors.textVariableTertiary
        TickerValueState.Fall -> colors.dangerVariablePrimary
    }
