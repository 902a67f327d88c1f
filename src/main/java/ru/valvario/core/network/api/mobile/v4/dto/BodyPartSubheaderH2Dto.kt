/*
 * Holds a body part picked by the "subheader_h2" type name, with nullable text content added to
 * the same three source fields the stub part carries.
 */
package ru.valvario.core.network.api.mobile.v4.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("subheader_h2")
@Serializable
internal data class BodyPartSubheaderH2Dto(
    val sourceType: String?,
    val sourceBody: String?,
    val sourceFields: List<String>?,
    val content: String?,
) : BaseBodyPartItemDto
