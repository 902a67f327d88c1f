package ru.valvario.news.starter.model.auth

import com.google.gson.annotations.SerializedName

/**
 * Body of the feedback request (v2/user/mobile/feedback/).
 */
data class FeedbackModel(
    @SerializedName("login") val login: String,
    @SerializedName("email") val email: String?,
    @SerializedName("body") val message: String,
    @SerializedName("data") val data: AppDeviceInfo
)
