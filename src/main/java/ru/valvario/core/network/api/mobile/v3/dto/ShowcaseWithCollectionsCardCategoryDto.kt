/*
 * Holds a card category's text and URL decoded from JSON, reading text from "category_text".
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShowcaseWithCollectionsCardCategoryDto(
    @SerialName("category_text")
    val categoryText: String?,
    val url: String?,
)
