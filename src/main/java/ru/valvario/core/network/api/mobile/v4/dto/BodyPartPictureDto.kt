/*
 * Carries one picture body part's source data, URL, texts and dimensions as a serializable subtype
 * of BaseBodyPartItemDto, with every field nullable.
 */
package ru.valvario.core.network.api.mobile.v4.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name "picture" selects this class when BaseBodyPartItemDto is serialized
 * polymorphically.
 */
@Serializable
@SerialName("picture")
data class BodyPartPictureDto(
    val sourceType: String?,
    val sourceBody: String?,
    val sourceFields: List<String>?,
    val url: String?,
    val title: String?,
    val caption: String?,
    val width: Int?,
    val height: Int?,
    val aspectRatio: Double?
) : BaseBodyPartItemDto
