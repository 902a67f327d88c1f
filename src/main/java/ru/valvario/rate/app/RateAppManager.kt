/*
 * Decides when to prompt for an app rating by keeping a show time in RateAppStorage and moving it
 * forward by day counts from remote config. The first increaseAccessCounter call, made while the
 * show time still equals the storage default, schedules the first prompt. After that,
 * rateAppLater, likeApp and dislikeApp each push it out by their own period, and disableRateApp
 * turns prompting off.
 */
package ru.valvario.rate.app

import kotlin.time.Clock
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import ru.valvario.rate.app.api.RateAppInteractor
import ru.valvario.remoteconfig.api.RemoteConfig

class RateAppManager(
    private val rateAppStorage: RateAppStorage,
    private val remoteConfig: RemoteConfig,
) : RateAppInteractor {
  /**
   * True only when rating is enabled remotely and the stored show time has already passed. The
   * disabled flag is also checked here.
   */
  override val isReadyToRateApp2: Boolean
    get() =
        remoteConfig.ratingActive &&
            !rateAppStorage.isAppRateDisabled &&
            rateAppStorage.appRatingShowTime < Clock.System.now()
  override fun increaseAccessCounter() {
    rateAppStorage.accessCount++
    if (rateAppStorage.appRatingShowTime == rateAppStorage.defaultAppRatingShowTime) {
      setAppRatingShowTimeLater(remoteConfig.ratingStartPeriod)
    }
  }

  fun disableRateApp() {
    rateAppStorage.isAppRateDisabled = true
  }

  fun updateTimeClickToLater() {
    rateAppStorage.rateAppLaterClickedAt = Clock.System.now()
  }

  fun rateAppLater() {
    setAppRatingShowTimeLater(remoteConfig.ratingRemindPeriodCloseDays)
  }

  fun likeApp() {
    setAppRatingShowTimeLater(remoteConfig.ratingRemindPeriodLikeDays)
  }

  fun dislikeApp() {
    setAppRatingShowTimeLater(remoteConfig.ratingRemindPeriodDislikeDays)
  }

  private fun setAppRatingShowTimeLater(days: Int) {
    // For example, days = 7 sets the show time seven days from now, while zero gives a time that
    // has already passed on the next check.
    rateAppStorage.appRatingShowTime = Clock.System.now() + days.toDuration(DurationUnit.DAYS)
  }
}
