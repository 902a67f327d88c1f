/*
 * Body posted to the feedback endpoint; the message property is sent under the JSON key body.
 */
package ru.valvario.feedback.data.api.dto

import com.google.gson.annotations.SerializedName

internal data class FeedbackRequestDto(
    @SerializedName("login")
    val login: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("body")
    val message: String,
    @SerializedName("data")
    val data: AppDeviceInfoDto
)
