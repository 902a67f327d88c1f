/*
 * Copies validation messages from the view model's remote auth state into two Compose error
 * states, one for the password field and one for the email field. Only the first entry of each
 * message list is taken, and a null state or null messages leaves both errors unchanged.
 */
package ru.valvario.news.starter.view.main_screen.profile

import androidx.compose.runtime.MutableState
import kotlin.Lazy
import kotlin.collections.firstOrNull
import kotlin.text.contains
import kotlinx.coroutines.CoroutineScope
import ru.valvario.account.data.model.MainAuthModel

internal class ChangeEmailFragmentOnViewCreatedClosure1x1x3x1x1x1(
    private val viewModelDelegate: Lazy<AccountSettingsViewModel>,
    private val passError: MutableState<String>,
    private val emailError: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModelDelegate.value.remoteAuthState.value?.messages?.let { message ->
            message.password?.firstOrNull()?.text?.let { text -> passError.value = text }
            // General messages that mention the password are shown under the password field
            message.messDefault?.firstOrNull()?.text?.let { text ->
                if (text.contains("пароль")) passError.value = text
                else emailError.value = text
            }
            // This step runs last, so an email-specific text replaces a general one sent to the
            // email field. A general text that mentions the password likewise replaces the
            // password-specific text set above.
            message.email?.firstOrNull()?.text?.let { text -> emailError.value = text }
        }
    }
}
