/*
 * Picks a display pattern for a local date-time by comparing it with the current moment in the
 * system default time zone.
 */
@file:JvmName("DateTimeFormatKt")

package ru.valvario.time

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlin.time.Clock
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

fun LocalDateTime.resolveFormat(): DateTimeFormat {
    val zone = TimeZone.currentSystemDefault()
    val now = Clock.System.now()
    val timeDelta = (now - toInstant(zone)).absoluteValue

    // Because of absoluteValue, dates more than 365 days in the past or the future both show the
    // year.
    if (timeDelta > 365.toDuration(DurationUnit.DAYS)) {
        return DateTimeFormat.MonthAndYear
    }

    val nowYear = now
        .toLocalDateTime(zone)
        .year

    // Within a year, a date in another calendar year still shows the year, e.g. 20 Dec seen on 10
    // Jan.
    return if (nowYear == this.year) {
        DateTimeFormat.MonthAndTime
    } else {
        DateTimeFormat.MonthAndYear
    }
}
