/*
 * Each period pairs a short id string with a display label; All uses the id 5Y.
 */
package ru.valvario.tickers.ui.details.tab.trade.chart

enum class ChartPeriod(val id: String, val localizedName: String) {
    Day("D", "1Д"),
    Week("W", "1Н"),
    Month("M", "1М"),
    HalfYear("6M", "6M"),
    Year("Y", "1Г"),
    All("5Y", "ВСЕ"),
}
