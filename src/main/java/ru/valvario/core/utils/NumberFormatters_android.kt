/*
 * Formats a Double with the Russian locale's DecimalFormat, with no grouping separators, and
 * applies only the fraction bounds that are given.
 */
package ru.valvario.core.utils

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

fun Double.format(
    minFractionDigits: Int? = null,
    maxFractionDigits: Int? = null,
): String = (NumberFormat
    .getNumberInstance(Locale("ru")) as? DecimalFormat)
    ?.apply {
        isGroupingUsed = false
        isDecimalSeparatorAlwaysShown = false
        if (minFractionDigits != null) {
            this.minimumFractionDigits = minFractionDigits
        }
        if (maxFractionDigits != null) {
            this.maximumFractionDigits = maxFractionDigits
        }
    }
    ?.format(this) ?: ""
