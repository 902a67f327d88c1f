/*
 * Lists the selectable chart periods, each pairing an id string with a short display label.
 */
package ru.valvario.tickers.ui.chart

enum class ChartPeriod(val id: String, val localizedName: String) {
    Day("D", "1Д"),
    Week("W", "1Н"),
    Month("M", "1М"),
    HalfYear("6M", "6M"),
    Year("Y", "1Г"),
    All("5Y", "ВСЕ"),
}
