/*
 * Holds one video body part from the mobile API, with optional source data, video, placeholder and
 * markers.
 */
package ru.valvario.core.network.api.mobile.v4.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serial name pro_video identifies this class when it is serialized polymorphically as
 * BaseBodyPartItemDto.
 */
@Serializable
@SerialName("pro_video")
data class BodyPartProVideoDto(
    val sourceType: String?,
    val sourceBody: String?,
    val sourceFields: List<String>?,
    val video: VideoDto?,
    val placeholder: VideoPlaceholder?,
    val markers: List<VideoMarkerDto>?
) : BaseBodyPartItemDto
