/*
 * Chooses between two display formats for a local date-time by comparing it with the current
 * instant in the system default time zone.
 */
package ru.valvario.core.time

import kotlin.time.Clock
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

/**
 * Resolve format for getting readable form of LocalDateTime
 */
fun LocalDateTime.resolveFormat(): DateTimeFormat {
  val current = Clock.System.now()
  val localZone = TimeZone.currentSystemDefault()
  val distanceFromNow = (current.minus(this.toInstant(localZone))).absoluteValue
  //prevent time in future
  val showYear = distanceFromNow > 365.toDuration(DurationUnit.DAYS)
  val sameYear = current.toLocalDateTime(localZone).year == this.year

  // A time less than 365 days away in the current calendar year gets day, month and time; anything
  // further, in either direction, or in another year gets the year instead.
  return if (showYear || !sameYear) DateTimeFormat.MonthAndYear else DateTimeFormat.MonthAndTime
}
