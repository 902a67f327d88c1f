/*
 * Keeps launch, update and prompt state in SharedPreferences and decides when to show the
 * app-rating prompt and the update reminder. Each rating action (later, like, dislike) moves one
 * stored show time into the future, and isReadyToRateApp2 compares that time with the clock. The
 * version checks compare BuildConfig.VERSION_CODE with remote-config limits and with the last
 * version stored on this device. checkAppOnFirstLaunch should run before checkAppOnUpdateVersion,
 * because it stores the current version code, so a fresh install is not reported as an update.
 * Counters and first-shown times for the warning and error reminders feed the analytics events.
 */
package ru.valvario.news.starter.common

import android.content.SharedPreferences
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.news.starter.BuildConfig
import ru.valvario.news.starter.utils.errorDays
import ru.valvario.news.starter.utils.errorShownCount
import ru.valvario.news.starter.utils.warningDays
import ru.valvario.news.starter.utils.warningShownCount
import ru.valvario.remoteconfig.api.RemoteConfig

class VersionControlManager(
    val remoteConfig: RemoteConfig,
    private val sharedPrefs: SharedPreferences,
    private val rbcAnalytics: RbcAnalytics
) : IRateAppManager {

    /**
     * Counts each launch and, on the first call, schedules the first rating prompt. The show time
     * is 0 only while it has never been written, so ratingStartPeriod is applied once per install.
     */
    override fun accessCountUp() {
        val n = sharedPrefs.getInt("num_of_access", 0)
        sharedPrefs.edit().putInt("num_of_access", n + 1).apply()

        if (sharedPrefs.getLong("app_rating_show_time", 0) == 0L) {
            setAppRatingShowTimeLater(remoteConfig.ratingStartPeriod)
        }
    }

    // Параметры блока оценки приложения

    override fun disableRateApp() = sharedPrefs.edit().putBoolean("rate_app_disabled", true).apply()

    override fun updateTimeClickToLater() =
        sharedPrefs.edit().putLong("rate_app_time_of_later_button_clicked", System.currentTimeMillis())
            .apply()

    /**
     * A show time of 0 is always in the past, so the date check passes until a delay has been
     * stored. The rating_active flag from remote config can turn the prompt off everywhere.
     */
    override fun isReadyToRateApp2() =
        remoteConfig.ratingActive &&
                !sharedPrefs.getBoolean("rate_app_disabled", false) &&
                sharedPrefs.getLong("app_rating_show_time", 0) < System.currentTimeMillis()

    override fun rateAppLater() {
        setAppRatingShowTimeLater(remoteConfig.ratingRemindPeriodCloseDays)
    }

    override fun likeApp() {
        setAppRatingShowTimeLater(remoteConfig.ratingRemindPeriodLikeDays)
    }


    override fun dislikeApp() {
        setAppRatingShowTimeLater(remoteConfig.ratingRemindPeriodDislikeDays)
    }

    /**
     * True - только при первом запуске приложения
     */
    fun checkAppOnFirstLaunch(): Boolean {
        // A missing key reads as true, so only the very first call on a fresh install takes this
        // branch and returns true.
        var isFirstLaunch = false
        if (sharedPrefs.getBoolean("is_first_launch", true)) {
            isFirstLaunch = true
            sharedPrefs.edit().apply {
                System.currentTimeMillis().let {
                    putLong("time_of_first_launch", it)
                    putLong("time_of_last_update", it)
                }
                putBoolean("is_first_launch", false)
                // Storing the current version here keeps checkAppOnUpdateVersion from treating the
                // first launch as an update.
                putInt("last_app_version", BuildConfig.VERSION_CODE)
                apply()
            }
        }
        return isFirstLaunch
    }

    /**
     * При смене версии логирует событие обновления приложения и сбрасывает счётчики
     */
    fun checkAppOnUpdateVersion() {
        // A stored value of 0 means no version was ever recorded. Because of that, this also fires
        // if checkAppOnFirstLaunch has not run yet.
        if (BuildConfig.VERSION_CODE != sharedPrefs.getInt("last_app_version", 0)) {
            rbcAnalytics.reportEvent(
                EventAction.UpdateReminderAppUpdate(
                    sharedPrefs.warningShownCount,
                    sharedPrefs.warningDays,
                    sharedPrefs.errorShownCount,
                    sharedPrefs.errorDays
                )
            )
            // The counters are cleared after the event has been built from them, so the event
            // carries the values from the previous version.
            resetVersionControlSharedPrefs()
            sharedPrefs.edit().apply {
                putInt("last_app_version", BuildConfig.VERSION_CODE)
                putLong("time_of_last_update", System.currentTimeMillis())
                apply()
            }
        }
    }

    fun isDeprecatedVersion(): Boolean {
        // The check is inclusive. For example, a limit of 120 marks builds 118 and 120 as
        // deprecated, but not build 121.
        return remoteConfig.updateReminderErrorActive &&
                BuildConfig.VERSION_CODE <= remoteConfig.updateReminderMaxVersionToError
    }

    fun isWarningVersion(): Boolean {
        return remoteConfig.updateReminderWarningActive &&
                BuildConfig.VERSION_CODE <= remoteConfig.updateReminderMaxVersionToWarning
    }

    fun shownDeprecatedUp() {
        var n = sharedPrefs.getInt("error_shown_count", 0)
        // The first time is recorded only when the counter is still 0. A reset after a version
        // change therefore starts a fresh first-shown time.
        if (n == 0) {
            sharedPrefs.edit().putLong("error_time_first_shown", System.currentTimeMillis()).apply()
        }
        sharedPrefs.edit().putInt("error_shown_count", ++n).apply()
        // The event is built after the incremented count is stored, so it includes the current
        // showing.
        rbcAnalytics.reportEvent(
            EventAction.UpdateReminderErrorShowed(
                sharedPrefs.warningShownCount,
                sharedPrefs.warningDays,
                sharedPrefs.errorShownCount,
                sharedPrefs.errorDays
            )
        )
    }

    fun shownWarningUp() {
        var n = sharedPrefs.getInt("warning_shown_count", 0)
        if (n == 0) {
            sharedPrefs.edit().putLong("warning_time_first_shown", System.currentTimeMillis()).apply()
        }
        sharedPrefs.edit().putInt("warning_shown_count", ++n).apply()
        rbcAnalytics.reportEvent(
            EventAction.UpdateReminderWarningShowed(
                sharedPrefs.warningShownCount,
                sharedPrefs.warningDays,
                sharedPrefs.errorShownCount,
                sharedPrefs.errorDays
            )
        )
    }

    fun needToShowWarning(): Boolean {
        // The key defaults to 0, so the elapsed time then equals the current epoch time and
        // exceeds any usual period. For example, 3 days is 259,200,000 ms.
        return System.currentTimeMillis() - sharedPrefs.getLong(
            "warning_time_of_later_button_clicked",
            0
        ) > remoteConfig.updateReminderRemindPeriodDays * 24L * 60L * 60L * 1000
    }

    /**
     * app_rating_show_time, is_first_launch and time_of_first_launch are not removed. A pending
     * rating delay therefore survives an update, while the disable flag and the reminder counters
     * do not.
     */
    private fun resetVersionControlSharedPrefs() {
        sharedPrefs.edit().apply {
            remove("rate_app_disabled")
            remove("rate_app_time_of_later_button_clicked")
            remove("num_of_access")
            remove("error_shown_count")
            remove("error_time_first_shown")
            remove("warning_shown_count")
            remove("warning_time_first_shown")
            apply()
        }
    }

    /**
     * Отсрочка показа экрана оценки
     */
    private fun setAppRatingShowTimeLater(delayInDays: Int) {
        // An Int multiplied by the Long constant gives a Long, so large day counts do not overflow
        // Int. For example, 3 days adds 259,200,000 ms.
        sharedPrefs.edit().putLong(
            "app_rating_show_time",
            System.currentTimeMillis() + delayInDays * 86400000L
        ).apply()
    }
}
