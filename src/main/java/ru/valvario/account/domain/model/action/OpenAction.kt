/*
 * Concrete authorization results, each tagged with the AuthorizationAction flow interfaces that
 * may return it. The two data classes carry a session id and token, or a session list. The data
 * objects carry no data. A handler matching on LoginWithEmail, for example, has to cover both
 * SuccessfulAuthorization and SessionLimitExceeded.
 */
package ru.valvario.account.domain.model.action

import ru.valvario.account.api.domain.model.AuthorizationSession

internal sealed interface OpenAction : AuthorizationAction {

    /**
     * One shared success type for seven flows: both registrations, the three logins, SetPassword
     * and DeactivateSessions.
     */
    data class SuccessfulAuthorization(val sessionId: String, val token: String) :
        AuthorizationAction.RegisterWithEmail,
        AuthorizationAction.RegisterWithPhone,
        AuthorizationAction.LoginWithEmail,
        AuthorizationAction.LoginWithPhone,
        AuthorizationAction.LoginWithPassword,
        AuthorizationAction.SetPassword,
        AuthorizationAction.DeactivateSessions


    /**
     * This object and the following OTP and PasswordLogin objects are Sign or Recover results with
     * no payload.
     */
    data object EmailRegistrationOtp : AuthorizationAction.Sign

    data object PhoneRegistrationOtp : AuthorizationAction.Sign

    data object RestoreEmailOtp : AuthorizationAction.Recover

    data object RestorePhoneOtp : AuthorizationAction.Recover

    /**
     * Implements two flows, so handlers for both Sign and AllowEmailOtpLogin must cover it.
     */
    data object EmailLoginOtp : AuthorizationAction.Sign, AuthorizationAction.AllowEmailOtpLogin

    data object EmailChangeOtp : AuthorizationAction.ChangeEmail

    data object PhoneLoginOtp : AuthorizationAction.Sign

    data object PasswordLogin : AuthorizationAction.Sign

    /**
     * This object is returned by the recover flows, while the SetPassword flow itself ends in
     * SuccessfulAuthorization or SessionLimitExceeded.
     */
    data object SetPassword : AuthorizationAction.RecoverWithEmail, AuthorizationAction.RecoverWithPhone


    /** Action означающий, что необходимо удалить сессию для входа */
    data class SessionLimitExceeded(val sessions: List<AuthorizationSession>) : AuthorizationAction.LoginWithEmail,
                                                                                AuthorizationAction.LoginWithPhone,
                                                                                AuthorizationAction.LoginWithPassword,
                                                                                AuthorizationAction.SetPassword

}
