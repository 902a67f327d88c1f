package ru.valvario.account.ui.login

/**
 * Puts the given error text into the state.
 */
internal class LoginScreenViewModelErrorTextClosure2x1(private val errorText: String?) : (LoginScreenState) -> LoginScreenState {
    /**
     * Replaces only errorText and keeps every other field of the state.
     */
    override fun invoke(state: LoginScreenState): LoginScreenState {
        return state.copy(errorText = errorText)
    }
}
