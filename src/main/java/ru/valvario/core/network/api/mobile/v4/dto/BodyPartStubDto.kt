/*
 * Holds a body part that kotlinx serialization picks by the "stub" type name when decoding the
 * polymorphic BaseBodyPartItemDto, keeping its source type, body and field names.
 */
package ru.valvario.core.network.api.mobile.v4.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("stub")
@Serializable
internal data class BodyPartStubDto(
    val sourceType: String?,
    val sourceBody: String?,
    val sourceFields: List<String>?,
) : BaseBodyPartItemDto
