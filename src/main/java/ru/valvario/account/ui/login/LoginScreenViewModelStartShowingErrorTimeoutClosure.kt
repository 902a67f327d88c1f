/*
 * Runs as a suspending block in a coroutine scope, reporting each countdown tick and the action's
 * type to the view model, then nulls the second state field.
 */
package ru.valvario.account.ui.login

import kotlinx.coroutines.CoroutineScope
import ru.valvario.account.domain.model.action.ShowErrorAction
import ru.valvario.account.utils.onEachSecond

internal class LoginScreenViewModelStartShowingErrorTimeoutClosure(
    private val tooManyRequests: ShowErrorAction.TooManyRequests,
    private val viewModel: LoginScreenViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The reset runs only after this returns; if the countdown throws or is cancelled, it is
        // skipped.
        tooManyRequests.timeout.onEachSecond {
            viewModel.showTimeoutError(it, tooManyRequests.type)
        }

        // Countdown finished: reset the second state field, keep the rest
        viewModel.updateState { state -> state.copy(state.component1(), null) }
    }
}
