/*
 * Reply from the feedback endpoint: a status string, a numeric code, and data parsed back into the
 * request's shape.
 */
package ru.valvario.feedback.data.api.dto

import com.google.gson.annotations.SerializedName

internal data class FeedbackResponseDto(
    @SerializedName("status")
    val status: String,
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: FeedbackRequestDto
)
