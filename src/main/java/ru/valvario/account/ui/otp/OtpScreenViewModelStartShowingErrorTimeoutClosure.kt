/*
 * Suspend block that shows the timeout error of a too-many-requests response on each onEachSecond
 * tick, then hides it.
 */
package ru.valvario.account.ui.otp

import kotlinx.coroutines.CoroutineScope
import ru.valvario.account.domain.model.action.ShowErrorAction
import ru.valvario.account.utils.onEachSecond

internal class OtpScreenViewModelStartShowingErrorTimeoutClosure(
    private val gotTooManyRequestsError: ShowErrorAction.TooManyRequests,
    private val viewModel: OtpScreenViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val timeout = gotTooManyRequestsError.timeout
        // Each tick passes the value from onEachSecond together with the error's type.
        onEachSecond(timeout) {
            viewModel.showTimeoutError(it, gotTooManyRequestsError.type)
        }
        // Runs only after onEachSecond returns, clearing the error shown during the ticks.
        viewModel.hideTimeoutError()
    }
}
