/*
 * Suspend callback that copies messages from the view model's current remote auth state into
 * Compose error states; a field with no message keeps its previous error.
 */
package ru.valvario.news.starter.view.main_screen.profile

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Copies the first server message for each password field into its error state.
internal class ChangePasswordFragmentOnViewCreatedClosure1x1x3x1x1x1(
    private val viewModel: Lazy<AccountSettingsViewModel>,
    private val currentPassError: MutableState<String>,
    private val newPassError: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Does nothing when the state or its messages are null.
        viewModel.value.remoteAuthState.value?.messages?.apply {
            password?.firstOrNull()?.text?.also { currentPassError.value = it }
            newPassword?.firstOrNull()?.text?.also { newPassError.value = it }
            // Runs last, so a default message replaces any new-password message.
            messDefault?.firstOrNull()?.text?.also { newPassError.value = it }
        }
    }
}
