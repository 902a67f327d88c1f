/*
 * Serializable body part, tagged pro_publish_date_footer for polymorphic decoding, holding a
 * nullable Long publish date alongside source type, body and field names.
 */
package ru.valvario.core.network.api.mobile.v4.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("pro_publish_date_footer")
data class BodyPartProPublishDateFooterDto(
    val sourceType: String?,
    val sourceBody: String?,
    val sourceFields: List<String>?,
    val publishDateMillis: Long?
) : BaseBodyPartItemDto
