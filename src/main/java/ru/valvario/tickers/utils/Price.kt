/*
 * Formats nullable values for display: a percent string with a chosen number of decimals, and a
 * currency code replaced by its symbol when the code is known.
 */
package ru.valvario.tickers.utils

fun Double?.stringPercent(round: Int = 2): String {
    return this?.let { "${"%.${round}f".format(it)}\u00A0%" } ?: ""
}

fun String?.convertCurrency(): String {
    if (this == null) return ""
    return when (this.uppercase()) {
        "RUB" -> "\u20BD"
        "USD" -> "\$"
        "EUR" -> "\u20AC"
        "CNY" -> "\u00A5"
        else -> this
    }
}
