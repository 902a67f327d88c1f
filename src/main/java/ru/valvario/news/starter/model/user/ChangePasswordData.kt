package ru.valvario.news.starter.model.user

import com.google.gson.annotations.SerializedName

/**
 * Body of the password change request.
 */
class ChangePasswordData(
    @SerializedName("current_password") val currentPassword: String,
    @SerializedName("new_password") val newPassword: String
)
