/*
 * Serializable body part holding a pro translation's source type, body, fields and authors, each
 * nullable.
 */
package ru.valvario.core.network.api.mobile.v4.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under polymorphic serialization, the serial name "pro_translation" is the discriminator value
 * that selects this class.
 */
@Serializable
@SerialName("pro_translation")
data class BodyPartProTranslationDto(
    val sourceType: String?,
    val sourceBody: String?,
    val sourceFields: List<String>?,
    val proAuthors: List<ProAuthorDto>?
) : BaseBodyPartItemDto
