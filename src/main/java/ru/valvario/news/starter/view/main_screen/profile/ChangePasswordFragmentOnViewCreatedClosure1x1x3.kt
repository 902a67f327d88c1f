/*
 * Renders the change-password screen inside the padding a scaffold supplies: three masked password
 * fields, each with its own error text, a save button and a forgot-password link. The text of each
 * field and each error message sits in remembered MutableState strings, and editing a field clears
 * only that field's error. Pressing save sends an analytics event, then onSaveClicked checks the
 * passwords locally and either writes one error message or calls changePassword on the view model.
 * A LaunchedEffect keyed on the view model's remoteAuthState runs a separate block that is given
 * the view model and the current-password and new-password error states. A true isError flag on
 * the view model shows a toast and is then reset.
 */
package ru.valvario.news.starter.view.main_screen.profile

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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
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

internal class ChangePasswordFragmentOnViewCreatedClosure1x1x3(
    val viewModel: Lazy<AccountSettingsViewModel>,
    private val fragment: ChangePasswordFragment
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(padding: PaddingValues) {
        // Only the bottom inset from the padding is applied; the top inset is not used here.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = padding.calculateBottomPadding())
                .paddingPrimaryStartEnd(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier,
            ) {
                // remember keeps these strings across recompositions. An empty string means the
                // field has no input yet.
                val currentPasswordState = remember { mutableStateOf("") }

                val newPasswordState = remember { mutableStateOf("") }

                val newAgainPasswordState = remember { mutableStateOf("") }

                // An empty string means no error: each field's isError is derived from whether its
                // message is non-empty.
                val errorForCurrentPassword = remember { mutableStateOf("") }
                val errorForNewPassword = remember { mutableStateOf("") }
                val errorForNewAgainPassword = remember { mutableStateOf("") }

                // The key is read during composition, so the effect is cancelled and restarted
                // whenever remoteAuthState changes. The repeat-password error state is not passed
                // to the block.
                LaunchedEffect(
                    viewModel.value.remoteAuthState.value,
                    ChangePasswordFragmentOnViewCreatedClosure1x1x3x1x1x1(
                        viewModel,
                        errorForCurrentPassword,
                        errorForNewPassword
                    )
                )

                // onChange also clears this field's error, so a message from the last save attempt
                // disappears as soon as the user edits the field.
                InputFieldWithError(
                    fieldName = stringResource(id = R.string.current_password),
                    isError = errorForCurrentPassword.value.isNotEmpty(),
                    errorMessage = errorForCurrentPassword.value,
                    visualTransformation = PasswordVisualTransformation(),
                    onChange = {
                        currentPasswordState.value = it
                        errorForCurrentPassword.value = ""
                    }
                )

                InputFieldWithError(
                    fieldName = stringResource(id = R.string.new_password),
                    isError = errorForNewPassword.value.isNotEmpty(),
                    errorMessage = errorForNewPassword.value,
                    visualTransformation = PasswordVisualTransformation(),
                    onChange = {
                        newPasswordState.value = it
                        errorForNewPassword.value = ""
                    }
                )

                InputFieldWithError(
                    fieldName = stringResource(id = R.string.new_password_again),
                    isError = errorForNewAgainPassword.value.isNotEmpty(),
                    errorMessage = errorForNewAgainPassword.value,
                    visualTransformation = PasswordVisualTransformation(),
                    onChange = {
                        newAgainPasswordState.value = it
                        errorForNewAgainPassword.value = ""
                    }
                )

                // Takes the leftover vertical space in the column, placing the button and link
                // below it.
                Spacer(modifier = Modifier.weight(1f, fill = true))

                // derivedStateOf recomputes only when one of the three inputs changes. For
                // example, "abc", "" and "x" give false, so the button stays disabled. Length and
                // match rules are checked only in onSaveClicked.
                val isVisibleContinueButton by remember {
                    derivedStateOf {
                        currentPasswordState.value.isNotEmpty()
                                && newPasswordState.value.isNotEmpty()
                                && newAgainPasswordState.value.isNotEmpty()
                    }
                }

                GreenRoundedButton(
                    title = stringResource(id = R.string.save),
                    isEnabled = isVisibleContinueButton,
                    onClick = {
                        onSaveClicked(
                            fragment,
                            newPasswordState,
                            newAgainPasswordState,
                            errorForNewPassword,
                            currentPasswordState,
                            errorForCurrentPassword,
                            errorForNewAgainPassword,
                            viewModel
                        )
                    })

                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 14.dp, bottom = MaterialTheme.rbcDimens.primaryAltPadding)
                        .clickable {
                            FragmentNavigator.goToForgotPassword(false)
                        },
                    text = stringResource(id = R.string.forgot_password),
                    color = MaterialTheme.rbcColors.textQuaternary,
                    textDecoration = TextDecoration.Underline,
                    textAlign = TextAlign.Center,
                    style = Type.body4
                )
            }
            // Resetting the flag right after showing the toast keeps later recompositions from
            // showing it again.
            if (viewModel.value.isError.value) {
                Toast.makeText(
                    LocalContext.current,
                    stringResource(id = R.string.unknown_error),
                    Toast.LENGTH_SHORT
                ).show()
                viewModel.value.isError.value = false
            }
        }
    }

    // Validates the entered passwords and submits the change to the view model.
    private fun onSaveClicked(
        fragment: ChangePasswordFragment,
        newPasswordState: MutableState<String>,
        newAgainPasswordState: MutableState<String>,
        errorForNewPassword: MutableState<String>,
        currentPasswordState: MutableState<String>,
        errorForCurrentPassword: MutableState<String>,
        errorForNewAgainPassword: MutableState<String>,
        viewModel: Lazy<AccountSettingsViewModel>
    ) {
        // Reported on every click before any check, so attempts that fail validation are counted
        // too.
        fragment
            .rbcAnalytics
            .reportEvent(EventAction.SaveChangePasswordClicked)
        // The checks run in order and the first failure wins, so each click sets at most one
        // message. New "abc" with repeat "abd" gives a mismatch; "abc" in both fields gives too
        // short on the new field; a new password "abcdef" with current "12345" gives too short on
        // the current field; a 50-character new password gives too long. New passwords of 6 to 49
        // characters pass. A mismatch is shown under the new-password field, not under the repeat
        // field.
        if (newPasswordState.value != newAgainPasswordState.value) {
            errorForNewPassword.value = fragment
                .requireContext()
                .getString(R.string.passwords_do_not_match)
        } else if (newPasswordState.value.length < 6) {
            errorForNewPassword.value = fragment
                .requireContext()
                .getString(R.string.password_short)
        } else if (currentPasswordState.value.length < 6) {
            errorForCurrentPassword.value = fragment
                .requireContext()
                .getString(R.string.password_short)
        } else if (newPasswordState.value.length >= 50) {
            errorForNewPassword.value = fragment
                .requireContext()
                .getString(R.string.password_long)
        } else {
            // confirmPassword is passed the new password; it equals the repeated value here
            // because the mismatch check has already passed.
            viewModel.value.changePassword(
                currentPassword = currentPasswordState.value,
                newPassword = newPasswordState.value,
                confirmPassword = newPasswordState.value
            )
            // Clears every error message after submitting, including any left on the repeat field.
            errorForCurrentPassword.value = ""
            errorForNewAgainPassword.value = ""
            errorForNewPassword.value = ""
        }
    }
}
