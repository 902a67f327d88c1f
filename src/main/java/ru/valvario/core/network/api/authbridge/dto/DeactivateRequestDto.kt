/*
 * Serializable request body whose only field, sessions, is sent as a JSON array of strings.
 */
package ru.valvario.core.network.api.authbridge.dto

import kotlinx.serialization.Serializable

@Serializable
data class DeactivateRequestDto(
    val sessions: List<String>,
)
