/*
 * Every member is a property or function with a default body, so an implementation overrides only
 * the texts it changes and inherits the rest. Several texts are sentence fragments that read as
 * unfinished without a value after them, such as a time or the address a code was sent to.
 */
package ru.valvario.account.ui

import ru.valvario.core.utils.strings.LocalizableStrings
import ru.valvario.core.utils.strings.localizable

/**
 * Texts of the authorization screens. Every member has a default body with the Russian text;
 * StringsCompanionClosure is the ru instance.
 */
interface Strings {
    /**
     * All three titles are identical ("Too many attempts"); only the subtitles differ, one title
     * and subtitle pair for each of the three TimeoutType values.
     */
    val tooManyRequestsDayTimeoutTitle: String
        get() = "Слишком много попыток"
    /**
     * The day subtitle is a whole sentence ("Try again tomorrow") and needs no time after it.
     */
    val tooManyRequestsDayTimeoutSubtitle: String
        get() = "Попробуйте снова завтра"
    val tooManyRequestsHourTimeoutTitle: String
        get() = "Слишком много попыток"
    /**
     * The hour and minute subtitles share "Can repeat in", which stops where a time is expected.
     */
    val tooManyRequestsHourTimeoutSubtitle: String
        get() = "Повторить можно через"
    val tooManyRequestsMinuteTimeoutTitle: String
        get() = "Слишком много попыток"
    val tooManyRequestsMinuteTimeoutSubtitle: String
        get() = "Повторить можно через"
    /**
     * This text and unexpectedErrorSubtitleEnd read as two halves of one sentence, "Try again in …
     * or sign in another way", with a value between them.
     */
    val unexpectedErrorSubtitle: String
        get() = "Попробуйте снова через"
    val unexpectedErrorSubtitleEnd: String
        get() = "или войдите другим способом"
    val unexpectedErrorTitle: String
        get() = "Что-то пошло не так"
    val loginScreenEmptyInputErrorText: String
        get() = "Введите телефон или почту"
    val loginScreenEnterButtonTitle: String
        get() = "Продолжить"
    val loginScreenExternalProvidersHint: String
        get() = "или войдите через"
    val loginScreenInputLabel: String
        get() = "Телефон или почта"
    /**
     * Email existence, email format, the phone-or-email format and the phone number each have
     * their own text.
     */
    val loginScreenInvalidEmailError: String
        get() = "Такой почты не существует"
    val loginScreenInvalidEmailFormatErrorText: String
        get() = "Неверный формат почты"
    val loginScreenInvalidLoginErrorText: String
        get() = "Неверный формат телефона или почты"
    val loginScreenInvalidPhoneErrorText: String
        get() = "Неверный номер телефона"
    val loginScreenNavigationBarTitle: String
        get() = "Вход"
    val loginScreenTitle: String
        get() = "Войдите или зарегистрируйтесь"
    val loginScreenUnableToSendSmsErrorSubtitle: String
        get() = "Войдите по почте или попробуйте позже"
    val loginScreenUnableToSendSmsErrorTitle: String
        get() = "Не удалось отправить СМС"
    /**
     * Registration and login have separate attempts-exceeded texts: this one and
     * otpScreenLoginAttemptsExceededErrorText.
     */
    val optScreenRegistrationAttemptsExceededErrorText: String
        get() = "Попытки закончились. Запросите новый код"
    val otpScreenEmailLoginTitle: String
        get() = "Вход по почте"
    /**
     * One text serves both an expired and a wrong code ("Wrong or outdated code").
     */
    val otpScreenExpiredOrInvalidOtpErrorText: String
        get() = "Неверный или устаревший код"
    val otpScreenInputPlaceholder: String
        get() = "Код"
    val otpScreenLoginAttemptsExceededErrorText: String
        get() = "Попытки входа закончились. Запросите новый код"
    val otpScreenNavigationBarTitle: String
        get() = "Подтверждение"
    val otpScreenPhoneLoginTitle: String
        get() = "Вход по телефону"
    val otpScreenRegistrationSubmitButtonTitle: String
        get() = "Зарегистрироваться"
    val otpScreenResendOtpButtonTitle: String
        get() = "Отправить код ещё раз"
    /**
     * The four code-sent texts differ only in wording ("to", "for sign-in to", "to your number",
     * "to number"); all but otpScreenSendToYourPhoneNumber end where an address or number is
     * expected.
     */
    val otpScreenSendTo: String
        get() = "Мы отправили код на"
    val otpScreenSendOn: String
        get() = "Мы отправили код для входа на"
    val otpScreenSendToYourPhoneNumber: String
        get() = "Мы отправили код на ваш номер"
    val otpScreenSendToPhoneNumber: String
        get() = "Мы отправили код на номер"
    val passwordScreenChangeLoginMethodButtonTitle: String
        get() = "Сменить способ входа"
    val passwordScreenEnterWithoutPasswordButtonTitle: String
        get() = "Войти без пароля"
    val passwordScreenInputLabel: String
        get() = "Пароль"
    val passwordScreenInvalidPassword: String
        get() = "Неверный пароль"
    val passwordScreenNavigationBarTitle: String
        get() = "Вход"
    val passwordScreenOthersLoginMethodsDividerText: String
        get() = "или"
    val passwordScreenSubmitButtonTitle: String
        get() = "Войти"
    val passwordScreenTitle: String
        get() = "Введите пароль"
    val sessionLimitExceededScreenContinueButtonTitle: String
        get() = "Продолжить"
    val sessionLimitExceededScreenEnterWithAnotherLoginButtonTitle: String
        get() = "Войти с другим логином"
    val sessionLimitExceededScreenFinishSessionsButtonTitle: String
        get() = "Завершить сеансы"
    val sessionLimitExceededScreenNavigationBarTitle: String
        get() = "Активные сеансы"
    val sessionLimitExceededScreenSubtitle: String
        get() = "Завершите один из сеансов, чтобы войти на этом устройстве"
    val sessionLimitExceededScreenTitle: String
        get() = "Превышен лимит устройств"
    val loginScreenDeaEmailErrorText: String
        get() = "Временная почта не подходит, укажите другую"
    val otpScreenLoginSubmitButtonTitle: String
        get() = "Войти"
    val otpScreenPhoneRegistrationTitle: String
        get() = "Регистрация по телефону"
    val otpScreenEmailRegistrationTitle: String
        get() = "Регистрация по почте"
    val otpScreenEnterWithPasswordButtonTitle: String
        get() = "Войти с паролем"

    /**
     * This is the only member that takes an argument. timeLeft is inserted as given, so the caller
     * formats it: "0:45" gives "Отправить код повторно можно через 0:45".
     */
    fun otpScreenOtpTimeoutText(timeLeft: String): String = "Отправить код повторно можно через $timeLeft"

    /**
     * Through Kotlin delegation, the companion implements LocalizableStrings by forwarding every
     * member to the object that localizable returns for one StringsCompanionClosure, built when
     * the companion is initialized.
     */
    companion object : LocalizableStrings<Strings> by localizable(StringsCompanionClosure())
}
