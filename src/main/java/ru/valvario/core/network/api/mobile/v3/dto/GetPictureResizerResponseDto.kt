/*
 * Models a picture-resizer response for kotlinx.serialization as nested data classes holding a
 * list of sizes and a list of string rules; every field is nullable.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetPictureResizerResponseDto(
    val sizes: List<SizeDto>?,
    val rules: List<RuleDto>?,
) {
    @Serializable
    data class SizeDto(
        val w: Int?,
        val h: Int?,
        val crop: Boolean?,
    )

    @Serializable
    data class RuleDto(
        val match: String?,
        val resize: String?,
        @SerialName("resize_crop")
        val resizeCrop: String?,
    )
}
