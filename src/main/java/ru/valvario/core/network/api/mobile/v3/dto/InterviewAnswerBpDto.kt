/*
 * Holds the nullable body text of an interview answer.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * interview_answer is its type name when decoded polymorphically as BaseBodyPartItemDto.
 */
@Serializable
@SerialName("interview_answer")
data class InterviewAnswerBpDto(
    @SerialName("body")
    val body: String?
) : BaseBodyPartItemDto
