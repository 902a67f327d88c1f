/*
 * Models a marketplaces showcase block in a mobile API response as a serializable wrapper around
 * one optional item.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When this is decoded polymorphically as ShowcaseDto, this serial name is the type discriminator
 * value.
 */
@Serializable
@SerialName("showcase_for_marketplaces")
data class ShowcaseForMarketplacesDto(val item: Item?) : ShowcaseDto {

    /**
     * Every field is nullable, so explicit JSON nulls decode without error.
     */
    @Serializable
    data class Item(
        val id: String?,
        @SerialName("rbcmetr_id") val rbcmetrId: String?,
        val title: String?,
        @SerialName("block_title_txt") val blockTitleTxt: String?,
        @SerialName("title_txt") val titleTxt: String?,
        @SerialName("block_subtitle_txt") val blockSubtitleTxt: String?,
        val cards: List<ShowcaseForMarketplacesCardDto>?
    )
}
