package ru.valvario.core.time

enum class DateTimeFormat(val pattern: String) {
  MonthAndTime("d MMM HH:mm"),
  MonthAndYear("d MMM yyyy"),
  /**
   * Uses hh, the 12-hour clock with no AM/PM marker, so 14:05 prints as 2:05.
   */
  HeaderSpecific("d.MM.yyyy, hh:mm"),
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
