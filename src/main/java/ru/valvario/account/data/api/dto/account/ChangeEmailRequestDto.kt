package ru.valvario.account.data.api.dto.account

import com.google.gson.annotations.SerializedName

/**
 * Gson body of the change-email request.
 */
class ChangeEmailRequestDto(
    @SerializedName("password") val password: String,
    @SerializedName("email") val email: String,
)
