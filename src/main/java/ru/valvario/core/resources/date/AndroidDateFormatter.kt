/*
 * Formats a kotlinx LocalDate by converting it to java.time and applying the shared pattern.
 */
package ru.valvario.core.resources.date

import kotlinx.datetime.LocalDate
import kotlinx.datetime.toJavaLocalDate

internal class AndroidDateFormatter : DateFormatter {

    override fun formatDate(localDate: LocalDate): String =
        localDate.toJavaLocalDate().format(LocalDateFormatFormatter)

}
