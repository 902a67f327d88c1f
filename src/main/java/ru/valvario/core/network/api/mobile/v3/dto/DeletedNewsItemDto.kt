/*
 * Serializable record describing a deleted news item, where every field accepts JSON null.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "fronturl" is read into frontUrl, and modified must be an integer that fits an Int.
 */
@Serializable
data class DeletedNewsItemDto(
    val id: String?,
    @SerialName("fronturl")
    val frontUrl: String?,
    val project: String?,
    val modified: Int?,
)
