/*
 * Lists the three directions a ticker value can move.
 */
package ru.valvario.uikit.component.ticker

enum class TickerValueState {
    Raise,
    Idle,
    Fall
}
