/*
 * JSON request body with the new email under the key new_email, plus the password under its own
 * name.
 */
package ru.valvario.core.network.api.authbridge.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChangeEmailRequestDto(
    @SerialName("new_email")
    val newEmail: String,
    val password: String,
)
