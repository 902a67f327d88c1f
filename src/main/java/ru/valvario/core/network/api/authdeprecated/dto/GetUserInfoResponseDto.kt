/*
 * Models the user-info response JSON for kotlinx.serialization as an outer object whose data field
 * holds account details.
 */
package ru.valvario.core.network.api.authdeprecated.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetUserInfoResponseDto(
    val data: DataDto?
) {
    /**
     * SerialName maps snake_case JSON keys to camelCase properties, and every field is nullable.
     */
    @Serializable
    data class DataDto(
        val provider: String?,
        @SerialName("full_name")
        val fullName: String?,
        @SerialName("display_name")
        val displayName: String?,
        val email: String?,
        @SerialName("has_password")
        val hasPassword: Boolean?,
        val uuid: String?,
    )
}
