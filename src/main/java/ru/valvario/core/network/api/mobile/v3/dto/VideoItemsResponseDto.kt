/*
 * Serializable response holding a list of video items and a flag named moreExists.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.Serializable

/**
 * Both fields are nullable, so callers must handle null for each.
 */
@Serializable
data class VideoItemsResponseDto(
    val items: List<VirtualVideoItemDto>?,
    val moreExists: Boolean?
)
