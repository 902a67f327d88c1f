/*
 * Models a quoted block within a serialized body, with nullable source details and nested body
 * parts of the same base type.
 */
package ru.valvario.core.network.api.mobile.v4.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Polymorphic serialization through BaseBodyPartItemDto uses "blockquote" as this subtype's
 * discriminator value.
 */
@Serializable
@SerialName("blockquote")
data class BodyPartBlockquoteDto(
    val sourceType: String?,
    val sourceBody: String?,
    val sourceFields: List<String>?,
    val content: String?,
    val bodyParts: List<BaseBodyPartItemDto>?,
) : BaseBodyPartItemDto
