/*
 * Holds picture metadata for kotlinx serialization; every field is nullable, so each may be null.
 */
package ru.valvario.core.network.api.mobile.v4.dto

import kotlinx.serialization.Serializable

@Serializable
data class PictureDto(
    val url: String?,
    val type: String?,
    val title: String?,
    val caption: String?,
    val width: Int?,
    val height: Int?,
    val aspectRatio: Double?,
)
