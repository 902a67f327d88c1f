/*
 * Suspend block that shows a formatted OTP countdown with the resend button removed, then restores
 * the button. Each tick formats the value as minutes and seconds, and the loop's end clears that
 * text.
 */
package ru.valvario.account.ui.otp

import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import ru.valvario.account.ui.Strings
import ru.valvario.account.utils.onEachSecond
import ru.valvario.core.time.DurationFormat
import ru.valvario.core.time.format

internal class OtpScreenViewModelStartShowingOtpTimeoutClosure(
    private val timeout: Duration,
    private val viewModel: OtpScreenViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Every tick also sets resendOtpButton to null, so resend stays hidden while the text
        // shows.
        onEachSecond(timeout) {
            viewModel.updateState { state ->
                state.copy(
                    otpTimeoutText = Strings.localized().otpScreenOtpTimeoutText(
                        it.format(DurationFormat.MinuteAndSecond),
                    ),
                    resendOtpButton = null,
                )
            }
        }
        // Must come after onEachSecond so the button from viewModel.resendOtpButton() appears only
        // once the ticks stop.
        viewModel.updateState { state ->
            state.copy(otpTimeoutText = null, resendOtpButton = viewModel.resendOtpButton())
        }
    }
}
