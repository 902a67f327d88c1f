package ru.valvario.news.starter.notifications

import com.google.gson.annotations.SerializedName

/**
 * Request body that sends a list of notification settings for one push token and an optional group
 * token.
 */
data class ChangeSettingRequest(
    @SerializedName("fcmToken") val token: String,
    @SerializedName("groupToken") val groupToken: String?,
    @SerializedName("settings") val setting: List<NotificationSettings>
)
