/*
 * Holds one serializable interview-question body part, whose nested bodyParts list lets body-part
 * items form a tree.
 */
package ru.valvario.core.network.api.mobile.v4.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Polymorphic BaseBodyPartItemDto decoding picks this class by its serial name.
 */
@Serializable
@SerialName("interview_question")
data class BodyPartInterviewQuestionDto(
    val sourceType: String?,
    val sourceBody: String?,
    val sourceFields: List<String>?,
    val content: String?,
    val bodyParts: List<BaseBodyPartItemDto>?,
) : BaseBodyPartItemDto
