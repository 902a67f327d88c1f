/*
 * Maps a TimeoutType to its preset through a when that covers Minute, Hour and Day. Day drops the
 * duration, and Java callers see these functions under the class ErrorBannerModelKt.
 */
@file:JvmName("ErrorBannerModelKt")

package ru.valvario.account.ui.login

import kotlin.time.Duration
import ru.valvario.account.domain.model.TimeoutType

fun ErrorBannerModel(
    timeout: Duration, type: TimeoutType
): ErrorBannerModel {
    return when (type) {
        TimeoutType.Minute -> ErrorBannerModel.minuteTimeout(timeout)
        TimeoutType.Hour -> ErrorBannerModel.hourTimeout(timeout)
        TimeoutType.Day -> ErrorBannerModel.dayTimeout()
    }
}
