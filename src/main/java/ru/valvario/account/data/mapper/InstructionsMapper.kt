/*
 * Each auth-bridge response type gets its own toInstructionsOrThrow extension, and all but the
 * success response pass their instruction and error lists straight to one private merger. The
 * merger maps error codes and instruction names through two string tables. Anything neither table
 * knows is dropped, so a new server code is ignored rather than failing, unless nothing else is
 * left. too_many_requests is the only error that carries data: its wait time is turned into a
 * Duration and also ranked as a TimeoutType.
 */
package ru.valvario.account.data.mapper

import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.seconds
import ru.valvario.account.api.domain.model.AuthorizationSession
import ru.valvario.account.api.domain.model.AuthorizationSessionSource
import ru.valvario.account.domain.model.TimeoutType
import ru.valvario.account.domain.model.action.AuthorizationAction
import ru.valvario.account.domain.model.action.OpenAction
import ru.valvario.account.domain.model.action.ShowErrorAction
import ru.valvario.core.network.api.authbridge.dto.AuthorizationSessionDto
import ru.valvario.core.network.api.authbridge.dto.AuthorizationSuccessDto
import ru.valvario.core.network.api.authbridge.dto.BlitzErrorsDto
import ru.valvario.core.network.api.authbridge.dto.ChangeEmailResponseDto
import ru.valvario.core.network.api.authbridge.dto.InstructionDto
import ru.valvario.core.network.api.authbridge.dto.RecoverResponseDto
import ru.valvario.core.network.api.authbridge.dto.SignOtpDto
import ru.valvario.core.network.api.authbridge.dto.SignResponseDto

/**
 * Ответы auth-bridge в действия: ошибки (по коду) идут раньше инструкций (по имени), успешная
 * авторизация (есть сессия и токен) раньше всего. Ответ, из которого не вышло ни одного
 * действия, бросает исключение.
 */
internal fun SignResponseDto.toInstructionsOrThrow(): List<AuthorizationAction> =
    toInstructionsOrThrow(instructions, errors)

/**
 * SignOtpDto, ChangeEmailResponseDto and RecoverResponseDto below take the same path as
 * SignResponseDto, with no success shortcut.
 */
internal fun SignOtpDto.toInstructionsOrThrow(): List<AuthorizationAction> =
    toInstructionsOrThrow(instructions, errors)

internal fun ChangeEmailResponseDto.toInstructionsOrThrow(): List<AuthorizationAction> =
    toInstructionsOrThrow(instructions, errors)

internal fun RecoverResponseDto.toInstructionsOrThrow(): List<AuthorizationAction> =
    toInstructionsOrThrow(instructions, errors)

/**
 * All three conditions must hold: a response with a session id and a token plus one
 * too_many_requests error is not a success, and it yields the TooManyRequests action first.
 */
internal fun AuthorizationSuccessDto.toInstructionsOrThrow(): List<AuthorizationAction> =
    if (sessionId != null && token != null && errors.isNullOrEmpty()) {
        listOf(OpenAction.SuccessfulAuthorization(sessionId = sessionId, token = token))
    } else {
        toInstructionsOrThrow(instructions, errors)
    }

private fun toInstructionsOrThrow(
    instructions: List<InstructionDto>?,
    errors: List<BlitzErrorsDto>?,
): List<AuthorizationAction> {
    // Unknown codes and names map to null and vanish here, so errors [unknown] with instructions
    // [password_login] gives just [PasswordLogin]; null lists count as empty.
    val actions = errors.orEmpty().mapNotNull { it.toAction() } + instructions.orEmpty().mapNotNull { it.toAction() }
    if (actions.isEmpty()) {
        // The message carries both raw lists, so the unmatched codes and names show up wherever
        // the exception is caught or reported.
        error("No known instructions in auth-bridge response: instructions=$instructions, errors=$errors")
    }
    return actions
}

/**
 * Names match exactly and case-sensitively; for session_limit_exceeded, sessions that cannot be
 * read are left out, and the list may end up empty.
 */
private fun InstructionDto.toAction(): AuthorizationAction? = when (name) {
    "email_login_otp" -> OpenAction.EmailLoginOtp
    "email_registration_otp" -> OpenAction.EmailRegistrationOtp
    "phone_login_otp" -> OpenAction.PhoneLoginOtp
    "phone_registration_otp" -> OpenAction.PhoneRegistrationOtp
    "password_login" -> OpenAction.PasswordLogin
    "recover_email_otp" -> OpenAction.RestoreEmailOtp
    "recover_phone_otp" -> OpenAction.RestorePhoneOtp
    "email_change_otp" -> OpenAction.EmailChangeOtp
    "set_password" -> OpenAction.SetPassword
    "session_limit_exceeded" -> OpenAction.SessionLimitExceeded(
        sessions = sessions.orEmpty().mapNotNull { it.toAuthorizationSession() }
    )
    else -> null
}

/**
 * A session without an id becomes null and is dropped by the caller; a missing icon or title
 * becomes an empty string, and the other fields pass through as they are, nulls included.
 */
private fun AuthorizationSessionDto.toAuthorizationSession(): AuthorizationSession? =
    sessionId?.let { id ->
        AuthorizationSession(
            id = id,
            icon = AuthorizationSessionSource(icon.orEmpty()),
            title = title.orEmpty(),
            description = description,
            client = client,
            date = date,
        )
    }

private fun BlitzErrorsDto.toAction(): AuthorizationAction? = when (code) {
    "dea_email" -> ShowErrorAction.DeaEmail
    "invalid_email" -> ShowErrorAction.InvalidEmail
    "invalid_format" -> ShowErrorAction.InvalidFormat
    "invalid_phone" -> ShowErrorAction.InvalidPhone
    "too_long" -> ShowErrorAction.TooLong
    "too_many_requests" -> {
        // exp - сколько секунд ждать до следующей попытки
        val timeout = (exp?.toLongOrNull() ?: 0L).seconds
        // A missing or non-numeric exp gives zero seconds and so the Minute type; exp "7200" gives
        // two hours and the Hour type.
        ShowErrorAction.TooManyRequests(timeout = timeout, type = timeout.toTimeoutType())
    }
    "sms_service_unavailable" -> ShowErrorAction.SmsServiceUnavailable
    "attempts_exceeded" -> ShowErrorAction.AttemptsExceeded
    "otp_expired" -> ShowErrorAction.OtpExpired
    "phone_try_again" -> ShowErrorAction.PhoneTryAgain
    "email_try_again" -> ShowErrorAction.EmailTryAgain
    "invalid_otp" -> ShowErrorAction.InvalidOtp
    "invalid_credentials" -> ShowErrorAction.InvalidCredentials
    "change_invalid_email" -> ShowErrorAction.ChangeInvalidEmail
    "user_not_found" -> ShowErrorAction.UserNotFound
    "forbidden" -> ShowErrorAction.Forbidden
    "unauthorized" -> ShowErrorAction.UnauthorizedError
    else -> null
}

/**
 * Boundaries are half-open: 59 minutes is Minute, exactly one hour is Hour, 23 hours is Hour and
 * 24 hours or more is Day; a negative wait falls under Minute.
 */
private fun Duration.toTimeoutType(): TimeoutType = when {
    this < 1.hours -> TimeoutType.Minute
    this < 1.days -> TimeoutType.Hour
    else -> TimeoutType.Day
}
