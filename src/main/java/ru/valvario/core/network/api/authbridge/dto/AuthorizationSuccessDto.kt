package ru.valvario.core.network.api.authbridge.dto

import kotlinx.serialization.Serializable

/**
 * Answer of the steps that can finish a sign-in: the new session id and token when it is
 * finished, otherwise the next instructions or the errors.
 */
@Serializable
data class AuthorizationSuccessDto(
    val sessionId: String?,
    val token: String?,
    val instructions: List<InstructionDto>?,
    val errors: List<BlitzErrorsDto>?
)
