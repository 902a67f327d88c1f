package ru.valvario.news.starter.model.auth

import com.google.gson.annotations.SerializedName

/**
 * Dark mode as the feedback request reports it: enabled by remote config, on, and following the system.
 */
data class DarkModeInfo(
    @SerializedName("dark_mode_remote_config_enabled") val darkRemoteEnabled: Boolean,
    @SerializedName("dark_mode_state") val darkModeState: Boolean,
    @SerializedName("dark_mode_auth_switch_state") val darkAutoState: Boolean
)
