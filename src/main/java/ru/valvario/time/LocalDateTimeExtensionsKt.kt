/*
 * Turns epoch timestamps into local date-times in the system default zone, and formats a date-time
 * with the pattern chosen by resolveFormat.
 */
@file:JvmName("LocalDateTimeExtensionsKt")

package ru.valvario.time

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

fun LocalDateTime.format(): String =
    format(resolveFormat())

fun Long.millisecondsToCurrentTimeZoneDateTime(): LocalDateTime {
    return Instant.fromEpochMilliseconds(this)
        .toLocalDateTime(TimeZone.currentSystemDefault())
}

/**
 * Seconds are multiplied by 1000 and go through the millisecond path, so 5 becomes 5000 ms.
 */
fun Long.secondsToCurrentTimeZoneDateTime(): LocalDateTime =
    (this * 1000).millisecondsToCurrentTimeZoneDateTime()

@Suppress("unused")
fun Int.secondsToCurrentTimeZoneDateTime() =
    toLong().secondsToCurrentTimeZoneDateTime()
