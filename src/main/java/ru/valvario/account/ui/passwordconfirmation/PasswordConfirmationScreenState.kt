/*
 * Immutable state for the password confirmation screen, holding display models plus callbacks the
 * view invokes to report password edits and clearing.
 */
package ru.valvario.account.ui.passwordconfirmation

import ru.valvario.core.mvvm.ViewModelState
import ru.valvario.uikit.component.button.ButtonModel
import ru.valvario.uikit.component.navigationbar.NavigationBarModel

/**
 * The view model builds this once in initialState and later replaces errorText through copy.
 */
public data class PasswordConfirmationScreenState(
    val navigationBar: NavigationBarModel,
    val subtitle: String,
    val errorText: String?,
    val submitButton: ButtonModel,
    val enterWithoutPasswordButton: ButtonModel?,
    val changeLoginMethodButton: ButtonModel,
    val onPasswordChange: (String) -> Unit,
    val onClearClick: () -> Unit,
) : ViewModelState
