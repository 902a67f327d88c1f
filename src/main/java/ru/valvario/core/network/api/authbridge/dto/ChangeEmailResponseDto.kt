/*
 * Deserialized response whose instructions and errors are both nullable lists, so either may
 * arrive as null.
 */
package ru.valvario.core.network.api.authbridge.dto

import kotlinx.serialization.Serializable

@Serializable
data class ChangeEmailResponseDto(
    val instructions: List<InstructionDto>?,
    val errors: List<BlitzErrorsDto>?,
)
