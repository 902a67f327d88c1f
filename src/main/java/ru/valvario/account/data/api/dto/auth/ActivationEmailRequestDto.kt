package ru.valvario.account.data.api.dto.auth

import com.google.gson.annotations.SerializedName

/**
 * Request body with an email and its approval code.
 */
data class ActivationEmailRequestDto(
    val email: String?,
    @SerializedName("approvalCode")
    val code: String?,
)
