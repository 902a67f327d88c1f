/*
 * Holds one body part with a source and a list of professional persons, serialized as a kind of
 * BaseBodyPartItemDto.
 */
package ru.valvario.core.network.api.mobile.v4.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name below marks this class's type when a BaseBodyPartItemDto is serialized
 * polymorphically.
 */
@Serializable
@SerialName("pro_opinion_about_authors")
data class BodyPartProOpinionAboutAuthorsDto(
    val sourceType: String?,
    val sourceBody: String?,
    val sourceFields: List<String>?,
    val proPersons: List<ProPersonDto>?,
    val note: String?
) : BaseBodyPartItemDto
