/*
 * Body of the settings PUT, carrying the device token, an optional group token and the settings to
 * apply.
 */
package ru.valvario.push.notifications.data.api.dto

import com.google.gson.annotations.SerializedName

data class ChangeSettingRequestDto(
    @SerializedName("fcmToken")
    val token: String,
    @SerializedName("groupToken")
    val groupToken: String?,
    @SerializedName("settings")
    val setting: List<NotificationSettingsDto>,
)
