/*
 * Drives the password confirmation screen. It builds the state from the route's email and
 * localized strings, keeps the typed password outside that state, and calls the interactor inside
 * viewModelScope when a button is tapped. Each result either sets the observable error text or
 * navigates, and a successful login closes the whole authorization flow.
 */
package ru.valvario.account.ui.passwordconfirmation

import androidx.lifecycle.viewModelScope
import kotlin.properties.Delegates
import kotlinx.coroutines.launch
import ru.valvario.account.api.ui.OtpRoute
import ru.valvario.account.api.ui.PasswordConfirmationRoute
import ru.valvario.account.api.ui.SessionLimitExceededRoute
import ru.valvario.account.domain.interactor.AuthBridgeInteractorImpl
import ru.valvario.account.domain.model.action.OpenAction
import ru.valvario.account.domain.model.action.ShowErrorAction
import ru.valvario.account.ui.Strings
import ru.valvario.account.utils.requireAuthorizationAwareRouter
import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.uikit.component.button.ButtonModel
import ru.valvario.uikit.component.button.ButtonRole
import ru.valvario.uikit.component.navigationbar.NavigationBarModel

internal class PasswordConfirmationScreenViewModel(
    private val route: PasswordConfirmationRoute,
    private val interactor: AuthBridgeInteractorImpl,
) : BaseViewModel<PasswordConfirmationScreenState>() {

    /**
     * The onPasswordChange and onClearClick callbacks write this value and login reads it, so the
     * screen state never holds the password; an empty value is still submitted.
     */
    private var password: String = ""

    // Every change of the error text is pushed into the screen state.
    private var errorText: String? by Delegates.observable(null) { _, _, newValue ->
        updateState {
            it.copy(errorText = newValue)
        }
    }

    /**
     * Buttons are bound to this view model's methods by reference. The error text starts as null
     * to match the delegate's initial value.
     */
    override fun initialState(): PasswordConfirmationScreenState = PasswordConfirmationScreenState(
        navigationBar = NavigationBarModel(
            title = Strings.localized().passwordScreenNavigationBarTitle,
            onBackClickAction = { requireRouter().navigateBack() }
        ),
        subtitle = route.email,
        errorText = null,
        submitButton = ButtonModel(title = Strings.localized().passwordScreenSubmitButtonTitle, onClickAction = ::login),
        enterWithoutPasswordButton = ButtonModel(
            title = Strings.localized().passwordScreenEnterWithoutPasswordButtonTitle,
            onClickAction = ::allowEmailOtpLogin
        ),
        changeLoginMethodButton = ButtonModel(
            title = Strings.localized().passwordScreenChangeLoginMethodButtonTitle,
            role = ButtonRole.Ghost,
            onClickAction = { requireRouter().popToRoot() }
        ),
        onPasswordChange = { password = it },
        onClearClick = { password = "" }
    )

    /**
     * Each tap launches a coroutine that sends the current password. A previous error text stays
     * until another result replaces it and is not cleared on success.
     */
    private fun login() {
        viewModelScope.launch {
            interactor.loginWithPassword(password).onSuccess { action ->
                when (action) {
                    is ShowErrorAction.InvalidCredentials -> errorText = Strings.localized().passwordScreenInvalidPassword
                    is OpenAction.SuccessfulAuthorization -> requireAuthorizationAwareRouter()
                        .closeAuthorizationFlow()
                    is OpenAction.SessionLimitExceeded -> navigateTo(SessionLimitExceededRoute(
                        sessions = action.sessions
                    ))
                }
            }.onFailure {
                // A failure of the call itself, as opposed to an action result, is shown as
                // generic error text.
                errorText = "todo jsmith some bullshit happened!"
            }
        }
    }

    /**
     * Requests login by an email one-time code. Three error actions each set their own error text,
     * and the success action moves on to code entry.
     */
    private fun allowEmailOtpLogin() {
        viewModelScope.launch {
            interactor.allowEmailOtpLogin().onSuccess { login ->
                when (login) {
                    is ShowErrorAction.ChangeInvalidEmail -> errorText = "Todo ChangeInvalidEmail"
                    is ShowErrorAction.TooManyRequests -> errorText = "Todo TooManyRequests"
                    is ShowErrorAction.UserNotFound -> errorText = "Todo UserNotFound"
                    is OpenAction.EmailLoginOtp -> {
                        requireRouter().navigateBack()
                        // The back step runs first, then the OTP route opens with the route's
                        // email, email input, the login type and a true flag.
                        navigateTo(OtpRoute(route.email, OtpRoute.InputType.Email, OtpRoute.AuthType.Login, true))
                    }
                }
            }.onFailure {
                errorText = "todo jsmith some bullshit happened!"
            }
        }
    }
}
