/*
 * Resend callback that forwards to the view model's resendOtp.
 */
package ru.valvario.account.ui.otp

internal class OtpScreenViewModelResendOtpButtonClosure(private val viewModel: OtpScreenViewModel) : () -> Unit {
    override fun invoke() = viewModel.resendOtp()
}
