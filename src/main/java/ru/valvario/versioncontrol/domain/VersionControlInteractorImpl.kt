/*
 * Decides on each app resume whether to open a forced-update or a recommended-update screen by
 * comparing the installed version code with build thresholds from remote config. Storage keeps the
 * recommend-screen count and last-shown time for the current version and clears them when the
 * version changes. Recommend prompts are throttled by a configured minute interval, and a separate
 * one-shot first-launch flag is exposed.
 */
package ru.valvario.versioncontrol.domain

import kotlin.time.Clock
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.app.info.AppInfo
import ru.valvario.core.navigation.Router
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.versioncontrol.api.AppUpdateRecommendScreenRoute
import ru.valvario.versioncontrol.api.AppUpdateRequiredScreenRoute
import ru.valvario.versioncontrol.api.VersionControlInteractor
import ru.valvario.versioncontrol.data.VersionControlStorage

internal class VersionControlInteractorImpl(
    private val remoteConfig: RemoteConfig,
    private val appInfo: AppInfo,
    private val storage: VersionControlStorage,
    private val analytics: RbcAnalytics,
) : VersionControlInteractor {
    override fun checkOnAppResume(router: Router): Boolean {
        // A different stored version means a new app version, so it starts with no count and no
        // throttle timestamp.
        if (storage.lastWarningShownAppVersionCode != appInfo.versionCode) {
            storage.lastWarningShownAppVersionCode = ""
            storage.lastWarningShownTimestamp = null
            storage.warningShownCount = 0
        }

        // The required check comes first, and only this branch returns false.
        if (shouldShowRequiredUpdate) {
            analytics.report { inAppUpdateRequiredNotificationShown() }
            router.navigateTo(AppUpdateRequiredScreenRoute)
            return false
        } else if (shouldShowRecommendUpdate) {
            // The first showing reports the plain event; later ones pass the earlier count, so a
            // count of 2 means two earlier showings.
            if (storage.warningShownCount == 0) {
                analytics.report { inAppUpdateRecommendedNotificationShown() }
            } else {
                analytics.report {
                    inAppUpdateRecommendedNotificationShownAgain(storage.warningShownCount)
                }
            }
            // The count and timestamp change only when the recommend screen opens, and the
            // timestamp drives the interval check below.
            storage.warningShownCount++
            storage.lastWarningShownAppVersionCode = appInfo.versionCode
            storage.lastWarningShownTimestamp = Clock.System.now()
            router.navigateTo(AppUpdateRecommendScreenRoute)
        }

        return true
    }

    /**
     * Gives true only once, because the first call clears the stored flag.
     */
    override fun checkAppOnFirstLaunch(): Boolean =
        if (storage.isFirstLaunch) {
            storage.isFirstLaunch = false
            true
        } else {
            false
        }

    private val shouldShowRequiredUpdate: Boolean
        get() {
            val forceUpdateBuildNumber = remoteConfig.forceUpdateBuildNumber
            val currentBuildNumber = appInfo.versionCode.toLong()
            // With a threshold of 120, version 118 is forced and 121 is not, and a threshold below
            // 1 gives an empty range.
            return currentBuildNumber in 1..forceUpdateBuildNumber
        }

    private val shouldShowRecommendUpdate: Boolean
        get() {
            val recommendUpdateBuildNumber = remoteConfig.softUpdateBuildNumber
            val currentBuildNumber = appInfo.versionCode.toLong()

            if (currentBuildNumber !in 1..recommendUpdateBuildNumber) {
                return false
            }

            // No timestamp means not yet shown for this version, so the prompt shows at once.
            val lastWarningShownTimestamp = storage.lastWarningShownTimestamp ?: return true

            val now = Clock.System.now()

            // The comparison is strict, so with a 60-minute interval a gap of exactly 60 minutes
            // waits and 61 minutes shows.
            return now - lastWarningShownTimestamp >
                remoteConfig.softUpdateIntervalMinutes.toDuration(DurationUnit.MINUTES)
        }
}
