/*
 * Serializable body part, named "wrapper" for polymorphic decoding, that nests further body parts
 * and carries nullable source details.
 */
package ru.valvario.core.network.api.mobile.v4.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("wrapper")
internal data class BodyPartWrapperDto(
    val sourceType: String?,
    val sourceBody: String?,
    val sourceFields: List<String>?,
    val bodyParts: List<BaseBodyPartItemDto>?,
) : BaseBodyPartItemDto
