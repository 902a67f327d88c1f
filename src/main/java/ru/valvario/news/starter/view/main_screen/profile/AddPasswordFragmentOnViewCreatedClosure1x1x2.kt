/*
 * Draws the add-password form as a composable that takes scaffold padding: two masked fields, one
 * shared error message and a save button. The typed text lives in remembered state, and the button
 * checks it locally before passing only a valid password to the view model's addPassword. Server
 * replies come back through remoteAuthState and are copied into the same error state. The view
 * model's isError flag shows a one-off toast and is then cleared. The view model is resolved
 * lazily on its first read inside invoke, and the fragment supplies analytics and the context for
 * strings.
 */
package ru.valvario.news.starter.view.main_screen.profile

import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import kotlin.Lazy
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.core.resources.theme.paddingPrimaryStartEnd
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.news.starter.theme.Type
import ru.valvario.news.starter.R
import ru.valvario.news.starter.view.common.GreenRoundedButton
import ru.valvario.news.starter.view.common.InputFieldWithError

internal class AddPasswordFragmentOnViewCreatedClosure1x1x2(
    val viewModelLazy: Lazy<AccountSettingsViewModel>,
    val fragment: AddPasswordFragment,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Delegating to the Lazy defers creating the view model until this first read during
        // composition.
        val viewModel by viewModelLazy

        Box(modifier = Modifier.fillMaxSize().padding(bottom = paddingValues.calculateBottomPadding()).paddingPrimaryStartEnd(),
            ) {
            Column {
                Text(modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp, bottom = 10.dp),
                    text = stringResource(R.string.soical_auth_message),
                    color = MaterialTheme.rbcColors.textPrimary,
                    style = Type.body3Long)

                val passwordState = remember { mutableStateOf("") }
                val confirmState = remember { mutableStateOf("") }
                // Both fields share this one error string. Empty means no error, and any text
                // turns both fields red, though only the confirm field shows the message.
                var newPassError = remember { mutableStateOf("") }

                // Shows the server's password messages; a later non-empty list overrides an earlier one
                LaunchedEffect(key1 = viewModel.remoteAuthState.value) {
                    // The effect reruns only when remoteAuthState holds a value unequal to the
                    // previous key. So an identical repeated reply does not restore an error the
                    // user already cleared by typing.
                    val messageModel = viewModel.remoteAuthState.value
                    messageModel?.messages?.let { messages ->

                        messages.password?.let { messagePassword ->
                            messagePassword.firstOrNull()?.text?.let {
                                newPassError.value = it
                            }
                        }

                        messages.newPassword?.let { messagePassword ->
                            messagePassword.firstOrNull()?.text?.let {
                                newPassError.value = it
                            }
                        }

                        messages.messDefault?.let { message ->
                            message.firstOrNull()?.text?.let {
                                newPassError.value = it
                            }
                        }
                    }
                }

                // This field sets isError but passes no errorMessage. Typing in either field
                // clears the shared error, so any message disappears on the first edit.
                InputFieldWithError(fieldName = stringResource(id = R.string.password),
                    isError = newPassError.value.isNotEmpty(),
                    visualTransformation = PasswordVisualTransformation(),
                    onChange = { text: String ->
                        passwordState.value = text
                        newPassError.value = ""
                    }
                )

                InputFieldWithError(
                    fieldName = stringResource(id = R.string.confirm_password),
                    errorMessage = newPassError.value,
                    isError = newPassError.value.isNotEmpty(),
                    visualTransformation = PasswordVisualTransformation(),
                    onChange = { text: String ->
                        confirmState.value = text
                        newPassError.value = ""
                    }
                )
                Spacer(modifier = Modifier.weight(1f))

                // The button is enabled only when both fields hold text. The checks run in order:
                // mismatch, too short, too long. Only the first failing rule sets the error.
                GreenRoundedButton(title = stringResource(R.string.save),
                    isEnabled = passwordState.value.isNotEmpty() && confirmState.value.isNotEmpty(),
                    onClick = {
                        fragment.rbcAnalytics.reportEvent(EventAction.SaveAddPasswordClicked)

                        if (passwordState.value != confirmState.value) {
                            newPassError.value =
                                fragment.requireContext().getString(R.string.passwords_do_not_match)
                        } else if (passwordState.value.length < 6) {
                            // Accepted lengths are 6 to 49 characters. For example, a 5-character
                            // password gets password_short and a 50-character one gets
                            // password_long.
                            newPassError.value =
                                fragment.requireContext().getString(R.string.password_short)
                        } else if (passwordState.value.length >= 50) {
                            newPassError.value =
                                fragment.requireContext().getString(R.string.password_long)
                        } else {
                            // Reached only when both entries match and the length is in range. The
                            // outcome arrives later through remoteAuthState or isError.
                            viewModel.addPassword(passwordState.value)
                        }
                    })

                // Resetting the flag right after showing the toast keeps a later pass through this
                // branch from showing it again.
                if (viewModel.isError.value) {
                    Toast.makeText(
                        LocalContext.current,
                        stringResource(id = R.string.unknown_error),
                        Toast.LENGTH_SHORT
                    ).show()

                    viewModel.isError.value = false
                }
            }
        }
    }
}
