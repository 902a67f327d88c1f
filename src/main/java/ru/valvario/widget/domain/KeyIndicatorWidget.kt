/*
 * Adds widget constants to KeyIndicator's companion, plus a label for a quote's time, formatted in
 * the device's default locale and time zone.
 */
package ru.valvario.widget.domain

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import ru.valvario.core.database.tickers.indicator.KeyIndicator

/** Tag of the central bank USD/RUB rate. */
val KeyIndicator.Companion.usdRub: String get() = "CB_USD"

/** Tag of the central bank EUR/RUB rate. */
val KeyIndicator.Companion.eurRub: String get() = "CB_EUR"

/** Tag of the BTC/USD quote. */
val KeyIndicator.Companion.btcUsd: String get() = "BTCUSD"

/** Ticker ids the widget opens for the USD and EUR rows. */
val KeyIndicator.Companion.usdRubId: Int get() = 72413

val KeyIndicator.Companion.eurRubId: Int get() = 72383

/**
 * When the indicator is closed the date of its last quote is shown ("dd.MM"); while it is still
 * trading, the time ("HH:mm"), "ВЧЕРА" for a quote a day old, or the date for an older one.
 */
val KeyIndicator.formattedTime: String
    get() {
        // timestamp is in seconds; a null one becomes epoch 0, so an undated quote shows as an old
        // date.
        val quoteTime = Date((timestamp ?: 0) * 1000L)
        if (closed) return formatted("dd.MM", quoteTime)
        // Whole days elapsed; 47 hours ago still counts as one day.
        val days = (System.currentTimeMillis() - quoteTime.time) / 1000 / 60 / 60 / 24
        return when {
            // Counts whole 24-hour spans, not calendar days: a quote from 23:00 seen at 09:00 the
            // next day is 10 hours old, so it shows its time.
            days < 1L -> formatted("HH:mm", quoteTime)
            days == 1L -> "ВЧЕРА"
            else -> formatted("dd.MM", quoteTime)
        }
    }

/**
 * Each call creates a new SimpleDateFormat, so no formatter instance is shared between threads.
 */
private fun formatted(pattern: String, date: Date): String =
    SimpleDateFormat(pattern, Locale.getDefault())
        .apply { timeZone = TimeZone.getDefault() }
        .format(date)
