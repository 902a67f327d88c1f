/*
 * Gson-mapped server reply: a global notifications-allowed flag plus a list of per-setting states.
 */
package ru.valvario.news.starter.notifications

import com.google.gson.annotations.SerializedName

data class NotificationSettingsResponse(
    @SerializedName("allow_notifications") val isAllowed: Boolean,
    @SerializedName("settings") val settings: List<NotificationSettingsResponseData>
)
