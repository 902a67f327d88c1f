/*
 * State reducer that replaces only errorText; a null text clears it.
 */
package ru.valvario.account.ui.otp

internal class SetErrorText(private val newText: String?) : (OtpScreenState) -> OtpScreenState {
    override fun invoke(state: OtpScreenState): OtpScreenState = state.copy(errorText = newText)
}
