/*
 * Three dark-mode flags for feedback device info; @SerializedName fixes each JSON key, so renaming
 * the properties leaves the payload unchanged.
 */
package ru.valvario.feedback.data.api.dto

import com.google.gson.annotations.SerializedName

internal data class DarkModeDto(
    @SerializedName("dark_mode_remote_config_enabled")
    val darkRemoteEnabled: Boolean,
    @SerializedName("dark_mode_state")
    val darkModeState: Boolean,
    @SerializedName("dark_mode_auth_switch_state")
    val darkAutoState: Boolean
)
