/*
 * Every step method passes its arguments unchanged to the repository call of the same name and
 * narrows the returned action list with firstAs, whose type parameter is the step's result type.
 * Which actions a step may return is therefore decided by the supertypes each action declares, as
 * ShowErrorAction shows for errors. logout alone skips the narrowing.
 */
package ru.valvario.account.domain.interactor

import ru.valvario.account.api.domain.interactor.AuthBridgeInteractor
import ru.valvario.account.data.AuthBridgeRepository
import ru.valvario.account.domain.model.action.AuthorizationAction
import ru.valvario.analytics.api.analytics.RbcAnalytics

/**
 * Steps of the native auth-bridge flow. Each step answers with the first action of the server's
 * instructions, typed as the set of outcomes that step may have; an unexpected action or a failed
 * request comes back as a failed Result and is reported to analytics.
 */
internal class AuthBridgeInteractorImpl(
    private val repository: AuthBridgeRepository,
    private val analytics: RbcAnalytics,
) : AuthBridgeInteractor {

    suspend fun sign(login: String): Result<AuthorizationAction.Sign> =
        repository.sign(login).firstAs()

    suspend fun allowEmailOtpLogin(): Result<AuthorizationAction.AllowEmailOtpLogin> =
        repository.allowEmailOtpLogin().firstAs()

    suspend fun loginWithPassword(password: String): Result<AuthorizationAction.LoginWithPassword> =
        repository.loginWithPassword(password).firstAs()

    suspend fun registerWithPhone(phoneOtp: String): Result<AuthorizationAction.RegisterWithPhone> =
        repository.registerWithPhone(phoneOtp).firstAs()

    suspend fun registerWithEmail(emailOtp: String): Result<AuthorizationAction.RegisterWithEmail> =
        repository.registerWithEmail(emailOtp).firstAs()

    suspend fun loginWithPhone(phoneOtp: String): Result<AuthorizationAction.LoginWithPhone> =
        repository.loginWithPhone(phoneOtp).firstAs()

    suspend fun loginWithEmail(emailOtp: String): Result<AuthorizationAction.LoginWithEmail> =
        repository.loginWithEmail(emailOtp).firstAs()

    /**
     * The four resend steps share ResendOtpAction, so one result type covers email and phone codes
     * for both login and registration.
     */
    suspend fun resendLoginEmailOtp(): Result<AuthorizationAction.ResendOtpAction> =
        repository.resendLoginEmailOtp().firstAs()

    suspend fun resendLoginPhoneOtp(): Result<AuthorizationAction.ResendOtpAction> =
        repository.resendLoginPhoneOtp().firstAs()

    suspend fun resendRegistrationEmailOtp(): Result<AuthorizationAction.ResendOtpAction> =
        repository.resendRegistrationEmailOtp().firstAs()

    suspend fun resendRegistrationPhoneOtp(): Result<AuthorizationAction.ResendOtpAction> =
        repository.resendRegistrationPhoneOtp().firstAs()

    suspend fun deactivateSessions(sessionIds: List<String>): Result<AuthorizationAction.DeactivateSessions> =
        repository.deactivateSessions(sessionIds).firstAs()

    /**
     * Only failures are reported; the Result goes back to the caller exactly as the repository
     * gave it.
     */
    override suspend fun logout(): Result<Unit> =
        repository.logout().onFailure { analytics.reportException(it) }

    /**
     * reified lets the as? check test the real step type at run time. Only the first action counts
     * and the rest are ignored; an empty list makes first() throw, and mapCatching turns that into
     * a failure. For example, [InvalidCredentials] is a success for loginWithPassword but a
     * failure from sign, whose type it does not implement. Repository failures pass through
     * mapCatching unchanged and are reported too.
     */
    private inline fun <reified T : AuthorizationAction> Result<List<AuthorizationAction>>.firstAs(): Result<T> =
        mapCatching { actions ->
            val action = actions.first()
            action as? T ?: error("Unexpected auth-bridge action $action")
        }.onFailure { analytics.reportException(it) }
}
