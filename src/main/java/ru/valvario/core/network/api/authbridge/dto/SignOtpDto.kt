/*
 * Decodes a response that holds a list of instructions and a list of errors, either of which may
 * be null.
 */
package ru.valvario.core.network.api.authbridge.dto

import kotlinx.serialization.Serializable

@Serializable
data class SignOtpDto(
    val instructions: List<InstructionDto>?,
    val errors: List<BlitzErrorsDto>?,
)
