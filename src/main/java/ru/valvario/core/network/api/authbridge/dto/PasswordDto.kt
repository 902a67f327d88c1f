/*
 * Serializable wrapper for one non-null password string, written under the key password.
 */
package ru.valvario.core.network.api.authbridge.dto

import kotlinx.serialization.Serializable

@Serializable
data class PasswordDto(
    val password: String
)
