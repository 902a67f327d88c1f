/*
 * Renders the change-email form as composable content that takes scaffold padding: a read-only
 * field prefilled with the view model's email, fields for the new email and the password, a save
 * button and two password-help links. The view model is read through viewModelDelegate each time
 * it is needed, and the fragment supplies analytics and the Context used for error strings. Field
 * text and error messages live in remembered state, so they survive recomposition, and typing into
 * a field clears that field's error. Saving runs local checks first and calls changeEmail only
 * when every check passes, while an effect keyed on remoteAuthState receives the same two error
 * states.
 */
package ru.valvario.news.starter.view.main_screen.profile

import android.util.Patterns
import android.widget.Toast

import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import ru.valvario.analytics.api.model.EventAction
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.paddingPrimaryStartEnd
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.core.resources.theme.rbcDimens
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.view.common.GreenRoundedButton
import ru.valvario.news.starter.view.common.InputFieldWithError

/**
 * Implements the composable function type directly, so an instance can be passed wherever a
 * (PaddingValues) -> Unit content slot is expected.
 */
internal class ChangeEmailFragmentOnViewCreatedClosure1x1x3(
    private val viewModelDelegate: Lazy<AccountSettingsViewModel>,
    private val changeEmailFragment: ChangeEmailFragment
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(padding: PaddingValues) {
        // Only the bottom inset of the incoming padding is applied here, and horizontal spacing
        // comes from paddingPrimaryStartEnd.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = padding.calculateBottomPadding())
                .paddingPrimaryStartEnd()
        ) {
            Column {
                // Read from the view model only on first composition, with null becoming ""
                // through orEmpty. Because remember has no key, later changes to email do not
                // refresh this field.
                val currentEmail = remember { mutableStateOf(viewModelDelegate.value.email.orEmpty()) }
                val newEmail = remember { mutableStateOf("") }
                val nowPassword = remember { mutableStateOf("") }
                val emailError = remember { mutableStateOf("") }
                val passwordError = remember { mutableStateOf("") }
                // The block restarts whenever the remoteAuthState value changes, and it receives
                // passwordError and emailError so it can write messages into the same fields the
                // form displays.
                LaunchedEffect(
                    viewModelDelegate.value.remoteAuthState.value,
                    ChangeEmailFragmentOnViewCreatedClosure1x1x3x1x1x1(viewModelDelegate, passwordError, emailError)
                )
                InputFieldWithError(
                    text = currentEmail.value,
                    fieldName = stringResource(R.string.current_email),
                    isReadOnly = true,
                    onChange = {
                        currentEmail.value = it
                    }
                )
                // A field shows an error only while its message is non-empty, so clearing the
                // message in onChange hides the error as soon as the user edits that field.
                InputFieldWithError(
                    fieldName = stringResource(R.string.new_email),
                    isError = emailError.value.isNotEmpty(),
                    errorMessage = emailError.value,
                    onChange = {
                        newEmail.value = it
                        emailError.value = ""
                    }
                )
                InputFieldWithError(
                    fieldName = stringResource(R.string.password),
                    isError = passwordError.value.isNotEmpty(),
                    errorMessage = passwordError.value,
                    visualTransformation = PasswordVisualTransformation(),
                    onChange = {
                        nowPassword.value = it
                        passwordError.value = ""
                    }
                )
                // The weighted spacer takes all leftover height, which pushes the button and both
                // links to the bottom of the column.
                Spacer(Modifier.weight(1f))
                // derivedStateOf recomputes only when one of the three states it reads changes.
                // The button enables once each field has at least one character, so a one-letter
                // password enables it but is then rejected by the length check on save.
                val isFilledData = remember {
                    derivedStateOf {
                        currentEmail.value.isNotEmpty() && newEmail.value.isNotEmpty() && nowPassword.value.isNotEmpty()
                    }
                }
                GreenRoundedButton(
                    title = stringResource(R.string.save),
                    isEnabled = isFilledData.value,
                    onClick = {
                        changeEmailFragment.rbcAnalytics.reportEvent(EventAction.SaveChangeEmailClicked)
                        //если новый email не прошел валидацию
                        if (!Patterns.EMAIL_ADDRESS.matcher(newEmail.value).matches()) {
                            // The checks run in order and stop at the first failure, so only one
                            // error is set per click.
                            emailError.value = changeEmailFragment.requireContext().getString(R.string.invalid_email_format)
                        } else if (currentEmail.value == newEmail.value) {
                            // An address that is well formed but equal to the current one passes
                            // the format check and fails here.
                            emailError.value = changeEmailFragment.requireContext().getString(R.string.invalid_email_new)
                        } else if (nowPassword.value.length < 6) {
                            // The password is checked only after the email passes. A 5-character
                            // password fails this check and a 6-character one passes.
                            passwordError.value = changeEmailFragment.requireContext().getString(R.string.password_short)
                        } else {
                            // Both error messages are cleared after the request is sent, so stale
                            // local errors do not stay next to the server's result.
                            viewModelDelegate.value.changeEmail(newEmail = newEmail.value, password = nowPassword.value)
                            emailError.value = ""
                            passwordError.value = ""
                        }
                    }
                )
                Text(
                    text = stringResource(R.string.no_password),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = 4.dp,
                            bottom = MaterialTheme.rbcDimens.primaryAltPadding
                        )
                        .clickable {
                            // The analytics event is reported before navigating, in the same order
                            // as the save button.
                            changeEmailFragment.rbcAnalytics.reportEvent(EventAction.ChangeEmailForgetPasswordClicked)
                            FragmentNavigator.goAddPassword()
                        },
                    color = MaterialTheme.rbcColors.textQuaternary,
                    textDecoration = TextDecoration.Underline,
                    textAlign = TextAlign.Center,
                    style = Type.body4
                )
                Text(
                    text = stringResource(R.string.forgot_password),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = 14.dp,
                            bottom = MaterialTheme.rbcDimens.primaryAltPadding
                        )
                        .clickable {
                            // Unlike the link above, this one navigates without reporting an
                            // analytics event.
                            FragmentNavigator.goToForgotPassword(false)
                        },
                    color = MaterialTheme.rbcColors.textQuaternary,
                    textDecoration = TextDecoration.Underline,
                    textAlign = TextAlign.Center,
                    style = Type.body4
                )
            }
        }
        // This is checked on every recomposition. Setting isError back to false after the toast
        // stops the message from repeating until the view model raises the flag again.
        if (viewModelDelegate.value.isError.value) {
            val context = LocalContext.current
            Toast.makeText(context, stringResource(R.string.unknown_error), Toast.LENGTH_SHORT).show()
            viewModelDelegate.value.isError.value = false
        }
    }
}
