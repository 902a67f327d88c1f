/*
 * Serializable result with a nullable status string and nullable list of BlitzErrorsDto entries.
 */
package ru.valvario.core.network.api.authbridge.dto

import kotlinx.serialization.Serializable

@Serializable
data class LogoutResponseDto(
    val status: String?,
    val errors: List<BlitzErrorsDto>?
)
