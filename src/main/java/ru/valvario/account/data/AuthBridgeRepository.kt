/*
 * Runs the auth-bridge sign-in, registration, login, recovery, email-change, session-deactivation
 * and logout requests, and turns each server response into a list of AuthorizationAction
 * instructions wrapped in a Result. A call to sign must come first. It stores the X-Session-ID
 * response header in the shared sessionId field, and every other call except logout reads that
 * field through requireSessionId, which fails with NoSessionException when it is missing. Each
 * public call switches to Dispatchers.IO, runs the request inside runCatching, converts the body
 * with toInstructionsOrThrow, and rethrows CancellationException. The registration, login,
 * set-password and session-deactivation calls also save credentials through AuthStorageInteractor
 * when the first returned action is a successful authorization, and logout clears that stored
 * state.
 */
package ru.valvario.account.data

import io.ktor.client.call.body
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.valvario.account.api.domain.model.UserLoginInfo
import ru.valvario.account.data.mapper.toInstructionsOrThrow
import ru.valvario.account.data.storage.AuthPropertiesStorage
import ru.valvario.account.domain.interactor.AuthStorageInteractor
import ru.valvario.account.domain.model.NoSessionException
import ru.valvario.account.domain.model.NoTokenException
import ru.valvario.account.domain.model.action.AuthorizationAction
import ru.valvario.account.domain.model.action.OpenAction
import ru.valvario.core.network.api.authbridge.AuthBridgeApi
import ru.valvario.core.network.api.authbridge.dto.ChangeEmailBindRequestDto
import ru.valvario.core.network.api.authbridge.dto.ChangeEmailRequestDto
import ru.valvario.core.network.api.authbridge.dto.DeactivateRequestDto
import ru.valvario.core.network.api.authbridge.dto.EmailOtpDto
import ru.valvario.core.network.api.authbridge.dto.LogoutRequestDto
import ru.valvario.core.network.api.authbridge.dto.PasswordDto
import ru.valvario.core.network.api.authbridge.dto.PhoneOtpDto
import ru.valvario.core.network.api.authbridge.dto.RecoverRequestDto
import ru.valvario.core.network.api.authbridge.dto.RegistrationDto
import ru.valvario.core.network.api.authbridge.dto.SignResponseDto
import ru.valvario.core.network.api.authbridge.dto.UserLoginOrRegisterDto

/**
 * Реализация работы с auth-bridge API
 */
internal class AuthBridgeRepository(
    private val authBridgeApi: AuthBridgeApi,
    private val authStorageInteractor: AuthStorageInteractor,
    private val authStorage: AuthPropertiesStorage
) {

    /**
     * Holds the session of the current flow. Only sign writes it, so it stays null until a sign
     * response is read, and each new sign call replaces it. It is a plain field with no
     * synchronization, so separate flows running on one instance share it.
     */
    private var sessionId: String? = null

    // Значение-маркер для запроса повторной отправки кода
    private val resendOtp = "12345"

    suspend fun sign(login: String): Result<List<AuthorizationAction>> = withContext(Dispatchers.IO) {
        runCatching {
            val response = authBridgeApi.putSign(
                body = UserLoginOrRegisterDto(
                    login = login,
                    registrationSource = "android_rbc"
                )
            )
            // A missing header stores null here, so sign itself can still succeed while every
            // later step fails with NoSessionException.
            sessionId = response.headers["X-Session-ID"]
            // The body is read after the header, so a parsing error becomes a failed Result even
            // though sessionId has already been updated.
            response.body<SignResponseDto>()
        }.mapCatching {
            // mapCatching turns an exception thrown by toInstructionsOrThrow into a failed Result
            // instead of letting it escape.
            it.toInstructionsOrThrow()
        }.onFailure {
            // runCatching also catches coroutine cancellation. Rethrowing it lets the enclosing
            // coroutine stop instead of receiving a failed Result; every other call in this class
            // repeats this step for the same reason.
            if (it is CancellationException) throw it
        }
    }

    suspend fun allowEmailOtpLogin(): Result<List<AuthorizationAction>> = withContext(Dispatchers.IO) {
        runCatching {
            authBridgeApi.putSignOtp(sessionId = requireSessionId())
        }.mapCatching {
            it.toInstructionsOrThrow()
        }.onFailure {
            if (it is CancellationException) throw it
        }
    }

    suspend fun changeEmail(newEmail: String, password: String): Result<List<AuthorizationAction>> =
        withContext(Dispatchers.IO) {
            runCatching {
                authBridgeApi.postUsersChangeEmail(
                    sessionId = requireSessionId(),
                    body = ChangeEmailRequestDto(newEmail = newEmail, password = password)
                )
            }.mapCatching {
                it.toInstructionsOrThrow()
            }.onFailure {
                if (it is CancellationException) throw it
            }
        }

    /**
     * Sends the code from the old address as the second step after changeEmail, reusing the same
     * sessionId.
     */
    suspend fun verifyEmailChange(oldEmailCode: String): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            authBridgeApi.postUsersChangeEmailBind(
                sessionId = requireSessionId(),
                body = ChangeEmailBindRequestDto(emailCode = oldEmailCode)
            )
        }.map { }.onFailure {
            if (it is CancellationException) throw it
        }
    }

    /**
     * Each registration variant fills exactly one of the four RegistrationDto fields. A code field
     * carries the user's code, and a resend field carries the resendOtp marker to ask for a new
     * code.
     */
    suspend fun registerWithEmail(emailOtp: String): Result<List<AuthorizationAction>> =
        register(registrationDto = RegistrationDto(emailCode = emailOtp, emailCodeResend = null, smsCode = null, smsCodeResend = null))

    suspend fun registerWithPhone(phoneOtp: String): Result<List<AuthorizationAction>> =
        register(registrationDto = RegistrationDto(emailCode = null, emailCodeResend = null, smsCode = phoneOtp, smsCodeResend = null))

    suspend fun resendRegistrationEmailOtp(): Result<List<AuthorizationAction>> =
        register(registrationDto = RegistrationDto(emailCode = null, emailCodeResend = resendOtp, smsCode = null, smsCodeResend = null))

    suspend fun resendRegistrationPhoneOtp(): Result<List<AuthorizationAction>> =
        register(registrationDto = RegistrationDto(emailCode = null, emailCodeResend = null, smsCode = null, smsCodeResend = resendOtp))

    /**
     * A successful password login saves the session and token through
     * saveAuthInfoOnAuthorizationSuccess before the Result reaches the caller.
     */
    suspend fun loginWithPassword(password: String): Result<List<AuthorizationAction>> =
        withContext(Dispatchers.IO) {
            runCatching {
                authBridgeApi.postLoginPassword(sessionId = requireSessionId(), body = PasswordDto(password))
            }.mapCatching {
                it.toInstructionsOrThrow()
            }.onSuccess {
                saveAuthInfoOnAuthorizationSuccess(authorizationActions = it)
            }.onFailure {
                if (it is CancellationException) throw it
            }
        }

    suspend fun loginWithEmail(emailOtp: String): Result<List<AuthorizationAction>> =
        login(emailOtpDto = EmailOtpDto(emailCode = emailOtp, emailSend = null))

    suspend fun loginWithPhone(phoneOtp: String): Result<List<AuthorizationAction>> =
        login(phoneOtpDto = PhoneOtpDto(smsCode = phoneOtp, smsSend = null))

    /**
     * The return type is inferred from the email login overload as
     * Result<List<AuthorizationAction>>.
     */
    suspend fun resendLoginEmailOtp() = login(emailOtpDto = EmailOtpDto(emailCode = null, emailSend = resendOtp))

    suspend fun resendLoginPhoneOtp() = login(phoneOtpDto = PhoneOtpDto(smsCode = null, smsSend = resendOtp))

    @Suppress("UNUSED")
    suspend fun recover(login: String): Result<List<AuthorizationAction>> =
        withContext(Dispatchers.IO) {
            runCatching {
                authBridgeApi.postRecover(
                    sessionId = requireSessionId(),
                    body = RecoverRequestDto(login = login)
                )
            }.mapCatching {
                it.toInstructionsOrThrow()
            }.onFailure {
                if (it is CancellationException) throw it
            }
        }

    /**
     * The recovery variants only return instructions and save nothing. Credentials are stored
     * later, when setPassword completes the flow.
     */
    suspend fun recoverWithEmail(emailOtp: String): Result<List<AuthorizationAction>> =
        recovery(emailOtpDto = EmailOtpDto(emailCode = emailOtp, emailSend = null))

    suspend fun recoverWithPhone(phoneOtp: String): Result<List<AuthorizationAction>> =
        recovery(phoneOtpDto = PhoneOtpDto(smsCode = phoneOtp, smsSend = null))

    suspend fun resendRecoveryEmailOtp(): Result<List<AuthorizationAction>> =
        recovery(emailOtpDto = EmailOtpDto(emailCode = null, emailSend = resendOtp))

    suspend fun resendRecoveryPhoneOtp(): Result<List<AuthorizationAction>> =
        recovery(phoneOtpDto = PhoneOtpDto(smsCode = null, smsSend = resendOtp))

    /**
     * Ends recovery by sending the new password under the current sessionId, and saves credentials
     * when the server reports a successful authorization.
     */
    suspend fun setPassword(password: String): Result<List<AuthorizationAction>> =
        withContext(Dispatchers.IO) {
            runCatching {
                authBridgeApi.postRecoverSetPassword(
                    sessionId = requireSessionId(),
                    body = PasswordDto(password)
                )
            }.mapCatching {
                it.toInstructionsOrThrow()
            }.onSuccess {
                saveAuthInfoOnAuthorizationSuccess(authorizationActions = it)
            }.onFailure {
                if (it is CancellationException) throw it
            }
        }

    /** Вывод из приложения
     * Убирает сохранённые данные о пользователе
     * Высылает на сервер rat-токен для деактивации
     */
    suspend fun logout(): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            // The token is read before removeLoginData runs, so the value in hand is the one
            // stored before local data is removed.
            val ratToken = authStorage.ratToken
            authStorageInteractor.removeLoginData()
            // Listeners receive a null email and an empty sessionId right after the stored login
            // data is removed.
            authStorageInteractor.notifyUserLoginInfoChanged(userInfo = UserLoginInfo(email = null, sessionId = ""))

            // Local data is already cleared when this check runs. With an empty token, the user is
            // still signed out locally, but no request is sent and the Result fails with
            // NoTokenException.
            if (ratToken.isEmpty()) throw NoTokenException()
            authBridgeApi.postUsersLogout(body = LogoutRequestDto(token = ratToken))
        }.mapCatching {
            // A null or empty errors list gives a successful Result<Unit>. Any listed error turns
            // it into a failure carrying IllegalStateException("Logout error").
            if (!it.errors.isNullOrEmpty()) error("Logout error")
        }.onFailure {
            if (it is CancellationException) throw it
        }
    }

    /**
     * Sends the given session identifiers for deactivation. As with login, a
     * successful-authorization first action is saved.
     */
    suspend fun deactivateSessions(sessionIdList: List<String>): Result<List<AuthorizationAction>> =
        withContext(Dispatchers.IO) {
            runCatching {
                authBridgeApi.postSessionsDeactivate(
                    sessionId = requireSessionId(),
                    body = DeactivateRequestDto(sessions = sessionIdList)
                )
            }.mapCatching {
                it.toInstructionsOrThrow()
            }.onSuccess {
                saveAuthInfoOnAuthorizationSuccess(authorizationActions = it)
            }.onFailure {
                if (it is CancellationException) throw it
            }
        }

    /**
     * Shared by the four registration variants. The outcome is saved on success, so a completed
     * registration leaves the user authorized.
     */
    private suspend fun register(registrationDto: RegistrationDto): Result<List<AuthorizationAction>> =
        withContext(Dispatchers.IO) {
            runCatching {
                authBridgeApi.postRegistrationUsers(sessionId = requireSessionId(), body = registrationDto)
            }.mapCatching {
                it.toInstructionsOrThrow()
            }.onSuccess {
                saveAuthInfoOnAuthorizationSuccess(authorizationActions = it)
            }.onFailure {
                if (it is CancellationException) throw it
            }
        }

    /**
     * The overload is chosen by parameter type: EmailOtpDto goes to the email bind endpoint, and
     * PhoneOtpDto goes to the SMS bind endpoint.
     */
    private suspend fun login(emailOtpDto: EmailOtpDto): Result<List<AuthorizationAction>> =
        withContext(Dispatchers.IO) {
            runCatching {
                authBridgeApi.postLoginEmailBind(sessionId = requireSessionId(), body = emailOtpDto)
            }.mapCatching {
                it.toInstructionsOrThrow()
            }.onSuccess {
                saveAuthInfoOnAuthorizationSuccess(authorizationActions = it)
            }.onFailure {
                if (it is CancellationException) throw it
            }
        }

    private suspend fun login(phoneOtpDto: PhoneOtpDto): Result<List<AuthorizationAction>> =
        withContext(Dispatchers.IO) {
            runCatching {
                authBridgeApi.postLoginSmsBind(sessionId = requireSessionId(), body = phoneOtpDto)
            }.mapCatching {
                it.toInstructionsOrThrow()
            }.onSuccess {
                saveAuthInfoOnAuthorizationSuccess(authorizationActions = it)
            }.onFailure {
                if (it is CancellationException) throw it
            }
        }

    /**
     * Email and phone recovery follow the same overload pattern as login but skip
     * saveAuthInfoOnAuthorizationSuccess.
     */
    private suspend fun recovery(emailOtpDto: EmailOtpDto): Result<List<AuthorizationAction>> =
        withContext(Dispatchers.IO) {
            runCatching {
                authBridgeApi.postRecoverEmailBind(sessionId = requireSessionId(), body = emailOtpDto)
            }.mapCatching {
                it.toInstructionsOrThrow()
            }.onFailure {
                if (it is CancellationException) throw it
            }
        }

    private suspend fun recovery(phoneOtpDto: PhoneOtpDto): Result<List<AuthorizationAction>> =
        withContext(Dispatchers.IO) {
            runCatching {
                authBridgeApi.postRecoverSmsBind(sessionId = requireSessionId(), body = phoneOtpDto)
            }.mapCatching {
                it.toInstructionsOrThrow()
            }.onFailure {
                if (it is CancellationException) throw it
            }
        }

    /**
     * This is the single gate for sessionId. Its exception is thrown inside runCatching, so
     * callers get it as a failed Result.
     */
    private fun requireSessionId(): String = sessionId ?: throw NoSessionException()

    private fun saveAuthInfoOnAuthorizationSuccess(authorizationActions: List<AuthorizationAction>) {
        // Only the first action is inspected. For example, a list of SuccessfulAuthorization
        // followed by another action is saved, while another action followed by
        // SuccessfulAuthorization, or an empty list, saves nothing.
        val firstAction = authorizationActions.firstOrNull()
        if (firstAction is OpenAction.SuccessfulAuthorization) {
            // The email is stored as empty, and the flow is marked as the native rbcid one.
            authStorageInteractor.saveAuthInfo(
                email = "",
                sessionId = firstAction.sessionId,
                ratToken = firstAction.token,
                usedAuthFlow = "native_rbcid"
            )
            // Listeners are notified only after saveAuthInfo, with the new sessionId and a null
            // email, matching the empty email just stored.
            authStorageInteractor.notifyUserLoginInfoChanged(
                userInfo = UserLoginInfo(
                    email = null,
                    sessionId = firstAction.sessionId
                )
            )
        }
    }

}
