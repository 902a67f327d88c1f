/*
 * Holds one video body part for kotlinx.serialization, with every field nullable.
 */
package ru.valvario.core.network.api.mobile.v4.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoded polymorphically as BaseBodyPartItemDto, the type discriminator "video" selects this
 * class.
 */
@SerialName("video")
@Serializable
internal data class BodyPartVideoDto(
    val sourceType: String?,
    val sourceBody: String?,
    val sourceFields: List<String>?,
    val video: VideoDto?,
    val placeholder: VideoPlaceholder?,
) : BaseBodyPartItemDto
