/*
 * Lists the fixed date and time patterns the app formats with, each entry holding one formatter
 * pattern string.
 */
package ru.valvario.time

enum class DateTimeFormat(val pattern: String) {
    MonthAndTime("d MMM HH:mm"),
    MonthAndYear("d MMM yyyy"),
    HeaderSpecific("d.MM.yyyy, HH:mm"),
    ShortDate("dd.MM.yyyy"),
    ShortTimeWithoutSeconds("HH:mm"),
    DateAndMonth("d MMM"),
    MonthOnly("MMM"),
    YearOnly("yyyy"),
    Online("dd.MM HH:mm"),
    Widget("dd.MM"),
    FullDate("dd MMMM yyyy")
}
