/*
 * Serializable response holding nullable instruction and error lists, so either may be absent.
 */
package ru.valvario.core.network.api.authbridge.dto

import kotlinx.serialization.Serializable

@Serializable
data class SignResponseDto(
    val instructions: List<InstructionDto>?,
    val errors: List<BlitzErrorsDto>?
)
