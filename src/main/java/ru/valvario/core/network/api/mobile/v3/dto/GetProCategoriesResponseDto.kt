/*
 * Holds a kotlinx.serialization response model: a list of categories, each with a nickname, a
 * description and its own channels, all nullable.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetProCategoriesResponseDto(
    val categories: List<ProCategoryDto>?,
) {

    /**
     * The JSON key "category_nick" fills categoryNick; the other keys match their property names.
     */
    @Serializable
    data class ProCategoryDto(
        val category: String?,
        @SerialName("category_nick")
        val categoryNick: String?,
        val description: String?,
        val channels: List<ProCategoryChannelDto>?,
    ) {

        /**
         * One channel listed under a category.
         */
        @Serializable
        data class ProCategoryChannelDto(
            val name: String?,
            val nick: String?,
            val description: String?,
        )
    }
}
