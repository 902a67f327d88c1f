/*
 * Kotlinx-serialization models for a news-categories response: a nullable list of category items,
 * each carrying text fields plus two nested image objects whose JSON keys name their sizes. Every
 * property is nullable, so JSON null decodes without error.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetNewsCategoriesResponseDto(
    val items: List<ItemDto>?
) {
    @Serializable
    data class ItemDto(
        val category: String?,
        val nick: String?,
        @SerialName("fronturl")
        val frontUrl: String?,
        val description: String?,
        @SerialName("image_small")
        val smallImages: ImageSmallDto?,
        @SerialName("image_big")
        val bigImages: BigSmallDto?,
        @SerialName("background_color")
        val backgroundColor: String?
    ) {
        /**
         * Decodes the "image_small" object, mapping the square crop keys such as "80x80_crop" to
         * properties.
         */
        @Serializable
        data class ImageSmallDto(
            val orig: String?,
            @SerialName("80x80_crop")
            val crop80x80: String?,
            @SerialName("60x60_crop")
            val crop60x60: String?,
            @SerialName("35x35_crop")
            val crop35x35: String?
        )

        /**
         * Decodes the "image_big" object; "1080xH" maps to h1080.
         */
        @Serializable
        data class BigSmallDto(
            val orig: String?,
            @SerialName("1280x800_crop")
            val crop1280x800: String?,
            @SerialName("1080xH")
            val h1080: String?,
            @SerialName("640x400_crop")
            val crop640x400: String?
        )
    }
}
