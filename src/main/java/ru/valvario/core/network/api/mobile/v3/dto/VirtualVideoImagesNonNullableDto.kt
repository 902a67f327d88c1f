/*
 * Holds one set of image variants for a virtual video, decoded by kotlinx.serialization; every
 * field may be null.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each SerialName keeps a JSON key such as 260x260_crop separate from its Kotlin property name.
 */
@Serializable
data class VirtualVideoImagesNonNullableDto(
    val orig: String?,
    @SerialName("180x180_crop")
    val crop180x180: String?,
    @SerialName("260x260_crop")
    val crop260x260: String?,
    @SerialName("800x450_crop")
    val crop800x450: String?,
    @SerialName("640x355_crop")
    val crop640x355: String?,
    @SerialName("1040x695_crop")
    val crop1040x695: String?,
)
