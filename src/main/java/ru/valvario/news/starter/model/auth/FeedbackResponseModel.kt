package ru.valvario.news.starter.model.auth

import com.google.gson.annotations.SerializedName

/**
 * Answer of the feedback request: status, code and the feedback as received.
 */
data class FeedbackResponseModel(
    @SerializedName("status") val status: String? = null,
    @SerializedName("code") val code: Int = 0,
    @SerializedName("data") val data: FeedbackModel? = null
)
