/*
 * Serializable body part, tagged pro_opinion_authors for polymorphic decoding, holding pro persons
 * alongside source type, body and field names.
 */
package ru.valvario.core.network.api.mobile.v4.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("pro_opinion_authors")
data class BodyPartProOpinionAuthorsDto(
    val sourceType: String?,
    val sourceBody: String?,
    val sourceFields: List<String>?,
    val proPersons: List<ProPersonDto>?,
) : BaseBodyPartItemDto
