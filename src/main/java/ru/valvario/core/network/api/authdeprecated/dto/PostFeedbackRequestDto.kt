/*
 * Defines the JSON body for posting feedback with kotlinx.serialization: login, email and message
 * text, plus a nested block holding an integer OS version, a device string and three dark-mode
 * flags.
 */
package ru.valvario.core.network.api.authdeprecated.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostFeedbackRequestDto(
    val login: String,
    val email: String,
    val body: String,
    val data: DataDto,
) {
    @Serializable
    data class DataDto(val osVersion: Int, val device: String, val darkModeState: DarkModeDto)

    /**
     * Each flag is written under its SerialName key, so renaming these Kotlin properties leaves
     * the JSON unchanged.
     */
    @Serializable
    data class DarkModeDto(
        @SerialName("dark_mode_remote_config_enabled") val darkRemoteEnabled: Boolean,
        @SerialName("dark_mode_state") val darkModeState: Boolean,
        @SerialName("dark_mode_auth_switch_state") val darkAutoState: Boolean,
    )
}
