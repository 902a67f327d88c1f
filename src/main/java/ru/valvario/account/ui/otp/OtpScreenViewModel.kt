/*
 * Runs the one-time-code screen for login or registration by phone or email, picking titles,
 * buttons, countdown lengths and interactor calls from the route's input type and auth type pair.
 * initialState builds the fixed parts of the state, and onStateInit then starts the first
 * code-expiry countdown. Typed digits reach otpCode through onOtpChange, and each change clears
 * errorText, which pushes SetErrorText into the state. onSubmit and resendOtp send each pair to
 * its own interactor call and turn the returned action into navigation, inline error text or a
 * banner. All countdowns share one timeoutJob, and each starter cancels the previous job first, so
 * code-expiry, rate-limit and unexpected-error timers replace each other instead of overlapping.
 */
package ru.valvario.account.ui.otp

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.viewModelScope
import kotlin.properties.Delegates
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.valvario.account.api.ui.OtpRoute
import ru.valvario.account.api.ui.PasswordConfirmationRoute
import ru.valvario.account.api.ui.SessionLimitExceededRoute
import ru.valvario.account.api.ui.authType
import ru.valvario.account.api.ui.inputType
import ru.valvario.account.domain.interactor.AuthBridgeInteractorImpl
import ru.valvario.account.domain.model.TimeoutType
import ru.valvario.account.domain.model.action.OpenAction
import ru.valvario.account.domain.model.action.ShowErrorAction
import ru.valvario.account.ui.Strings
import ru.valvario.account.ui.login.ErrorBannerModel
import ru.valvario.account.utils.onEachSecond
import ru.valvario.account.utils.prettyPhoneFormat
import ru.valvario.account.utils.requireAuthorizationAwareRouter
import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.core.time.DurationFormat
import ru.valvario.core.time.format
import ru.valvario.uikit.component.button.ButtonModel
import ru.valvario.uikit.component.button.ButtonRole
import ru.valvario.uikit.component.navigationbar.NavigationBarModel
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.clockArrowMediumOutline

internal class OtpScreenViewModel(
    private val route: OtpRoute,
    private val interactor: AuthBridgeInteractorImpl,
) : BaseViewModel<OtpScreenState>() {
    /**
     * The countdown coroutine that is running now, if any. Each starter cancels the old job before
     * storing the new one, so an older countdown stops writing timer text or banners into the
     * state.
     */
    private var timeoutJob: Job? = null

    /**
     * The number of code cells handed to the state. onSubmit does not check otpCode against this
     * length.
     */
    private val otpLength = 5
    /**
     * The observer runs on every assignment, even of an equal value, and resets errorText. Any
     * edit to the code therefore clears a shown inline error.
     */
    private var otpCode: String by Delegates.observable("") { _, _, _ ->
        errorText = null
    }
    /**
     * Only assignments reach the state, through SetErrorText. The initial null is never pushed,
     * which matches the null errorText in initialState.
     */
    internal var errorText: String? by Delegates.observable(null) { _, _, newValue ->
        updateState(SetErrorText(newValue))
    }

    override fun initialState(): OtpScreenState {
        val navigationBarTitle = Strings.localized().otpScreenNavigationBarTitle
        // The pair is matched by Pair equality. Any pair not listed above, such as Email with
        // Registration, falls to else.
        val screenTitle = when (route.inputType to route.authType) {
            OtpRoute.InputType.Phone to OtpRoute.AuthType.Login -> Strings.localized().otpScreenPhoneLoginTitle
            OtpRoute.InputType.Phone to OtpRoute.AuthType.Registration -> Strings.localized().otpScreenPhoneRegistrationTitle
            OtpRoute.InputType.Email to OtpRoute.AuthType.Login -> Strings.localized().otpScreenEmailLoginTitle
            else -> Strings.localized().otpScreenEmailRegistrationTitle
        }

        // Phone logins are shown through prettyPhoneFormat, while email logins are shown
        // unchanged. The lead-in wording differs for each of the four pairs.
        val subtitle = when(route.inputType to route.authType) {
            OtpRoute.InputType.Phone to OtpRoute.AuthType.Login -> toAnnotatedStringSubtitle(
                subtitle = Strings.localized().otpScreenSendToYourPhoneNumber,
                login = route.login.prettyPhoneFormat
            )
            OtpRoute.InputType.Phone to OtpRoute.AuthType.Registration -> toAnnotatedStringSubtitle(
                subtitle = Strings.localized().otpScreenSendToPhoneNumber,
                login = route.login.prettyPhoneFormat
            )
            OtpRoute.InputType.Email to OtpRoute.AuthType.Login -> toAnnotatedStringSubtitle(
                subtitle = Strings.localized().otpScreenSendOn,
                login = route.login,
            )
            else -> toAnnotatedStringSubtitle(
                subtitle = Strings.localized().otpScreenSendTo,
                login = route.login
            )
        }

        // The when is used as an expression with no else, so every AuthType needs its own branch
        // here.
        val submitButtonTitle = when (route.authType) {
            OtpRoute.AuthType.Login -> Strings.localized().otpScreenLoginSubmitButtonTitle
            OtpRoute.AuthType.Registration -> Strings.localized().otpScreenRegistrationSubmitButtonTitle
        }
        // The submit click handler is an object built around this view model rather than a lambda.
        val submitButton = ButtonModel(submitButtonTitle, onClickAction = OtpScreenViewModelInitialStateClosure2(this))

        val changeLoginMethodButtonTitle = Strings.localized().passwordScreenChangeLoginMethodButtonTitle
        // Pops the whole router stack back to its root, which leaves the OTP flow so another login
        // method can be chosen.
        val changeLoginMethodButton = ButtonModel(
            title = changeLoginMethodButtonTitle,
            onClickAction = { requireRouter().popToRoot() },
            role = ButtonRole.Ghost
        )

        val enterWithPasswordButtonTitle = Strings.localized().otpScreenEnterWithPasswordButtonTitle
        // navigateBack runs before navigateTo, so this screen is removed first and the password
        // screen takes its place in the stack.
        val enterWithPasswordButton = ButtonModel(
            title = enterWithPasswordButtonTitle,
            onClickAction = {
                requireRouter().navigateBack()
                navigateTo(PasswordConfirmationRoute(email = route.login))
            }
        )

        // The password button model is reused as enterWithoutPasswordButton. It is null unless
        // every condition in shouldShowEnterWithoutPasswordButton holds.
        val enterWithoutPasswordButton = when {
            shouldShowEnterWithoutPasswordButton() -> enterWithPasswordButton
            else -> null
        }

        // The screen starts with no banner, no timer text and no resend button. The countdown
        // started by onStateInit fills these in later.
        return OtpScreenState(
            navigationBar = NavigationBarModel(
                title = navigationBarTitle,
                onBackClickAction = { requireRouter().navigateBack() },
            ),
            title = screenTitle,
            errorBanner = null,
            subtitle = subtitle,
            errorText = null,
            otpLength = otpLength,
            otpTimeoutText = null,
            resendOtpButton = null,
            submitButton = submitButton,
            enterWithoutPasswordButton = enterWithoutPasswordButton,
            changeLoginMethodButton = changeLoginMethodButton,
            onOtpChange = { otpCode = it },
        )
    }

    /**
     * Sets the first expiry countdown: 5 minutes for email login, 10 minutes for email
     * registration and 90 seconds for phone. The resend functions restart the same lengths, and
     * the resend button appears only when this countdown ends.
     */
    override fun onStateInit() {
        when (route.inputType to route.authType) {
            OtpRoute.InputType.Email to OtpRoute.AuthType.Login -> startShowingOtpTimeout(5.toDuration(DurationUnit.MINUTES))
            OtpRoute.InputType.Email to OtpRoute.AuthType.Registration -> startShowingOtpTimeout(10.toDuration(DurationUnit.MINUTES))
            else -> startShowingOtpTimeout(90.toDuration(DurationUnit.SECONDS))
        }
    }

    /**
     * Submits whatever otpCode holds at the moment of the click, which may be partial or empty.
     */
    internal fun onSubmit() {
        when (route.inputType to route.authType) {
            OtpRoute.InputType.Phone to OtpRoute.AuthType.Login -> loginWithPhone(otpCode)
            OtpRoute.InputType.Email to OtpRoute.AuthType.Login -> loginWithEmail(otpCode)
            OtpRoute.InputType.Phone to OtpRoute.AuthType.Registration -> registerWithPhone(otpCode)
            else -> registerWithEmail(otpCode)
        }
    }

    /**
     * The request runs in viewModelScope, so it is cancelled together with the view model. A
     * successful authorization closes the whole authorization flow. Code errors set inline text.
     * Rate limits either show a fixed banner or start a countdown, and any failure result shows a
     * 15-second unexpected-error banner.
     */
    private fun registerWithPhone(code: String) {
        viewModelScope.launch {
            interactor.registerWithPhone(code)
                .onSuccess { action ->
                    when (action) {
                        is OpenAction.SuccessfulAuthorization -> requireAuthorizationAwareRouter().closeAuthorizationFlow()
                        is ShowErrorAction.AttemptsExceeded -> errorText = Strings.localized().optScreenRegistrationAttemptsExceededErrorText
                        is ShowErrorAction.OtpExpired -> errorText = Strings.localized().otpScreenExpiredOrInvalidOtpErrorText
                        is ShowErrorAction.PhoneTryAgain -> errorText = Strings.localized().otpScreenExpiredOrInvalidOtpErrorText
                        is ShowErrorAction.SmsServiceUnavailable -> showSmsUnavailableError()
                        is ShowErrorAction.TooManyRequests -> {
                            // A day-long limit gets a fixed banner with no countdown. Cancelling
                            // first stops a running expiry countdown from ending later and
                            // bringing the resend button back.
                            when (action.type) {
                                TimeoutType.Day -> {
                                    timeoutJob?.cancel()
                                    showTimeoutError(action.timeout, action.type)
                                }
                                else -> startShowingErrorTimeout(action)
                            }
                        }
                    }
                }
                .onFailure {
                    startShowingUnexpectedErrorTimeout()
                }
        }
    }

    /**
     * Email registration handles EmailTryAgain but has no SmsServiceUnavailable or InvalidOtp
     * branch, unlike the phone variant.
     */
    private fun registerWithEmail(code: String) {
        viewModelScope.launch {
            interactor.registerWithEmail(code)
                .onSuccess { action ->
                    when (action) {
                        is OpenAction.SuccessfulAuthorization -> requireAuthorizationAwareRouter().closeAuthorizationFlow()
                        is ShowErrorAction.AttemptsExceeded -> errorText = Strings.localized().optScreenRegistrationAttemptsExceededErrorText
                        is ShowErrorAction.OtpExpired -> errorText = Strings.localized().otpScreenExpiredOrInvalidOtpErrorText
                        is ShowErrorAction.EmailTryAgain -> errorText = Strings.localized().otpScreenExpiredOrInvalidOtpErrorText
                        is ShowErrorAction.TooManyRequests -> {
                            // Same split as in phone registration: Day limits freeze the banner,
                            // and other types start a ticking countdown.
                            when (action.type) {
                                TimeoutType.Day -> {
                                    timeoutJob?.cancel()
                                    showTimeoutError(action.timeout, action.type)
                                }
                                else -> startShowingErrorTimeout(action)
                            }
                        }
                    }
                }
                .onFailure {
                    startShowingUnexpectedErrorTimeout()
                }
        }
    }

    /**
     * Login adds SessionLimitExceeded, which opens the session-limit screen with the sessions from
     * the action. It also maps InvalidOtp to the same inline text as an expired code.
     */
    private fun loginWithPhone(code: String) {
        viewModelScope.launch {
            interactor.loginWithPhone(code)
                .onSuccess { action ->
                    when (action) {
                        is OpenAction.SessionLimitExceeded -> navigateTo(SessionLimitExceededRoute(sessions = action.sessions))
                        is OpenAction.SuccessfulAuthorization -> requireAuthorizationAwareRouter().closeAuthorizationFlow()
                        is ShowErrorAction.AttemptsExceeded -> errorText = Strings.localized().otpScreenLoginAttemptsExceededErrorText
                        is ShowErrorAction.InvalidOtp -> errorText = Strings.localized().otpScreenExpiredOrInvalidOtpErrorText
                        is ShowErrorAction.OtpExpired -> errorText = Strings.localized().otpScreenExpiredOrInvalidOtpErrorText
                        is ShowErrorAction.SmsServiceUnavailable -> showSmsUnavailableError()
                        is ShowErrorAction.TooManyRequests -> {
                            // Day limits cancel the running countdown before showing the static
                            // banner. Other limit types start a ticking countdown.
                            when (action.type) {
                                TimeoutType.Day -> {
                                    timeoutJob?.cancel()
                                    showTimeoutError(action.timeout, action.type)
                                }
                                else -> startShowingErrorTimeout(action)
                            }
                        }
                    }
                }
                .onFailure {
                    startShowingUnexpectedErrorTimeout()
                }
        }
    }

    /**
     * Mirrors loginWithPhone except for the SmsServiceUnavailable branch.
     */
    private fun loginWithEmail(code: String) {
        viewModelScope.launch {
            interactor.loginWithEmail(code)
                .onSuccess { action ->
                    when (action) {
                        is OpenAction.SessionLimitExceeded -> navigateTo(SessionLimitExceededRoute(sessions = action.sessions))
                        is OpenAction.SuccessfulAuthorization -> requireAuthorizationAwareRouter().closeAuthorizationFlow()
                        is ShowErrorAction.AttemptsExceeded -> errorText = Strings.localized().otpScreenLoginAttemptsExceededErrorText
                        is ShowErrorAction.InvalidOtp -> errorText = Strings.localized().otpScreenExpiredOrInvalidOtpErrorText
                        is ShowErrorAction.OtpExpired -> errorText = Strings.localized().otpScreenExpiredOrInvalidOtpErrorText
                        is ShowErrorAction.TooManyRequests -> {
                            // Same Day-versus-countdown split as the other submit paths.
                            when (action.type) {
                                TimeoutType.Day -> {
                                    timeoutJob?.cancel()
                                    showTimeoutError(action.timeout, action.type)
                                }
                                else -> startShowingErrorTimeout(action)
                            }
                        }
                    }
                }
                .onFailure {
                    startShowingUnexpectedErrorTimeout()
                }
        }
    }

    /**
     * Dispatch uses the same pair matching as onSubmit, with Phone and Registration left to else.
     */
    internal fun resendOtp() {
        when (route.inputType to route.authType) {
            OtpRoute.InputType.Email to OtpRoute.AuthType.Login -> resendLoginEmailOtp()
            OtpRoute.InputType.Phone to OtpRoute.AuthType.Login -> resendLoginPhoneOtp()
            OtpRoute.InputType.Email to OtpRoute.AuthType.Registration -> resendRegistrationEmailOtp()
            else -> resendRegistrationPhoneOtp()
        }
    }

    /**
     * The countdown restarts before the request is made. A TooManyRequests or try-again result
     * then replaces it through timeoutJob, while InvalidOtp keeps it running.
     */
    private fun resendLoginEmailOtp() {
        viewModelScope.launch {
            startShowingOtpTimeout(5.toDuration(DurationUnit.MINUTES))

            // SmsServiceUnavailable only sets a banner, so the new expiry countdown keeps running
            // beside it.
            interactor.resendLoginEmailOtp()
                .onSuccess { action ->
                    when (action) {
                        is ShowErrorAction.InvalidOtp -> {}
                        is ShowErrorAction.SmsServiceUnavailable -> showSmsUnavailableError()
                        is ShowErrorAction.TooManyRequests -> startShowingErrorTimeout(action)
                        is ShowErrorAction.EmailTryAgain -> startShowingUnexpectedErrorTimeout()
                        is ShowErrorAction.PhoneTryAgain -> startShowingUnexpectedErrorTimeout()
                    }
                }
                .onFailure {
                    startShowingUnexpectedErrorTimeout()
                }
        }
    }

    /**
     * Same flow as the email login resend, with the 90-second phone countdown.
     */
    private fun resendLoginPhoneOtp() {
        viewModelScope.launch {
            startShowingOtpTimeout(90.toDuration(DurationUnit.SECONDS))

            interactor.resendLoginPhoneOtp()
                .onSuccess { action ->
                    when (action) {
                        is ShowErrorAction.InvalidOtp -> {}
                        is ShowErrorAction.SmsServiceUnavailable -> showSmsUnavailableError()
                        is ShowErrorAction.TooManyRequests -> startShowingErrorTimeout(action)
                        is ShowErrorAction.EmailTryAgain -> startShowingUnexpectedErrorTimeout()
                        is ShowErrorAction.PhoneTryAgain -> startShowingUnexpectedErrorTimeout()
                    }
                }
                .onFailure {
                    startShowingUnexpectedErrorTimeout()
                }
        }
    }

    /**
     * Here EmailTryAgain is ignored, while InvalidOtp and PhoneTryAgain show the unexpected-error
     * banner.
     */
    private fun resendRegistrationEmailOtp() {
        viewModelScope.launch {
            startShowingOtpTimeout(10.toDuration(DurationUnit.MINUTES))

            interactor.resendRegistrationEmailOtp()
                .onSuccess { action ->
                    when (action) {
                        is ShowErrorAction.InvalidOtp -> startShowingUnexpectedErrorTimeout()
                        is ShowErrorAction.SmsServiceUnavailable -> showSmsUnavailableError()
                        is ShowErrorAction.TooManyRequests -> startShowingErrorTimeout(action)
                        is ShowErrorAction.EmailTryAgain -> {}
                        is ShowErrorAction.PhoneTryAgain -> startShowingUnexpectedErrorTimeout()
                    }
                }
                .onFailure {
                    startShowingUnexpectedErrorTimeout()
                }
        }
    }

    /**
     * Here PhoneTryAgain is ignored, while InvalidOtp and EmailTryAgain show the unexpected-error
     * banner.
     */
    private fun resendRegistrationPhoneOtp() {
        viewModelScope.launch {
            startShowingOtpTimeout(90.toDuration(DurationUnit.SECONDS))

            interactor.resendRegistrationPhoneOtp()
                .onSuccess { action ->
                    when (action) {
                        is ShowErrorAction.InvalidOtp -> startShowingUnexpectedErrorTimeout()
                        is ShowErrorAction.SmsServiceUnavailable -> showSmsUnavailableError()
                        is ShowErrorAction.TooManyRequests -> startShowingErrorTimeout(action)
                        is ShowErrorAction.EmailTryAgain -> startShowingUnexpectedErrorTimeout()
                        is ShowErrorAction.PhoneTryAgain -> {}
                    }
                }
                .onFailure {
                    startShowingUnexpectedErrorTimeout()
                }
        }
    }

    /**
     * Cancelling stops any expiry countdown, so the resend button that ends this path comes from
     * hideTimeoutError.
     */
    private fun startShowingUnexpectedErrorTimeout() {
        timeoutJob?.cancel()
        timeoutJob = viewModelScope.launch {
            // Refreshes the banner on each tick with the remaining time, so the banner counts down
            // from 15 seconds.
            onEachSecond(15.toDuration(DurationUnit.SECONDS)) { timeLeft ->
                updateState { it.copy(errorBanner = ErrorBannerModel.Preset.unexpectedError(timeout = timeLeft)) }
            }
            // Runs only if the 15 seconds elapse without the job being cancelled, and then offers
            // resend at once.
            hideTimeoutError()
        }
    }

    /**
     * It is internal, so the resend closures in this module can restart the countdown too.
     */
    internal fun startShowingOtpTimeout(timeout: Duration) {
        timeoutJob?.cancel()
        timeoutJob = viewModelScope.launch {
            // Each tick rewrites the timer text and keeps the resend button hidden, even if an
            // earlier path had shown it.
            onEachSecond(timeout) { timeLeft ->
                updateState { state ->
                    state.copy(
                        otpTimeoutText = Strings.localized().otpScreenOtpTimeoutText(
                            timeLeft.format(DurationFormat.MinuteAndSecond),
                        ),
                        resendOtpButton = null,
                    )
                }
            }
            // Reached only when the full duration elapses. It then clears the timer text and shows
            // the resend button.
            updateState { state ->
                state.copy(otpTimeoutText = null, resendOtpButton = resendOtpButton())
            }
        }
    }

    private fun startShowingErrorTimeout(tooManyRequests: ShowErrorAction.TooManyRequests) {
        timeoutJob?.cancel()
        // The countdown body is a closure object given the action and this view model. The job is
        // stored so later starters can cancel it.
        timeoutJob = viewModelScope.launch(block = OtpScreenViewModelStartShowingErrorTimeoutClosure(tooManyRequests, this))
    }

    /**
     * Only the banner changes, and timeoutJob is left alone, so any running countdown keeps
     * updating the timer text.
     */
    private fun showSmsUnavailableError() {
        updateState { it.copy(errorBanner = ErrorBannerModel.Preset.smsServiceUnavailable()) }
    }

    /**
     * Leaves timeoutJob running: the error countdown calls this every second from inside that
     * job. The day-long branches cancel timeoutJob first, so no countdown undoes the lockout.
     */
    internal fun showTimeoutError(timeout: Duration, type: TimeoutType) {
        updateState {
            it.copy(
                errorBanner = ErrorBannerModel(timeout = timeout, type = type),
                otpTimeoutText = null,
                resendOtpButton = null,
            )
        }
    }

    /**
     * Called when an error countdown ends. It offers resend immediately, whether or not the
     * earlier code-expiry time has passed.
     */
    internal fun hideTimeoutError() {
        updateState { it.copy(errorBanner = null, resendOtpButton = resendOtpButton()) }
    }

    /**
     * Builds a fresh model on every call. Its click handler is an object built around this view
     * model.
     */
    internal fun resendOtpButton(): ButtonModel = ButtonModel(
        title = Strings.localized().otpScreenResendOtpButtonTitle,
        icon = IconPack.clockArrowMediumOutline,
        role = ButtonRole.Ghost,
        onClickAction = OtpScreenViewModelResendOtpButtonClosure(this),
    )

    /**
     * Returns true only for email input and login auth type on a route that allows password login.
     */
    private fun shouldShowEnterWithoutPasswordButton(): Boolean {
        val isEmailLogin = route.inputType is OtpRoute.InputType.Email
        return isEmailLogin && route.isAllowedToLoginWithPassword && route.authType is OtpRoute.AuthType.Login
    }

    /**
     * Wrapping the login in a ParagraphStyle makes it its own paragraph, so it always starts on a
     * new line after the lead-in text. LineBreak.Heading applies its heading line-breaking
     * strategy if the login itself wraps.
     */
    private fun toAnnotatedStringSubtitle(subtitle: String, login: String): AnnotatedString {
        return buildAnnotatedString {
            append(text = subtitle)
            withStyle(style = ParagraphStyle(lineBreak = LineBreak.Heading)) { append(text = login) }
        }
    }
}
