/*
 * Serializable photo record: an image URL with width, height and aspect ratio, each nullable.
 */
package ru.valvario.core.network.api.mobile.v4.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProPersonPhotoDto(
    val url: String?,
    val width: Int?,
    val height: Int?,
    val aspectRatio: Double?
)
