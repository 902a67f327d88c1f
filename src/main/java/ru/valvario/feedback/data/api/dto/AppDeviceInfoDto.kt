/*
 * Device details nested in feedback requests; without @SerializedName, JSON keys follow Gson's
 * naming policy.
 */
package ru.valvario.feedback.data.api.dto

internal data class AppDeviceInfoDto(
    val osVersion: Int,
    val device: String,
    val darkModeState: DarkModeDto
)
