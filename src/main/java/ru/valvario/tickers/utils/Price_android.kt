/*
 * Builds price strings with Android ICU currency formatting. The public string overload parses the
 * text, scales it by the multiplier and passes it to the private formatter; any exception goes to
 * the report callback and yields an empty result.
 */
package ru.valvario.tickers.utils

import android.icu.text.NumberFormat
import android.icu.util.Currency

import java.util.Locale

fun String?.toLocalPriceFormat(currencyCode: String?, multiplier: Int = 1, reportException: (Throwable) -> Unit): String {
    return try {
        this?.let { toLocalPriceFormat(it.toDouble() * multiplier, currencyCode) }.orEmpty()
    } catch (e: Exception) {
        reportException(e)
        ""
    }
}

fun Double?.buildPriceTag(currency: String?, round: Int = 4): String =
    "${String.format("%.${round}f", this)} ${currency.convertCurrency()}"

fun Double.format(decimals: Int): String =
    String.format(Locale.getDefault(), "%.${decimals}f", this)

private fun toLocalPriceFormat(value: Double, currencyCode: String?): String {
    val locale: Locale = if (currencyCode == "RUB") Locale("ru", "RU") else Locale.getDefault()
    val currency = Currency.getInstance(currencyCode)
    val nf: NumberFormat = NumberFormat.getCurrencyInstance(locale)
    // Whole values drop the fraction, so 1500.0 prints with no decimals while 1500.5 keeps up to
    // two.
    if (value % 1 == 0.0) {
        nf.maximumFractionDigits = 0
    } else {
        nf.maximumFractionDigits = 2
    }
    nf.currency = currency
    val format = nf.format(value)
    // The ruble suffix becomes ₽, and removing no-break spaces joins the digit groups and the
    // symbol.
    return format.replace("руб.", "₽").replace("\u00A0", "")
}

fun Double?.stringPercent(): String {
    if (this == null) return "—"
    return "${this}\u00A0%"
}
