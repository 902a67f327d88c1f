/*
 * Declares the payload of a body part item serialized under the name "interview_question", holding
 * only a nullable body string.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("interview_question")
internal data class InterviewQuestionBpDto(
    @SerialName("body")
    val body: String?,
): BaseBodyPartItemDto
