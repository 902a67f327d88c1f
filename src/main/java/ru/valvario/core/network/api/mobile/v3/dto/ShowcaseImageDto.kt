/*
 * Holds one decoded showcase image; every field accepts JSON null, and aspectRatio reads the
 * snake_case key aspect_ratio.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShowcaseImageDto(
    val url: String?,
    val width: Int?,
    val height: Int?,
    @SerialName("aspect_ratio")
    val aspectRatio: Float?,
    val type: String?,
    val title: String?,
    val description: String?,
    val source: String?,
)
