package ru.valvario.account.ui.login

/**
 * Sets the loading flag of the enter button.
 */
internal class LoginScreenViewModelIsLoadingClosure2x1(private val loading: Boolean) : (LoginScreenState) -> LoginScreenState {
    /**
     * Copies enterButton so that only its loading flag changes in the state.
     */
    override fun invoke(state: LoginScreenState): LoginScreenState {
        return state.copy(enterButton = state.enterButton.copy(isLoading = loading))
    }
}
