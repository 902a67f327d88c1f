/*
 * Describes the shape of a JSON response as nested serializable data classes: a list of blocks,
 * each holding materials, each holding category icon URL pairs. kotlinx.serialization decodes the
 * tree top-down, and @SerialName maps snake_case keys onto camelCase properties. Every property is
 * nullable, so a JSON null at any level decodes without error.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Root of the response; callers must handle a null blocks list as well as an empty one.
 */
@Serializable
data class GetProScreenResponseDto(
    val blocks: List<BlockDto>?,
) {

    /**
     * One block groups its materials together with their shared type, style, name and description.
     */
    @Serializable
    data class BlockDto(
        val id: String?,
        @SerialName("rbcmetr_id")
        val rbcmetrId: String?,
        val type: String?,
        val style: String?,
        val name: String?,
        val description: String?,
        val materials: List<BlockMaterialDto>?,
    ) {

        /**
         * timestamp and modified decode as Int, so a JSON number above Int.MAX_VALUE makes
         * decoding fail rather than wrap.
         */
        @Serializable
        data class BlockMaterialDto(
            val id: String?,
            val type: String?,
            val title: String?,
            val project: String?,
            @SerialName("show_in_browser")
            val showInBrowser: Boolean?,
            @SerialName("is_radio")
            val isRadio: Boolean?,
            val timestamp: Int?,
            val modified: Int?,
            @SerialName("fronturl")
            val frontUrl: String?,
            @SerialName("rbcmetr_id")
            val rbcmetrId: String?,
            val category: String?,
            @SerialName("category_nick")
            val categoryNick: String?,
            @SerialName("category_icon_nick")
            val categoryIconNick: String?,
            @SerialName("rbc_service_required")
            val rbcServiceRequired: String?,
            @SerialName("photo_url")
            val photoUrl: String?,
            @SerialName("category_icon_urls")
            val categoryIconUrls: List<CategoryIconUrlDto>?,
        ) {

            /**
             * The dark and light URLs are separate nullable fields, so either one can be missing
             * while the other is present.
             */
            @Serializable
            data class CategoryIconUrlDto(
                @SerialName("dark_url")
                val darkUrl: String?,
                @SerialName("light_url")
                val lightUrl: String?,
            )
        }
    }
}
