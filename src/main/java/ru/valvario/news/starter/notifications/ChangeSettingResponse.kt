package ru.valvario.news.starter.notifications

import com.google.gson.annotations.SerializedName

/**
 * Response that carries the device's active flag and tokens along with its list of notification
 * settings.
 */
data class ChangeSettingResponse(
    @SerializedName("active") val isActive: Boolean,
    @SerializedName("groupToken") val groupToken: String?,
    @SerializedName("fcmToken") val token: String,
    @SerializedName("settings") val setting: List<NotificationSettings>
)
