/*
 * Drives a login screen where the user types a phone number or an email. On the enter click the
 * input is checked locally, sent to the interactor, and the action that comes back becomes either
 * navigation or an error. Assigning inputText, errorText or isLoading pushes a state update
 * through their observable delegates, so assigning those fields is how the UI changes. Countdown
 * banners run in timeoutJob. Starting a new countdown, or showing the day-long banner, cancels the
 * previous job, so earlier countdowns stop updating the banner.
 */
package ru.valvario.account.ui.login

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.properties.Delegates
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import ru.valvario.account.api.ui.OtpRoute
import ru.valvario.account.api.ui.OtpRoute.AuthType
import ru.valvario.account.api.ui.OtpRoute.InputType
import ru.valvario.account.api.ui.PasswordConfirmationRoute
import ru.valvario.account.domain.interactor.AuthBridgeInteractorImpl
import ru.valvario.account.domain.model.TimeoutType
import ru.valvario.account.domain.model.action.OpenAction
import ru.valvario.account.domain.model.action.ShowErrorAction
import ru.valvario.account.ui.Strings
import ru.valvario.account.utils.onEachSecond
import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.uikit.component.button.ButtonModel
import ru.valvario.uikit.component.navigationbar.NavigationBarModel

internal class LoginScreenViewModel(
    private val interactor: AuthBridgeInteractorImpl,
) : BaseViewModel<LoginScreenState>() {

    /**
     * Recomputed from inputText on every read, so "89161234567" reads as "+79161234567" while an
     * email reads back unchanged.
     */
    private val phoneNumber: String
        get() = getToRussianNumberFormat(inputText)

    /**
     * Three-digit codes that isRussianOperatorPhone looks for right after "+7".
     */
    @Suppress("MaxLineLength")
    private val russianOperatorCodeSet = setOf(
        900, 901, 902, 903, 904, 905, 906, 908, 909, 910,
        911, 912, 913, 914, 915, 916, 917, 918, 919, 920, 921, 922,
        923, 924, 925, 926, 927, 928, 929, 930, 931, 932, 933, 934,
        936, 937, 938, 939, 941, 942, 949, 950, 951, 952, 953, 954,
        955, 956, 958, 959, 960, 961, 962, 963, 964, 965, 966, 967,
        968, 969, 970, 971, 977, 978, 979, 980, 981, 982, 983, 984,
        985, 986, 987, 988, 989, 990, 991, 992, 993, 994, 995, 996,
        997, 999,
    )

    /**
     * Any edit, including the clear action, removes the error from state. Only the state changes
     * here; the errorText field keeps its old value until it is next assigned.
     */
    private var inputText: String by Delegates.observable("") { _, _, _ ->
        updateState(LoginScreenViewModelInputTextClosure2x1)
    }
    private var errorText: String? by Delegates.observable(null) { _, _, newValue ->
        updateState(LoginScreenViewModelErrorTextClosure2x1(newValue))
    }
    private var isLoading: Boolean by Delegates.observable(false) { _, _, newValue ->
        updateState(LoginScreenViewModelIsLoadingClosure2x1(newValue))
    }

    private var timeoutJob: Job? = null

    override fun initialState(): LoginScreenState {
        return LoginScreenState(
            navigationBar = NavigationBarModel(
                title = Strings.localized().loginScreenNavigationBarTitle,
                onBackClickAction = { requireRouter().navigateBack() },
            ),
            errorBanner = null,
            errorText = null,
            enterButton = ButtonModel(
                title = Strings.localized().loginScreenEnterButtonTitle,
                onClickAction = ::onEnterClick,
            ),
            onChange = { newText -> inputText = newText },
            onClearClick = { inputText = "" },
        )
    }

    /**
     * The order of checks decides the message. "9161234567" becomes "+79161234567", passes
     * isValidPhone and is sent. "a@b" fails the email regex, contains "@", and gets the format
     * error. "12345" gets the phone error because it lacks a "+7" code prefix. "8916123" has a
     * valid prefix but is too short, so it falls through to the generic login error.
     */
    internal fun onEnterClick() {
        if (inputText.isEmpty()) {
            errorText = Strings.localized().loginScreenEmptyInputErrorText
        } else if (isValidPhone(phoneNumber)) {
            sign(phoneNumber)
        } else if (isValidEmail(inputText)) {
            sign(inputText)
        } else if (inputText.contains("@")) {
            errorText = Strings.localized().loginScreenInvalidEmailFormatErrorText
        } else if (!isRussianOperatorPhone(phoneNumber)) {
            errorText = Strings.localized().loginScreenInvalidPhoneErrorText
        } else {
            errorText = Strings.localized().loginScreenInvalidLoginErrorText
        }
    }

    private fun sign(login: String) {
        // The loading flag brackets the suspending call, so the button shows loading only while
        // the interactor works.
        viewModelScope.launch {
            isLoading = true

            val result = interactor.sign(login = login)
            isLoading = false

            if (result.isSuccess) {
                // Only the success value is matched here; a failed result is handled after this
                // block.
                when (val signAction = result.getOrThrow()) {
                    is OpenAction.EmailLoginOtp -> {
                        // inputText and phoneNumber are read when the result arrives, not captured
                        // when the request was sent.
                        navigateTo(OtpRoute(inputText, InputType.Email, AuthType.Login))
                    }

                    is OpenAction.EmailRegistrationOtp -> {
                        navigateTo(OtpRoute(inputText, InputType.Email, AuthType.Registration))
                    }

                    is OpenAction.PhoneLoginOtp -> {
                        navigateTo(OtpRoute(phoneNumber, InputType.Phone, AuthType.Login))
                    }

                    is OpenAction.PhoneRegistrationOtp -> {
                        navigateTo(OtpRoute(phoneNumber, InputType.Phone, AuthType.Registration))
                    }

                    is OpenAction.PasswordLogin -> {
                        navigateTo(PasswordConfirmationRoute(inputText))
                    }

                    is ShowErrorAction.DeaEmail -> {
                        errorText = Strings.localized().loginScreenDeaEmailErrorText
                    }

                    is ShowErrorAction.InvalidEmail -> {
                        errorText = Strings.localized().loginScreenInvalidEmailError
                    }

                    is ShowErrorAction.InvalidFormat -> {
                        // The server gives one format error for both kinds of login, so "@" in the
                        // text picks the email wording or the generic wording.
                        errorText = if (inputText.contains("@")) {
                            Strings.localized().loginScreenInvalidEmailFormatErrorText
                        } else {
                            Strings.localized().loginScreenInvalidLoginErrorText
                        }
                    }

                    is ShowErrorAction.InvalidPhone -> {
                        errorText = Strings.localized().loginScreenInvalidPhoneErrorText
                    }

                    is ShowErrorAction.TooLong -> {
                        errorText = Strings.localized().loginScreenInvalidEmailFormatErrorText
                    }

                    is ShowErrorAction.TooManyRequests -> {
                        // A day-long limit cancels any running countdown and shows a static
                        // banner, while any other limit type starts a per-second countdown job.
                        if (signAction.type == TimeoutType.Day) {
                            timeoutJob?.cancel()
                            showTimeoutError(timeout = signAction.timeout, type = signAction.type)
                        } else {
                            startShowingErrorTimeout(signAction)
                        }
                    }

                    is ShowErrorAction.SmsServiceUnavailable -> {
                        updateState { it.copy(errorBanner = ErrorBannerModel.Preset.smsServiceUnavailable()) }
                    }
                }
            }

            // Any failure of the call starts the 15-second unexpected-error banner instead of an
            // inline error.
            with(result.exceptionOrNull()) {
                if (this != null) {
                    startShowingUnexpectedErrorTimeout()
                }
            }
        }
    }

    /**
     * Replaces the whole banner with a static one for the given duration and limit type.
     */
    private fun showTimeoutError(timeout: Duration, type: TimeoutType) {
        updateState {
            it.copy(errorBanner = ErrorBannerModel(timeout = timeout, type = type))
        }
    }

    private fun startShowingUnexpectedErrorTimeout() {
        // Cancelling first stops an older countdown from overwriting this banner later.
        timeoutJob?.cancel()
        timeoutJob = viewModelScope.launch {
            onEachSecond(15.seconds) { timeLeft ->
                updateState {
                    it.copy(errorBanner = ErrorBannerModel.Preset.unexpectedError(timeLeft))
                }
            }
            // Runs after onEachSecond returns, so the banner disappears once the 15 seconds have
            // been counted down.
            updateState { it.copy(errorBanner = null) }
        }
    }

    private fun startShowingErrorTimeout(
        showError: ShowErrorAction.TooManyRequests,
    ) {
        timeoutJob?.cancel()
        timeoutJob = viewModelScope.launch {
            // Each tick rebuilds the banner with the remaining time and the limit type from the
            // action.
            onEachSecond(showError.timeout) {
                showTimeoutError(it, showError.type)
            }
            // Countdown finished: clear the banner, keep the rest
            updateState { it.copy(errorBanner = null) }
        }
    }

    /**
     * Normalises to a "+7" form. "89161234567" and "79161234567" both become "+79161234567",
     * "9161234567" gains the prefix, and "+7…" or other text is returned as is. An email starting
     * with 7, 8 or 9 is also rewritten, but email checks use inputText, so it is unaffected.
     */
    private fun getToRussianNumberFormat(number: String): String {
        return when {
            number.startsWith("8") || number.startsWith("7") -> {
                "+7${number.drop(1)}"
            }

            number.startsWith("9") -> {
                "+7$number"
            }

            else -> number
        }
    }

    private fun isValidEmail(text: String): Boolean {
        val emailRegex = """[a-zA-Z0-9.+_-]+@[a-zA-Z0-9.-]+\.[a-zA-Z]{2,}""".toRegex()
        return text.matches(emailRegex)
    }

    private fun isValidPhone(text: String): Boolean {
        return text.isPhone() && isRussianOperatorPhone(text)
    }

    private fun String.isPhone(): Boolean {
        // Exactly "+79" followed by nine digits, twelve characters in total.
        val pattern = "^\\+79\\d{9}\$"
        return this.matches(pattern.toRegex())
    }

    /**
     * Checks only the prefix, not the length, so "+7916" passes here. That is why isValidPhone
     * also requires isPhone.
     */
    private fun isRussianOperatorPhone(phone: String): Boolean {
        // An empty code set rejects every number.
        if (russianOperatorCodeSet.isEmpty()) return false
        for (code in russianOperatorCodeSet) {
            if (phone.startsWith("+7$code")) {
                return true
            }
        }
        return false
    }
}
