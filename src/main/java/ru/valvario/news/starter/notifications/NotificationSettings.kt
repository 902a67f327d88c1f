/*
 * One Gson-serialized setting sent to the server: id plus active flag.
 */
package ru.valvario.news.starter.notifications

import com.google.gson.annotations.SerializedName

data class NotificationSettings(
    @SerializedName("active") val isActive: Boolean,
    @SerializedName("id") val id: String
)
