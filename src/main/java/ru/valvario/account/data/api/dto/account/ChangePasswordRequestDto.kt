package ru.valvario.account.data.api.dto.account

import com.google.gson.annotations.SerializedName

/**
 * Gson body of the password change; the confirmation is checked on the client and not sent.
 */
class ChangePasswordRequestDto(
    @SerializedName("current_password") val currentPassword: String,
    @SerializedName("new_password") val newPassword: String,
)
