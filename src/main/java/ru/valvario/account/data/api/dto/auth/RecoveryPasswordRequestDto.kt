/*
 * Gson body of the password reset: the email, plus urlSendCode sent as redirectUrl.
 */
package ru.valvario.account.data.api.dto.auth

import com.google.gson.annotations.SerializedName

data class RecoveryPasswordRequestDto(
    val email: String?,
    @SerializedName("redirectUrl")
    val urlSendCode: String,
)
