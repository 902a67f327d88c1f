/*
 * Turns market-indicator tags into display labels and formats their prices, changes and quote
 * times as strings, then colors text or shows arrow views by the sign of a change. Tag lookups are
 * plain when-tables, and unknown tags give empty strings, MORE or "STD". The sign helpers share
 * the EPS threshold, so tiny moves read as no change. Number and time output follows the default
 * locale and time zone.
 */
package ru.valvario.news.starter.common

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import ru.valvario.news.starter.R

object IndicatorsUtils {
    /**
     * Tags that isPercentage accepts; the lookup is exact and case-sensitive, and a null tag is
     * never contained.
     */
    private val percentageKey = hashSetOf("MICEXINDEXCF", "RTSI", "BRENT", "DIJA", "NASDAQ")
    const val EPS = 0.005

    //RUB
    const val USDRUB = "CB_USD"
    const val EURRUB = "CB_EUR"
    const val GBPRUB = "GBPRUB"

    //CRYPTO
    const val BTCUSD = "BTCUSD"

    const val USDRUB_ID = 72413
    const val EURRUB_ID = 72383

    @JvmStatic
    fun getNameAndSub(tag: String): String {
        return "${getName(tag)} (${getExchangeName(tag)})"
    }

    @JvmStatic
    fun getName(tag: String): String {
        return when (tag) {
            "USDRUB", "CASH_USD", "CB_USD" -> "USD"
            "CASH_EUR", "CB_EUR", "EURRUB" -> "EUR"
            "EURUSD" -> "EUR/USD"
            "MICEXINDEXCF" -> "IMOEX"
            "DIJA" -> "DJIA"
            "RTSI" -> "RTSI"
            "BRENT" -> "BRENT"
            "NASDAQ" -> "NASDAQ"
            "GBPRUB" -> "GBP"
            "BTCUSD" -> "BTC/USD"
            else -> ""
        }
    }

    @JvmStatic
    fun getExchangeName(tag: String): String {
        return when (tag) {
            "USDRUB" -> "Биржа"
            "CASH_EUR", "CASH_USD" -> "НАЛ"
            "CB_USD", "CB_EUR" -> "ЦБ"
            "BTCUSD" -> "Биржа"
            "GBPRUB" -> "Биржа"
            "EURRUB" -> "Биржа"
            else -> ""
        }
    }

    /** The strip's bottom-sheet type of an indicator tag (USDRUB, EURRUB, BRENT), MORE for any other tag. */
    @JvmStatic
    fun convertTagToType(tag: String?): TYPE = TYPE.values().firstOrNull { it != TYPE.MORE && it.name == tag } ?: TYPE.MORE

    @JvmStatic
    fun convertTypeToTag(type: TYPE): String = type.name

    @JvmStatic
    fun getExchangeType(tag: String): String {
        return when (tag) {
            "CB_USD", "CB_EUR" -> "CB"
            "CASH_EUR", "CASH_USD" -> "CASH"
            else -> "STD"
        }
    }

    fun isPercentage(tag: String?): Boolean {
        return percentageKey.contains(tag)
    }

    fun isCash(tag: String?): Boolean {
        return false
    }

    /**
     * Whole days are counted in 24-hour blocks back from now, not by calendar date: 10 hours ago
     * shows HH:mm, 30 hours ago shows "ВЧЕРА", and 50 hours ago falls to convertDate's dd.MM. A
     * future timestamp shows HH:mm.
     */
    fun convertTime(timestamp: Int): String {
        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
        sdf.timeZone = TimeZone.getDefault()
        // timestamp is in seconds; multiplying by a Long keeps the millisecond value from
        // overflowing Int.
        val date1 = Date(timestamp * 1000L)
        val date2 = Date()
        val delta = (date2.time - date1.time) / 1000
        if (delta >= 0) {
            val days = delta / 24 / 60 / 60
            return when {
                days == 1L -> "ВЧЕРА"
                days < 1L -> sdf.format(date1)
                else -> convertDate(timestamp)
            }
        } else {
            return sdf.format(date1)
        }
    }

    fun convertDate(timestamp: Int): String {
        val sdf = SimpleDateFormat("dd.MM", Locale.getDefault())
        sdf.timeZone = TimeZone.getDefault()
        return sdf.format(timestamp.toLong() * 1000)
    }

    /**
     * Groups thousands with a space and keeps two decimals with the locale's decimal separator:
     * with a dot separator, 1234567.891 gives "1 234 567.89".
     */
    fun convertValue(value: Double?): String {
        if (value == null) return ""
        val otherSymbols = DecimalFormatSymbols.getInstance()
        otherSymbols.groupingSeparator = ' '
        val df = DecimalFormat("###,###.00", otherSymbols)
        return df.format(value)
    }

    /**
     * Drops the sign, so color or arrow views must carry the direction: -1.234 gives "1.23".
     */
    fun convertAbsChg(value: Double?): String {
        if (value == null) return ""
        val df = DecimalFormat("0.00")
        return df.format(Math.abs(value))
    }

    fun convertAbsChgPercentage(value: Double?): String {
        if (value == null) return ""
        val df = DecimalFormat("0.00")
        return "${df.format(Math.abs(value))}%"
    }

    /**
     * Values strictly between -1 and 1, except zero, get four decimals: 0.0312 gives "0.0312" and
     * -0.5 gives "-0.5000". Zero and magnitudes of 1 or more get two, so 1.5 gives "1.50".
     */
    fun convertChgPercentageTikers(value: Double?): String {
        if (value == null) return ""
        val df = if (value < 1 && value != 0.0 && value > -1) {
            DecimalFormat("0.0000")
        } else {
            DecimalFormat("0.00")
        }
        return df.format(value)
    }

    fun roundDouble(value: Double?): String {
        if (value == null) return ""
        val df = DecimalFormat("0.00")
        return df.format(value)
    }

    /**
     * cash forces the cash color whatever the sign of value.
     */
    fun toColorTextView(view: TextView, value: Double, cash: Boolean) {
        if (cash) {
            view.setTextColor(view.resources.getColor(R.color.cash_color))
        } else {
            toColorTextView(view, value)
        }
    }

    /**
     * Dead band of EPS around zero: 0.004 stays neutral, 0.005 is green, -0.005 is red.
     */
    private fun toColorTextView(view: TextView, value: Double) {
        val color = when {
            value >= EPS -> R.color.rbc_green
            value <= -EPS -> R.color.rbc_red
            else -> R.color.neutral_color
        }
        view.setTextColor(view.resources.getColor(color))
    }

    /**
     * Shows at most one arrow and uses the same EPS band as the text color; inside the band both
     * arrows are hidden.
     */
    fun toChangeImageView(positiveView: ImageView, negativeView: ImageView, value: Double) {
        when {
            value <= -EPS -> {
                negativeView.visibility = View.VISIBLE
                positiveView.visibility = View.GONE
            }
            value >= EPS -> {
                negativeView.visibility = View.GONE
                positiveView.visibility = View.VISIBLE
            }
            else -> {
                negativeView.visibility = View.GONE
                positiveView.visibility = View.GONE
            }
        }
    }

    /**
     * The comparison is strict: 0.005 gives false and 0.0051 gives true.
     */
    fun isAtLeastMin(value: Double) = Math.abs(value) > EPS
}
