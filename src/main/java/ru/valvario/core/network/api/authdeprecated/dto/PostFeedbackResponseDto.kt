/*
 * Serializable feedback response with nullable status and code, carrying a feedback request DTO as
 * its data.
 */
package ru.valvario.core.network.api.authdeprecated.dto

import kotlinx.serialization.Serializable

@Serializable
data class PostFeedbackResponseDto(
    val status: String?,
    val code: Int?,
    val data: PostFeedbackRequestDto?,
)
