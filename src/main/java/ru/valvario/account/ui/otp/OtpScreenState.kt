/*
 * Holds the immutable model the OTP screen renders. Helpers change it only through copy:
 * SetErrorText replaces errorText, and the OTP timeout closure swaps otpTimeoutText with
 * resendOtpButton.
 */
package ru.valvario.account.ui.otp

import androidx.compose.ui.text.AnnotatedString
import ru.valvario.account.ui.login.ErrorBannerModel
import ru.valvario.core.mvvm.ViewModelState
import ru.valvario.uikit.component.button.ButtonModel
import ru.valvario.uikit.component.navigationbar.NavigationBarModel

/**
 * Because onOtpChange is a function field, data-class equality also compares the lambda reference.
 */
data class OtpScreenState(
    val navigationBar: NavigationBarModel,
    val title: String,
    val errorBanner: ErrorBannerModel?,
    val subtitle: AnnotatedString,
    val errorText: String?,
    val otpLength: Int,
    val otpTimeoutText: String?,
    val resendOtpButton: ButtonModel?,
    val submitButton: ButtonModel,
    val enterWithoutPasswordButton: ButtonModel?,
    val changeLoginMethodButton: ButtonModel,
    val onOtpChange: (String) -> Unit,
) : ViewModelState
