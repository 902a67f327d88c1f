/*
 * Holds a showcase block with its collection cards, decoded with kotlinx.serialization. The outer
 * class wraps one nullable Item, whose snake_case JSON keys map to camelCase properties.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This serial name identifies the subtype when ShowcaseDto values are serialized polymorphically.
 */
@SerialName("showcase_with_collections")
@Serializable
public data class ShowcaseWithCollectionsDto(
    val item: Item?,
) : ShowcaseDto {
    @Serializable
    public data class Item(
        val id: String?,
        @SerialName("rbcmetr_id")
        val rbcmetrId: String?,
        val title: String?,
        @SerialName("block_title_txt")
        val blockTitleTxt: String?,
        @SerialName("block_subtitle_txt")
        val blockSubtitleTxt: String?,
        val cards: List<ShowcaseWithCollectionsCardDto>?,
    )
}
