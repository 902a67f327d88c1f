/*
 * Lists the two subtitle styles a ticker cell can show.
 */
package ru.valvario.uikit.component.ticker.cell

enum class TickerCellSubtitleMode {

    Default,

    Highlight,
}
