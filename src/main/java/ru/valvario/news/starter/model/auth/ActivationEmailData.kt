package ru.valvario.news.starter.model.auth

import com.google.gson.annotations.SerializedName

/**
 * Body of the email activation request with the code from the letter.
 */
data class ActivationEmailData(
    val email: String?,
    @SerializedName("approvalCode") val code: String?
)
