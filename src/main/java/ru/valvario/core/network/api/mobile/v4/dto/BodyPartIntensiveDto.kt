package ru.valvario.core.network.api.mobile.v4.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoded when the body part type is "intensive"; it has no domain model, only the source fields.
 */
@Serializable
@SerialName(BaseBodyPartItemDto.Type.Intensive)
internal data class BodyPartIntensiveDto(
    val sourceType: String?,
    val sourceBody: String?,
    val sourceFields: List<String>?,
) : BaseBodyPartItemDto
