/*
 * Immutable login screen state that pairs display models with text-change and clear callbacks,
 * exposed as a ViewModelState.
 */
package ru.valvario.account.ui.login

import ru.valvario.core.mvvm.ViewModelState
import ru.valvario.uikit.component.button.ButtonModel
import ru.valvario.uikit.component.navigationbar.NavigationBarModel

/**
 * As a data class, copy() can replace single fields and keep the callbacks.
 */
data class LoginScreenState(
    val navigationBar: NavigationBarModel,
    val errorBanner: ErrorBannerModel?,
    val errorText: String?,
    val enterButton: ButtonModel,
    val onChange: (String) -> Unit,
    val onClearClick: () -> Unit,
) : ViewModelState
