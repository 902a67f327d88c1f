/*
 * The supertypes listed on each nested object decide which interactor steps may return it.
 * AuthBridgeInteractorImpl.firstAs casts the first action to the step's type, so an error that
 * arrives from a step it is not listed for becomes a failed Result. For example,
 * InvalidCredentials implements only LoginWithPassword, so it fails any other step.
 */
package ru.valvario.account.domain.model.action

import kotlin.time.Duration
import ru.valvario.account.domain.model.TimeoutType

/**
 * Errors the auth-bridge answers with. Like OpenAction, each one joins the step sets whose
 * screens handle it.
 */
internal sealed interface ShowErrorAction : AuthorizationAction {

    /**
     * These five input errors, down to TooLong, are accepted only from the sign step.
     */
    data object DeaEmail : AuthorizationAction.Sign

    data object InvalidEmail : AuthorizationAction.Sign

    data object InvalidFormat : AuthorizationAction.Sign

    data object InvalidPhone : AuthorizationAction.Sign

    data object TooLong : AuthorizationAction.Sign

    /** Повторить запрос можно через [timeout]; [type] - порядок этого срока */
    data class TooManyRequests(val timeout: Duration, val type: TimeoutType) :
        AuthorizationAction.Sign,
        AuthorizationAction.RegisterWithPhone,
        AuthorizationAction.RegisterWithEmail,
        AuthorizationAction.LoginWithPhone,
        AuthorizationAction.LoginWithEmail,
        AuthorizationAction.ResendOtpAction,
        AuthorizationAction.AllowEmailOtpLogin

    /**
     * Listed for the phone steps, sign and resend, but not for the email code steps.
     */
    data object SmsServiceUnavailable :
        AuthorizationAction.Sign,
        AuthorizationAction.RegisterWithPhone,
        AuthorizationAction.LoginWithPhone,
        AuthorizationAction.ResendOtpAction

    /**
     * AttemptsExceeded and OtpExpired, below, fit the four code-submitting steps but not resend.
     */
    data object AttemptsExceeded :
        AuthorizationAction.RegisterWithPhone,
        AuthorizationAction.RegisterWithEmail,
        AuthorizationAction.LoginWithPhone,
        AuthorizationAction.LoginWithEmail

    data object OtpExpired :
        AuthorizationAction.RegisterWithPhone,
        AuthorizationAction.RegisterWithEmail,
        AuthorizationAction.LoginWithPhone,
        AuthorizationAction.LoginWithEmail

    data object PhoneTryAgain : AuthorizationAction.RegisterWithPhone, AuthorizationAction.ResendOtpAction

    data object EmailTryAgain : AuthorizationAction.RegisterWithEmail, AuthorizationAction.ResendOtpAction

    /**
     * Unlike the two above, allowed for resend but not for registration.
     */
    data object InvalidOtp :
        AuthorizationAction.LoginWithPhone,
        AuthorizationAction.LoginWithEmail,
        AuthorizationAction.ResendOtpAction

    data object InvalidCredentials : AuthorizationAction.LoginWithPassword

    data object ChangeInvalidEmail : AuthorizationAction.AllowEmailOtpLogin, AuthorizationAction.ChangeEmail

    data object UserNotFound : AuthorizationAction.AllowEmailOtpLogin

    /**
     * Forbidden and UnauthorizedError are the only errors a session deactivation may return.
     */
    data object Forbidden : AuthorizationAction.DeactivateSessions

    data object UnauthorizedError : AuthorizationAction.DeactivateSessions
}
