package ru.valvario.news.starter.notifications

import com.google.gson.annotations.SerializedName

/**
 * Response that mirrors the device change request, reading back the same three JSON fields.
 */
data class ChangeDeviceResponse(
    @SerializedName("active")
    val isActive: Boolean,

    @SerializedName("groupToken")
    val groupToken: String?,

    @SerializedName("fcmToken")
    val token: String

)
