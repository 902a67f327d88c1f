package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * HTML body part that may carry an attached picture; selected by the "common_html" type.
 */
@Serializable
@SerialName("common_html")
data class CommonHtmlBpDto(
    val body: String?,
    val picture: PhotoBpDto?,
) : BaseBodyPartItemDto
