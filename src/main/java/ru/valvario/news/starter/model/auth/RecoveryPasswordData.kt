package ru.valvario.news.starter.model.auth

import com.google.gson.annotations.SerializedName

/**
 * Body of the password reset request; the letter links to urlSendCode.
 */
data class RecoveryPasswordData(
    val email: String?,
    @SerializedName("redirectUrl") val urlSendCode: String
)
