package ru.valvario.core.time

import kotlinx.datetime.LocalDateTime

/**
 * Format LocalDateTime to string in [DateTimeFormat]
 * selected automatically by [resolveFormat]
 */
fun LocalDateTime.format(): String {
  // The format is chosen by comparing with the current time, so the same value can print
  // differently as time passes.
  return format(resolveFormat())
}
