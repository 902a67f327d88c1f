/*
 * Builds one Russian-locale java.time formatter per DateTimeFormat entry once, when the file is
 * loaded. It formats a LocalDateTime by converting it to java.time and looking up the formatter
 * for the requested entry.
 */
package ru.valvario.core.time

import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toJavaLocalDateTime

private val javaDateFormatters = DateTimeFormat.entries.associateWith {
  DateTimeFormatter.ofPattern(it.pattern).withLocale(Locale("ru"))
}

private val DateTimeFormat.java: DateTimeFormatter
  get() = requireNotNull(javaDateFormatters[this])

/**
 * Format LocalDateTime to string in [format]
 */
fun LocalDateTime.format(
  format: DateTimeFormat,
): String {
  return toJavaLocalDateTime().format(format.java)
}
