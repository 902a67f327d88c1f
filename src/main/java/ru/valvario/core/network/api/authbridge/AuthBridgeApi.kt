/*
 * Wraps the account endpoints of one HTTP service as suspend functions: starting sign-in or
 * sign-up, OTP, registration, password and code login, recovery, email change, logout and session
 * deactivation. Every call except putSign goes through the POST and PUT helpers. The class gets
 * these helpers by delegating Api to a KtorApi over the same client, and each request is described
 * by a path and a builder block. Most calls carry the caller's session ID in the X-Session-ID
 * header, so an endpoint of the same kind added here should keep that header.
 */
package ru.valvario.core.network.api.authbridge

import io.ktor.client.HttpClient
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.path
import ru.valvario.core.network.api.authbridge.dto.AuthorizationSuccessDto
import ru.valvario.core.network.api.authbridge.dto.ChangeEmailBindRequestDto
import ru.valvario.core.network.api.authbridge.dto.ChangeEmailBindResponseDto
import ru.valvario.core.network.api.authbridge.dto.ChangeEmailRequestDto
import ru.valvario.core.network.api.authbridge.dto.ChangeEmailResponseDto
import ru.valvario.core.network.api.authbridge.dto.DeactivateRequestDto
import ru.valvario.core.network.api.authbridge.dto.EmailOtpDto
import ru.valvario.core.network.api.authbridge.dto.LogoutRequestDto
import ru.valvario.core.network.api.authbridge.dto.LogoutResponseDto
import ru.valvario.core.network.api.authbridge.dto.PasswordDto
import ru.valvario.core.network.api.authbridge.dto.PhoneOtpDto
import ru.valvario.core.network.api.authbridge.dto.RecoverRequestDto
import ru.valvario.core.network.api.authbridge.dto.RecoverResponseDto
import ru.valvario.core.network.api.authbridge.dto.RegistrationDto
import ru.valvario.core.network.api.authbridge.dto.SignOtpDto
import ru.valvario.core.network.api.authbridge.dto.UserLoginOrRegisterDto
import ru.valvario.core.network.client.Api
import ru.valvario.core.network.client.POST
import ru.valvario.core.network.client.PUT
import ru.valvario.core.network.client.KtorApi

/**
 * The raw client and the Api delegate share one HttpClient, so settings made on that client apply
 * both to putSign and to the helper-based calls.
 */
@Suppress("FunctionName")
public class AuthBridgeApi(
    private val client: HttpClient,
) : Api by KtorApi(client) {

    // Returns the raw response; the body is sent as JSON
    public suspend fun putSign(body: UserLoginOrRegisterDto?): HttpResponse = client.request {
        // Only the path is set here, not the scheme or host, so those come from the client's own
        // configuration.
        contentType(ContentType.Application.Json)
        method = HttpMethod.Put
        url.path("/api/v2/sign")
        setBody(body)
    }

    /**
     * Sends no body, only the session header, and the PUT helper decodes the reply into
     * SignOtpDto.
     */
    public suspend fun putSignOtp(sessionId: String): SignOtpDto = PUT(
        path = "/api/v2/sign/otp",
        requestBuilder = {
            header("X-Session-ID", sessionId)
        },
    )

    /**
     * ‼️ Request new user email
     */
    public suspend fun postUsersChangeEmail(sessionId: String, body: ChangeEmailRequestDto): ChangeEmailResponseDto = POST(
        path = "/api/v2/users/change_email",
        requestBuilder = {
            header("X-Session-ID", sessionId)
            body(body)
        },
    )

    /**
     * ‼️ Bind change email request
     */
    public suspend fun postUsersChangeEmailBind(sessionId: String, body: ChangeEmailBindRequestDto): ChangeEmailBindResponseDto = POST(
        path = "/api/v2/users/change_email/bind",
        requestBuilder = {
            header("X-Session-ID", sessionId)
            body(body)
        },
    )

    /**
     * Registration returns the same AuthorizationSuccessDto as the login calls, so callers can
     * handle both outcomes in one place.
     */
    public suspend fun postRegistrationUsers(sessionId: String, body: RegistrationDto): AuthorizationSuccessDto = POST(
        path = "/api/v2/reg/users",
        requestBuilder = {
            header("X-Session-ID", sessionId)
            body(body)
        },
    )

    /**
     * Password login shares its body type PasswordDto with postRecoverSetPassword, so a change to
     * that DTO affects both calls.
     */
    public suspend fun postLoginPassword(sessionId: String, body: PasswordDto): AuthorizationSuccessDto = POST(
        path = "/api/v2/login/password",
        requestBuilder = {
            header("X-Session-ID", sessionId)
            body(body)
        },
    )

    /**
     * The email and SMS bind calls differ only in path and body type, EmailOtpDto versus
     * PhoneOtpDto, and both return an authorization result.
     */
    public suspend fun postLoginEmailBind(sessionId: String, body: EmailOtpDto): AuthorizationSuccessDto = POST(
        path = "/api/v2/login/email/bind",
        requestBuilder = {
            header("X-Session-ID", sessionId)
            body(body)
        },
    )

    public suspend fun postLoginSmsBind(sessionId: String, body: PhoneOtpDto): AuthorizationSuccessDto = POST(
        path = "/api/v2/login/sms/bind",
        requestBuilder = {
            header("X-Session-ID", sessionId)
            body(body)
        },
    )

    // Sent as PUT despite the name
    public suspend fun postRecover(sessionId: String, body: RecoverRequestDto): RecoverResponseDto = PUT(
        path = "/api/v2/recover",
        requestBuilder = {
            header("X-Session-ID", sessionId)
            body(body)
        },
    )

    /**
     * The recovery bind steps return RecoverResponseDto rather than an authorization result. Among
     * the recovery calls, only postRecoverSetPassword returns AuthorizationSuccessDto.
     */
    public suspend fun postRecoverEmailBind(sessionId: String, body: EmailOtpDto): RecoverResponseDto = POST(
        path = "/api/v2/recover/email/bind",
        requestBuilder = {
            header("X-Session-ID", sessionId)
            body(body)
        },
    )

    public suspend fun postRecoverSmsBind(sessionId: String, body: PhoneOtpDto): RecoverResponseDto = POST(
        path = "/api/v2/recover/sms/bind",
        requestBuilder = {
            header("X-Session-ID", sessionId)
            body(body)
        },
    )

    public suspend fun postRecoverSetPassword(sessionId: String, body: PasswordDto): AuthorizationSuccessDto = POST(
        path = "/api/v2/recover/set_password",
        requestBuilder = {
            header("X-Session-ID", sessionId)
            body(body)
        },
    )

    /**
     * This is the only call that sends no X-Session-ID header, so whatever identifies the session
     * must travel inside LogoutRequestDto.
     */
    public suspend fun postUsersLogout(body: LogoutRequestDto): LogoutResponseDto = POST(
        path = "/api/v2/users/logout",
        requestBuilder = {
            body(body)
        },
    )

    /**
     * Returns AuthorizationSuccessDto even though it deactivates sessions, so callers get the same
     * result shape as after a login.
     */
    public suspend fun postSessionsDeactivate(sessionId: String, body: DeactivateRequestDto): AuthorizationSuccessDto = POST(
        path = "/api/v2/users/sessions/deactivate",
        requestBuilder = {
            header("X-Session-ID", sessionId)
            body(body)
        },
    )
}
