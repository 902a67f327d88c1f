/*
 * Serializable body part item holding nullable HTML content with its source type, body and fields.
 */
package ru.valvario.core.network.api.mobile.v4.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serial name is the type discriminator value when decoded polymorphically.
 */
@SerialName("common_html")
@Serializable
data class BodyPartCommonHtmlDto(
    val sourceType: String?,
    val sourceBody: String?,
    val sourceFields: List<String>?,
    val content: String?,
): BaseBodyPartItemDto
