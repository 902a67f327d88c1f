/*
 * Supplies a concrete Strings object whose every member returns exactly what the Strings
 * interface's default implementation returns. Each property getter and the single function call
 * super, so the texts for too-many-requests timeouts, unexpected errors, login, OTP, password and
 * session-limit screens come from Strings itself and none are altered here. No state is kept: each
 * read re-invokes the interface's getter and returns whatever it computes at that moment.
 */
package ru.valvario.account.ui

/**
 * The internal constructor limits creation to this module, and callers elsewhere reach the texts
 * through the Strings type. The super calls below compile only while Strings keeps a default body
 * for every member overridden here.
 */
class StringsCompanionClosure internal constructor() : Strings {

    /**
     * The day, hour and minute timeout texts come as title and subtitle pairs. Each getter has no
     * backing field, so the value is fetched from the default again on every access rather than
     * cached.
     */
    override val tooManyRequestsDayTimeoutTitle: String
        get() = super.tooManyRequestsDayTimeoutTitle
    override val tooManyRequestsDayTimeoutSubtitle: String
        get() = super.tooManyRequestsDayTimeoutSubtitle
    override val tooManyRequestsHourTimeoutTitle: String
        get() = super.tooManyRequestsHourTimeoutTitle
    override val tooManyRequestsHourTimeoutSubtitle: String
        get() = super.tooManyRequestsHourTimeoutSubtitle
    override val tooManyRequestsMinuteTimeoutTitle: String
        get() = super.tooManyRequestsMinuteTimeoutTitle
    override val tooManyRequestsMinuteTimeoutSubtitle: String
        get() = super.tooManyRequestsMinuteTimeoutSubtitle
    /**
     * unexpectedErrorSubtitle and unexpectedErrorSubtitleEnd are separate members, and this class
     * passes both through without joining them.
     */
    override val unexpectedErrorSubtitle: String
        get() = super.unexpectedErrorSubtitle
    override val unexpectedErrorSubtitleEnd: String
        get() = super.unexpectedErrorSubtitleEnd
    override val unexpectedErrorTitle: String
        get() = super.unexpectedErrorTitle
    /**
     * The login-screen block covers the input label, buttons, titles and the empty, format, login,
     * phone and SMS-sending error texts. All of them forward to Strings unchanged.
     */
    override val loginScreenEmptyInputErrorText: String
        get() = super.loginScreenEmptyInputErrorText
    override val loginScreenEnterButtonTitle: String
        get() = super.loginScreenEnterButtonTitle
    override val loginScreenExternalProvidersHint: String
        get() = super.loginScreenExternalProvidersHint
    override val loginScreenInputLabel: String
        get() = super.loginScreenInputLabel
    override val loginScreenInvalidEmailError: String
        get() = super.loginScreenInvalidEmailError
    override val loginScreenInvalidEmailFormatErrorText: String
        get() = super.loginScreenInvalidEmailFormatErrorText
    override val loginScreenInvalidLoginErrorText: String
        get() = super.loginScreenInvalidLoginErrorText
    override val loginScreenInvalidPhoneErrorText: String
        get() = super.loginScreenInvalidPhoneErrorText
    override val loginScreenNavigationBarTitle: String
        get() = super.loginScreenNavigationBarTitle
    override val loginScreenTitle: String
        get() = super.loginScreenTitle
    override val loginScreenUnableToSendSmsErrorSubtitle: String
        get() = super.loginScreenUnableToSendSmsErrorSubtitle
    override val loginScreenUnableToSendSmsErrorTitle: String
        get() = super.loginScreenUnableToSendSmsErrorTitle
    /**
     * The name keeps its opt prefix, unlike the neighbouring otp members. Renaming it here alone
     * would leave an override that matches nothing in Strings, which is a compile error.
     */
    override val optScreenRegistrationAttemptsExceededErrorText: String
        get() = super.optScreenRegistrationAttemptsExceededErrorText
    override val otpScreenEmailLoginTitle: String
        get() = super.otpScreenEmailLoginTitle
    override val otpScreenExpiredOrInvalidOtpErrorText: String
        get() = super.otpScreenExpiredOrInvalidOtpErrorText
    override val otpScreenInputPlaceholder: String
        get() = super.otpScreenInputPlaceholder
    override val otpScreenLoginAttemptsExceededErrorText: String
        get() = super.otpScreenLoginAttemptsExceededErrorText
    override val otpScreenNavigationBarTitle: String
        get() = super.otpScreenNavigationBarTitle
    override val otpScreenPhoneLoginTitle: String
        get() = super.otpScreenPhoneLoginTitle
    override val otpScreenRegistrationSubmitButtonTitle: String
        get() = super.otpScreenRegistrationSubmitButtonTitle
    override val otpScreenResendOtpButtonTitle: String
        get() = super.otpScreenResendOtpButtonTitle
    /**
     * otpScreenSendTo, otpScreenSendOn and the two phone-number variants are distinct members, and
     * each is overridden separately even though all return their own defaults.
     */
    override val otpScreenSendTo: String
        get() = super.otpScreenSendTo
    override val otpScreenSendOn: String
        get() = super.otpScreenSendOn
    override val otpScreenSendToYourPhoneNumber: String
        get() = super.otpScreenSendToYourPhoneNumber
    override val otpScreenSendToPhoneNumber: String
        get() = super.otpScreenSendToPhoneNumber
    override val passwordScreenChangeLoginMethodButtonTitle: String
        get() = super.passwordScreenChangeLoginMethodButtonTitle
    override val passwordScreenEnterWithoutPasswordButtonTitle: String
        get() = super.passwordScreenEnterWithoutPasswordButtonTitle
    override val passwordScreenInputLabel: String
        get() = super.passwordScreenInputLabel
    override val passwordScreenInvalidPassword: String
        get() = super.passwordScreenInvalidPassword
    override val passwordScreenNavigationBarTitle: String
        get() = super.passwordScreenNavigationBarTitle
    override val passwordScreenOthersLoginMethodsDividerText: String
        get() = super.passwordScreenOthersLoginMethodsDividerText
    override val passwordScreenSubmitButtonTitle: String
        get() = super.passwordScreenSubmitButtonTitle
    override val passwordScreenTitle: String
        get() = super.passwordScreenTitle
    /**
     * The session-limit-exceeded texts follow the same pattern, with three button titles plus the
     * navigation bar title, title and subtitle.
     */
    override val sessionLimitExceededScreenContinueButtonTitle: String
        get() = super.sessionLimitExceededScreenContinueButtonTitle
    override val sessionLimitExceededScreenEnterWithAnotherLoginButtonTitle: String
        get() = super.sessionLimitExceededScreenEnterWithAnotherLoginButtonTitle
    override val sessionLimitExceededScreenFinishSessionsButtonTitle: String
        get() = super.sessionLimitExceededScreenFinishSessionsButtonTitle
    override val sessionLimitExceededScreenNavigationBarTitle: String
        get() = super.sessionLimitExceededScreenNavigationBarTitle
    override val sessionLimitExceededScreenSubtitle: String
        get() = super.sessionLimitExceededScreenSubtitle
    override val sessionLimitExceededScreenTitle: String
        get() = super.sessionLimitExceededScreenTitle
    /**
     * Members from here down sit outside the per-screen grouping above but delegate the same way.
     * A new Strings member that has a default needs no change in this class, while one without a
     * default would require its own override here.
     */
    override val loginScreenDeaEmailErrorText: String
        get() = super.loginScreenDeaEmailErrorText
    override val otpScreenLoginSubmitButtonTitle: String
        get() = super.otpScreenLoginSubmitButtonTitle
    override val otpScreenPhoneRegistrationTitle: String
        get() = super.otpScreenPhoneRegistrationTitle
    override val otpScreenEmailRegistrationTitle: String
        get() = super.otpScreenEmailRegistrationTitle
    override val otpScreenEnterWithPasswordButtonTitle: String
        get() = super.otpScreenEnterWithPasswordButtonTitle

    /**
     * This is the only member that takes an argument. timeLeft is handed to the default unchanged,
     * so any formatting of the remaining time into the message happens in Strings, and no checking
     * of timeLeft is done here.
     */
    override fun otpScreenOtpTimeoutText(timeLeft: String): String = super.otpScreenOtpTimeoutText(timeLeft)

}
