/*
 * Groups authorization results by the flow that can produce them. Each nested sealed interface
 * names one flow, and a result type implements every flow it can come from. A `when` over one flow
 * type therefore only needs branches for that flow's results.
 */
package ru.valvario.account.domain.model.action

internal sealed interface AuthorizationAction {

    sealed interface RegisterWithPhone : AuthorizationAction

    sealed interface RegisterWithEmail : AuthorizationAction

    sealed interface LoginWithPhone : AuthorizationAction

    sealed interface LoginWithEmail : AuthorizationAction

    sealed interface LoginWithPassword : AuthorizationAction

    sealed interface RecoverWithPhone : AuthorizationAction

    sealed interface RecoverWithEmail : AuthorizationAction

    /**
     * This flow type is separate from the OpenAction.SetPassword object, which is a result of the
     * two recover flows.
     */
    sealed interface SetPassword : AuthorizationAction

    sealed interface ResendOtpAction : AuthorizationAction

    sealed interface Sign : AuthorizationAction

    sealed interface VerifyEmailChange : AuthorizationAction

    sealed interface Recover : AuthorizationAction

    sealed interface ChangeEmail: AuthorizationAction

    sealed interface DeactivateSessions: AuthorizationAction

    sealed interface AllowEmailOtpLogin: AuthorizationAction
}
