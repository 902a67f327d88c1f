/*
 * SharedPreferences extensions that only read state: how many times a warning or error was shown,
 * and how many whole days have passed since each was first shown. Missing counters read as 0.
 */
@file:JvmName("MetricsUtils")

package ru.valvario.news.starter.utils

import android.content.SharedPreferences
import java.util.concurrent.TimeUnit.DAYS
import java.util.concurrent.TimeUnit.MILLISECONDS

private val millisInDay: Long by lazy { MILLISECONDS.convert(1, DAYS) }
internal val SharedPreferences.warningShownCount: Int get() = getInt("warning_shown_count", 0)
internal val SharedPreferences.warningDays: Long get() = getDaysPassedFromEvent("warning_time_first_shown")

internal val SharedPreferences.errorShownCount: Int get() = getInt("error_shown_count", 0)
internal val SharedPreferences.errorDays: Long get() = getDaysPassedFromEvent("error_time_first_shown")

private fun SharedPreferences.getDaysPassedFromEvent(event: String): Long {
    val now = System.currentTimeMillis()
    // A missing timestamp defaults to now, so an event never recorded reads as 0 days.
    val timeFirstShown = getLong(event, now)
    return calculateDaysDifference(timeFirstShown, now)
}

private fun calculateDaysDifference(fromMillis: Long, nowMillis: Long): Long {
    // Integer division drops partial days: 36 hours is 129,600,000 ms, and divided by 86,400,000
    // that gives 1.
    return (nowMillis - fromMillis) / millisInDay
}
