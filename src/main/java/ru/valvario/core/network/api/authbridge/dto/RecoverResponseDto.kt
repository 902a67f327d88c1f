/*
 * Holds two nullable lists, instructions and errors, so either may be JSON null.
 */
package ru.valvario.core.network.api.authbridge.dto

import kotlinx.serialization.Serializable

@Serializable
data class RecoverResponseDto(
    val instructions: List<InstructionDto>?,
    val errors: List<BlitzErrorsDto>?
)
