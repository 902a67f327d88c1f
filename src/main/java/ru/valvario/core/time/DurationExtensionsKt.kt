package ru.valvario.core.time

import kotlin.time.Duration

/**
 * Format duration to string in [format]
 */
fun Duration.format(format: DurationFormat = DurationFormat.MinuteAndSecond): String {
  // Defaults to MinuteAndSecond, so 75 seconds gives "01:15".
  return format.format(this)
}

/**
 * Format duration pair to string in [format]
 */
fun Pair<Duration, Duration>.format(
  separator: String = " / ",
  format: DurationFormat = DurationFormat.MinuteAndSecond,
): String {
  // Both halves use the same format, for example "01:15 / 03:00".
  return first.format(format) + separator + second.format(format)
}
