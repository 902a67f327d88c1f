/*
 * Serializable holder for one non-null token string, written under the key token.
 */
package ru.valvario.core.network.api.authbridge.dto

import kotlinx.serialization.Serializable

@Serializable
data class LogoutRequestDto(
    val token: String
)
