package ru.valvario.news.starter.notifications

import com.google.gson.annotations.SerializedName

/**
 * Request body that sets whether a device's push token is active, optionally tied to a group
 * token.
 */
data class ChangeDeviceRequest(
    @SerializedName("active")
    val isActive: Boolean,

    @SerializedName("groupToken")
    val groupToken: String?,

    @SerializedName("fcmToken")
    val token: String

)
