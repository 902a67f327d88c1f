/*
 * Holds one body part that kotlinx.serialization matches by the polymorphic tag subheader_h3, with
 * nullable source metadata and text content.
 */
package ru.valvario.core.network.api.mobile.v4.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("subheader_h3")
internal data class BodyPartSubheaderH3Dto(
    val sourceType: String?,
    val sourceBody: String?,
    val sourceFields: List<String>?,
    val content: String?
) : BaseBodyPartItemDto
