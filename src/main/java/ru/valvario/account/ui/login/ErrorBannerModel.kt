/*
 * Holds the text for an ErrorBanner and offers preset builders for rate-limit timeouts, SMS send
 * failure and unexpected errors. Each preset reads its strings from Strings.localized() when
 * called. Presets that take a Duration format it as MinuteAndSecond into time, which the banner
 * then styles apart from the subtitle.
 */
package ru.valvario.account.ui.login

import kotlin.time.Duration
import ru.valvario.account.ui.Strings
import ru.valvario.core.time.DurationFormat
import ru.valvario.core.time.format

data class ErrorBannerModel(
    val title: String,
    val subtitle: String,
    val time: String? = null,
    val afterTime: String? = null
) {

    companion object Preset {
        fun minuteTimeout(timeout: Duration) = ErrorBannerModel(
            title = Strings.localized().tooManyRequestsMinuteTimeoutTitle,
            subtitle = Strings.localized().tooManyRequestsMinuteTimeoutSubtitle,
            time = timeout.format(DurationFormat.MinuteAndSecond)
        )

        fun hourTimeout(timeout: Duration) = ErrorBannerModel(
            title = Strings.localized().tooManyRequestsHourTimeoutTitle,
            subtitle = Strings.localized().tooManyRequestsHourTimeoutSubtitle,
            time = timeout.format(DurationFormat.MinuteAndSecond)
        )

        /**
         * Leaves time and afterTime null, as smsServiceUnavailable does, so the banner shows the
         * subtitle alone.
         */
        fun dayTimeout() = ErrorBannerModel(
            title = Strings.localized().tooManyRequestsDayTimeoutTitle,
            subtitle = Strings.localized().tooManyRequestsDayTimeoutSubtitle,
        )

        fun smsServiceUnavailable() = ErrorBannerModel(
            title = Strings.localized().loginScreenUnableToSendSmsErrorTitle,
            subtitle = Strings.localized().loginScreenUnableToSendSmsErrorSubtitle,
        )

        /**
         * This is the only preset that sets afterTime, so the subtitle text continues after the
         * formatted time.
         */
        fun unexpectedError(timeout: Duration) = ErrorBannerModel(
            title = Strings.localized().unexpectedErrorTitle,
            subtitle = Strings.localized().unexpectedErrorSubtitle,
            time = timeout.format(DurationFormat.MinuteAndSecond),
            afterTime = Strings.localized().unexpectedErrorSubtitleEnd
        )
    }
}
