/*
 * Names each date or time layout with its pattern string; LocalDateTime.format turns these into
 * Russian-locale formatters keyed by entry.
 */
package ru.valvario.core.time

enum class DateTimeFormat(val pattern: String) {
  MonthAndTime("d MMM HH:mm"),
  MonthAndYear("d MMM yyyy"),
  HeaderSpecific("d.MM.yyyy, HH:mm"),
  ShortDate("dd.MM.yyyy"),
  ShortTimeWithoutSeconds("HH:mm"),
  MinutesAndSeconds("mm:ss"),
  DateAndMonth("d MMM"),
  MonthOnly("MMM"),
  YearOnly("yyyy"),
  Online("dd.MM HH:mm"),

  Widget("dd.MM"),

  FullDate("dd MMMM yyyy"),
}
