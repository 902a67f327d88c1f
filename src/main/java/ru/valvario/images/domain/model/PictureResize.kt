/*
 * Serializable pairing of a list of picture sizes with a list of resize rules.
 */
package ru.valvario.images.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class PictureResize(
    val sizes: List<PictureSize>,
    val rules: List<ResizeRule>,
)
