/*
 * Submit callback that forwards to the view model's onSubmit.
 */
package ru.valvario.account.ui.otp

internal class OtpScreenViewModelInitialStateClosure2(private val viewModel: OtpScreenViewModel) : () -> Unit {
    override fun invoke() = viewModel.onSubmit()
}
