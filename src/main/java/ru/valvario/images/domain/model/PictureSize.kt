/*
 * Serializable width and height of a picture, plus an isCrop flag.
 */
package ru.valvario.images.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class PictureSize(
    val width: Int,
    val height: Int,
    val isCrop: Boolean,
)
