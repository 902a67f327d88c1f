/*
 * Records launches and version changes in VersionControlStorage and compares the installed version
 * code with RemoteConfig thresholds to decide whether an update reminder is an error or a warning.
 * Show counts and first-show times are kept separately for each kind, are reset when the version
 * changes, and are attached to every analytics event reported here. showDialogIfNeedIn displays
 * the dialog, and the show and click callbacks write state back through this class.
 */
package ru.valvario.versioncontrol

import android.app.Activity

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.core.app.info.AppInfo
import ru.valvario.core.navigation.navigator.NavigatorAware
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.versioncontrol.ui.showDialogIfNeedIn

class VersionControlManager(
    private val remoteConfig: RemoteConfig,
    private val appInfo: AppInfo,
    private val storage: VersionControlStorage,
    private val analytics: RbcAnalytics
) {


    /**
     * Returns true only while storage still flags a first launch. It stamps first launch and last
     * update with one shared instant and seeds lastAppVersionCode, so a later
     * checkAppOnUpdateVersion in the same launch finds equal codes and reports nothing.
     */
    fun checkAppOnFirstLaunch(): Boolean {
        return if (storage.isFirstLaunch) {
            val currentTime = Clock.System.now()
            storage.firstLaunchTime = currentTime
            storage.lastUpdateTime = currentTime
            storage.isFirstLaunch = false
            storage.lastAppVersionCode = appInfo.versionCode.toInt()
            true
        } else {
            return false
        }
    }


    fun <T> showDialogIfNeed(activity: T) where T : Activity, T : NavigatorAware {
        showDialogIfNeedIn(activity)
    }


    fun checkAppOnUpdateVersion() {
        val lastVersionCode = storage.lastAppVersionCode
        val currentVersionCode = appInfo.versionCode.toInt()
        // Any difference, upgrade or downgrade, counts as an update; equal codes return without
        // touching storage.
        if (currentVersionCode == lastVersionCode) return
        analytics.reportEvent(
            EventAction.UpdateReminderAppUpdate(
                warningShowCount = storage.warningShowCount,
                warningFirsTimeShownDaysPassed = daysUntilNow(storage.warningFirstTimeShownTime),
                errorShowCount = storage.errorShowCount,
                errorFirsTimeShownDaysPassed = daysUntilNow(storage.errorFirstTimeShownTime)
            )
        )
        // The reset runs after the event is built so the report carries the counters gathered
        // under the previous version; in the reverse order it would report zeros.
        resetVersionControlSharedPrefs()
        storage.lastAppVersionCode = currentVersionCode
        storage.lastUpdateTime = Clock.System.now()
    }

    private fun resetVersionControlSharedPrefs() {
        storage.errorShowCount = 0
        // Epoch zero marks the first-shown time as unset; until the next first show, daysUntilNow
        // on it gives the whole days since 1970.
        storage.errorFirstTimeShownTime = Instant.fromEpochMilliseconds(0)
        storage.warningShowCount = 0
        storage.warningFirstTimeShownTime = Instant.fromEpochMilliseconds(0)
    }

    /**
     * Truncates toward zero, so an instant 47 hours ago gives 1.
     */
    private fun daysUntilNow(instant: Instant): Long {
        return (Clock.System.now() - instant).inWholeDays
    }

    val appStoreLink = "https://play.google.com/store/apps/details?id=ru.valvario.news.starter"


    fun isDeprecatedVersion(): Boolean {
        // The bound is inclusive: with the error switch on and a maximum of 125, codes of 125 and
        // below are deprecated and 126 is not.
        return remoteConfig.updateReminderErrorActive
                && appInfo.versionCode.toLong() <= remoteConfig.updateReminderMaxVersionToError
    }

    fun isWarningVersion(): Boolean {
        // Same inclusive check against the warning switch and threshold; a version can satisfy
        // both this and isDeprecatedVersion.
        return remoteConfig.updateReminderWarningActive
                && appInfo.versionCode.toLong() <= remoteConfig.updateReminderMaxVersionToWarning
    }

    fun shownDeprecatedUp() {
        // The time is stamped only while the count is still 0, so the change from 0 to 1 records
        // it and later calls keep it; the reported count already includes this showing.
        if (storage.errorShowCount == 0)
            storage.errorFirstTimeShownTime = Clock.System.now()

        storage.errorShowCount++
        analytics.reportEvent(
            EventAction.UpdateReminderErrorShowed(
                warningShowCount = storage.warningShowCount,
                warningFirsTimeShownDaysPassed = daysUntilNow(storage.warningFirstTimeShownTime),
                errorShowCount = storage.errorShowCount,
                errorFirsTimeShownDaysPassed = daysUntilNow(storage.errorFirstTimeShownTime)
            )
        )
    }

    fun shownWarningUp() {
        // Same rule for warnings, stored apart from the error counters.
        if (storage.warningShowCount == 0)
            storage.warningFirstTimeShownTime = Clock.System.now()

        storage.warningShowCount++
        analytics.reportEvent(
            EventAction.UpdateReminderWarningShowed(
                warningShowCount = storage.warningShowCount,
                warningFirsTimeShownDaysPassed = daysUntilNow(storage.warningFirstTimeShownTime),
                errorShowCount = storage.errorShowCount,
                errorFirsTimeShownDaysPassed = daysUntilNow(storage.errorFirstTimeShownTime)
            )
        )
    }

    fun onShownWarningLaterClicked() {
        // needToShowWarning measures the remind period from this timestamp.
        storage.warningOfLaterButtonClickedTime = Clock.System.now()
        analytics.reportEvent(
            EventAction.UpdateReminderLaterPressed(
                warningShowCount = storage.warningShowCount,
                warningFirsTimeShownDaysPassed = daysUntilNow(storage.warningFirstTimeShownTime),
                errorShowCount = storage.errorShowCount,
                errorFirsTimeShownDaysPassed = daysUntilNow(storage.errorFirstTimeShownTime)
            )
        )
    }

    fun onReminderShown() {
        analytics.reportEvent(
            EventAction.UpdateReminderGoogleplayOpened(
                warningShowCount = storage.warningShowCount,
                warningFirsTimeShownDaysPassed = daysUntilNow(storage.warningFirstTimeShownTime),
                errorShowCount = storage.errorShowCount,
                errorFirsTimeShownDaysPassed = daysUntilNow(storage.errorFirstTimeShownTime)
            )
        )
    }

    fun onGooglePlayOpened() {
        analytics.reportEvent(
            EventAction.UpdateReminderGoogleplayPressed(
                warningShowCount = storage.warningShowCount,
                warningFirsTimeShownDaysPassed = daysUntilNow(storage.warningFirstTimeShownTime),
                errorShowCount = storage.errorShowCount,
                errorFirsTimeShownDaysPassed = daysUntilNow(storage.errorFirstTimeShownTime)
            )
        )
    }

    fun needToShowWarning(): Boolean {
        val buttonClickTime = storage.warningOfLaterButtonClickedTime
        val diffInDays = Clock.System.now() - buttonClickTime

        // The comparison is strict: with a period of 3 days, a click 4 days ago returns true and a
        // click exactly 3 days ago returns false.
        return diffInDays > remoteConfig.updateReminderRemindPeriodDays.toDuration(DurationUnit.DAYS)
    }

}
