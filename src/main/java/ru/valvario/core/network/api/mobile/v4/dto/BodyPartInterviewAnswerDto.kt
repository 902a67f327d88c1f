/*
 * Serializable body-part item holding an interview answer's source details, content and nested
 * body parts, all nullable.
 */
package ru.valvario.core.network.api.mobile.v4.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * In polymorphic serialization, "interview_answer" is the discriminator value that selects this
 * type.
 */
@Serializable
@SerialName("interview_answer")
data class BodyPartInterviewAnswerDto(
    val sourceType: String?,
    val sourceBody: String?,
    val sourceFields: List<String>?,
    val content: String?,
    val bodyParts: List<BaseBodyPartItemDto>?
) : BaseBodyPartItemDto
