/*
 * Formats kotlinx local date-times through java.time formatters built once per DateTimeFormat
 * entry with the Russian locale, so MMM gives Russian month names.
 */
@file:JvmName("LocalDateTimeExtensions_androidKt")

package ru.valvario.time

import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toJavaLocalDateTime

private val javaDateFormatters: Map<DateTimeFormat, DateTimeFormatter> =
    DateTimeFormat.entries.associateWith {
        DateTimeFormatter
            .ofPattern(it.pattern)
            .withLocale(Locale("ru"))
    }

private fun getJava(format: DateTimeFormat): DateTimeFormatter {
    // The map holds every enum entry, so this lookup finds a formatter for any format passed in.
    return requireNotNull(javaDateFormatters[format])
}

fun LocalDateTime.format(format: DateTimeFormat): String =
    toJavaLocalDateTime().format(getJava(format))
