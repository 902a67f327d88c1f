/*
 * Parses a numeric string, multiplies it by the multiplier and formats it as currency. A null
 * receiver gives an empty string, and parse or currency-code failures go to the callback and also
 * give an empty string.
 */
package ru.valvario.tickers.api

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

fun String?.toLocalPriceFormat(
    currencyCode: String,
    multiplier: Int = 1,
    reportException: (Exception) -> Unit
): String {
    return try {
        this?.toDouble()?.let { it * multiplier }?.toLocalPriceFormat(currency = currencyCode)
            ?: ""
    } catch (e: Exception) {
        reportException(e)
        ""
    }
}

private fun Double.toLocalPriceFormat(currency: String): String {
    val deviceLocale = Locale.getDefault()
    val currentLocale = if (currency == "RUB") Locale("ru", "RU") else deviceLocale
    val currencyCurrent = Currency.getInstance(currency)
    val currentLocaleFormat = NumberFormat.getCurrencyInstance(currentLocale)
    // For example, "12.5" with multiplier 2 becomes 25.0 and prints no decimals, while 12.5 keeps
    // up to two.
    if (this % 1 == 0.0) {
        currentLocaleFormat.maximumFractionDigits = 0
    } else {
        currentLocaleFormat.maximumFractionDigits = 2
    }
    currentLocaleFormat.currency = currencyCurrent
    return currentLocaleFormat.format(this)
        .replace("руб.", "₽")
        .replace("\u00A0", "")
}
