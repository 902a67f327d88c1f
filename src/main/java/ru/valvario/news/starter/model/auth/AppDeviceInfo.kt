package ru.valvario.news.starter.model.auth

import com.google.gson.annotations.SerializedName

/**
 * The device part of a feedback request: Android API level, model and dark mode state.
 */
data class AppDeviceInfo(
    @SerializedName("osVersion") val osVersion: Int,
    @SerializedName("device") val device: String,
    @SerializedName("darkModeState") val darkModeState: DarkModeInfo? = null
)
