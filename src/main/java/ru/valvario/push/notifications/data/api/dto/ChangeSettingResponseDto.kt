/*
 * Reply to the settings PUT, echoing both tokens and the settings list, plus an active flag read
 * from JSON.
 */
package ru.valvario.push.notifications.data.api.dto

import com.google.gson.annotations.SerializedName

data class ChangeSettingResponseDto(
    @SerializedName("active")
    val isActive: Boolean,
    @SerializedName("groupToken")
    val groupToken: String?,
    @SerializedName("fcmToken")
    val token: String,
    @SerializedName("settings")
    val setting: List<NotificationSettingsDto>,
)
