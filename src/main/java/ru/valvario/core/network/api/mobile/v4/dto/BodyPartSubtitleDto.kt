/*
 * Holds one body part tagged subtitle, with the same nullable source fields as subheader_h3 but
 * its text held in title.
 */
package ru.valvario.core.network.api.mobile.v4.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("subtitle")
internal data class BodyPartSubtitleDto(
    val sourceType: String?,
    val sourceBody: String?,
    val sourceFields: List<String>?,
    val title: String?
) : BaseBodyPartItemDto
