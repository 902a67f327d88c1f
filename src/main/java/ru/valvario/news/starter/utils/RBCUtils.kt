/*
 * Turns timestamps, second counts, quarter dates and prices into display strings in the Russian
 * locale. The date formatters are shared fields of the object. Timestamps passed to
 * getRbcDateFormat are in seconds; the other time methods take milliseconds.
 */
package ru.valvario.news.starter.utils

import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

/**
 * Форматирование
 */
object RBCUtils {
    /**
     * decade holds the quarter label, time holds the full date text, and millis holds the parsed
     * moment.
     */
    data class DateWrapper(val decade: String, val time: String, val millis: Long)

    private const val SEC_IN_MIN = 60

    private val DURATION_FORMAT = SimpleDateFormat("mm:ss", Locale("ru"))

    private val MONTH_FORMAT =
        SimpleDateFormat("d MMM HH:mm", Locale("ru"))
    private val YEAR_FORMAT =
        SimpleDateFormat("d MMM yyyy", Locale("ru"))
    private val PRO_NEWS_FORMAT =
        SimpleDateFormat("dd.MM.yyyy,HH:mm", Locale("ru"))

    fun getDateFormat(value: Long, format: String): String {
        val date = Date(value)
        // Removes every '.' from the result, including dots that the pattern itself produces.
        return SimpleDateFormat(format, Locale("ru")).format(date).replace(".", "")
    }

    /**
     * Example: 125 seconds gives minute 2 and sec 5, printed as "02:05".
     */
    fun formatDuration(duration: Int): String {
        val minute = duration / SEC_IN_MIN
        val sec = duration - minute * SEC_IN_MIN
        return DURATION_FORMAT.format(Calendar.getInstance().apply {
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, sec)
        }.time)
    }

    fun getRbcProNewsFormat(time: Long): String {
        // DateFormat.format accepts a Number and treats it as epoch milliseconds.
        return PRO_NEWS_FORMAT.format(time)
    }

    fun getProNewsHeaderDate(time: Long): String {
        val date = Date(time)

        // Uses HH, a 24-hour clock, like the formats used elsewhere.
        return SimpleDateFormat("d.MM.yyyy, HH:mm", Locale("ru")).format(date)
    }

    fun getProNewsFooterDate(time: Long): String {
        return SimpleDateFormat("d MMM yyyy", Locale("ru")).format(Date(time))
    }

    fun getRbcDateFormat(time: Int): String {
        return getRbcDateFormat(time.toLong())
    }

    fun getRbcDateFormat(time: Long): String {
        // Converts seconds to milliseconds: 1,700 becomes 1,700,000.
        return getRbcDateFormatFromMS(time * 1000)
    }

    fun getRbcDateAndCategory(time: Long, category: String?): String {
        // A null category falls back to "Видео РБК". The result is the category, a middle dot,
        // then the date for time in seconds.
        return "${category ?: "Видео РБК"}${" · "}${getRbcDateFormat(time)}"
    }

    fun convertDateText(text: String): DateWrapper {
        // parse throws ParseException when the text does not start with the yyyy-MM-dd form. The
        // resulting Date is midnight in the default time zone.
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.GERMAN).parse(text)
        val calendar = Calendar.getInstance().also { calendar ->
            calendar.time = date
        }

        // Calendar.MONTH is zero-based, so 0..2 covers January to March and 3..5 April to June.
        val quater = when (calendar[Calendar.MONTH]) {
            in 0..2 -> "1"
            in 3..5 -> "2"
            in 6..8 -> "3"
            else -> "4"
        }

        return DateWrapper(
            millis = calendar.timeInMillis,
            decade = "$quater-й квартал ${calendar[Calendar.YEAR]}",
            time = SimpleDateFormat("dd MMMM yyyy", Locale("ru")).format(calendar.time)
        )
    }

    fun toPriceFormat(price: Double): String {
        val format = NumberFormat.getNumberInstance()
        // A whole value such as 12.0 prints as "12". Otherwise at most two decimals are kept, so
        // 12.5 prints one digit.
        if (price % 1 == 0.0) {
            format.maximumFractionDigits = 0
        } else {
            format.maximumFractionDigits = 2
        }

        return format.format(price)
    }

    /**
     * A time less than 364 days old shows day, month and clock if it falls in the current calendar
     * year, and day, month and year if not. Older times always use the year form.
     */
    private fun getRbcDateFormatFromMS(time: Long): String {
        // <1 year
        if (System.currentTimeMillis() - time < 364 * 24 * 60 * 60 * 1_000L) {
            val date = Date(time)
            val calendar = GregorianCalendar()
            calendar.time = Date(time)

            // Compares calendar years, so a time from late in the previous year still shows the
            // year.
            return if (calendar[Calendar.YEAR] == GregorianCalendar.getInstance()[Calendar.YEAR]) MONTH_FORMAT.format(date) else YEAR_FORMAT.format(
                date
            )
        } else {
            return YEAR_FORMAT.format(Date(time))
        }
    }
}
