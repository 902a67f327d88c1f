/*
 * One Gson-mapped entry of a settings reply: setting name and active flag.
 */
package ru.valvario.news.starter.notifications

import com.google.gson.annotations.SerializedName

data class NotificationSettingsResponseData(
    @SerializedName("setting") val settingName: String,
    @SerializedName("active") val isActive: Boolean
)
