/*
 * Parses a date into a wrapper that holds a Russian quarter label, the full-date text and the
 * epoch milliseconds of that day's UTC midnight.
 */
package ru.valvario.tickers.utils

import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toLocalDateTime
import kotlin.time.Instant

import ru.valvario.core.time.DateTimeFormat
import ru.valvario.core.time.format

data class DateWrapper(val decade: String, val time: String, val millis: Long) {
    val instant = Instant.fromEpochMilliseconds(millis)

    companion object {
        // LocalDate.parse throws on text it cannot read; for example, 2024-05-17 gives quarter 2,
        // the label "2-й квартал 2024" and the millis of that day's UTC midnight.
        fun fromText(dateText: String): DateWrapper {
            val date = LocalDate.parse(dateText)
            val instant = date.atStartOfDayIn(TimeZone.UTC)
            val month = date.monthNumber
            // Quarter of the year for the month
            val part = when (month) {
                in 1..3 -> 1
                in 4..6 -> 2
                in 7..9 -> 3
                else -> 4
            }.toString()
            val quarter = "$part-й квартал ${date.year}"
            // UTC is used for both the instant and its formatting, so the text shows the same
            // calendar date as the input.
            val format = instant.toLocalDateTime(TimeZone.UTC).format(DateTimeFormat.FullDate)
            return DateWrapper(quarter, format, instant.toEpochMilliseconds())
        }
    }
}
