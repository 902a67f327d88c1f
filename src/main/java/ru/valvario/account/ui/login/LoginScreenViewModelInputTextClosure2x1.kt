package ru.valvario.account.ui.login

/**
 * Clears the error text in the state.
 */
internal object LoginScreenViewModelInputTextClosure2x1 : (LoginScreenState) -> LoginScreenState {
    /**
     * Used on input changes, so editing the text clears any previous error.
     */
    override fun invoke(state: LoginScreenState): LoginScreenState {
        return state.copy(errorText = null)
    }
}
