/*
 * Declares date formatting and a factory that returns the Android implementation.
 */
package ru.valvario.core.resources.date

import java.time.format.DateTimeFormatter
import kotlinx.datetime.LocalDate

interface DateFormatter {
    fun formatDate(localDate: LocalDate): String
}

private const val LocalDateFormatPattern = "dd.MM.yyyy"

/**
 * Built once; immutable java.time formatters can be shared across calls.
 */
internal val LocalDateFormatFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern(LocalDateFormatPattern)

fun DateFormatter(): DateFormatter = AndroidDateFormatter()
