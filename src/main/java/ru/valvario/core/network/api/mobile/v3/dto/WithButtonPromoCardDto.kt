/*
 * Decodes a showcase promo card with a button from JSON using kotlinx.serialization, holding one
 * optional item of text, a link check, button data and separate desktop and mobile images.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name with_button_promo_card identifies this subtype when ShowcaseDto values are
 * decoded polymorphically.
 */
@Serializable
@SerialName("with_button_promo_card")
data class WithButtonPromoCardDto(
    val item: Item?,
) : ShowcaseDto {
    @Serializable
    data class Item(
        val id: String?,
        @SerialName("rbcmetr_id")
        val rbcmetrId: String?,
        @SerialName("title_txt")
        val titleTxt: String?,
        @SerialName("description_txt")
        val descriptionTxt: String?,
        @SerialName("card_url_check")
        val cardUrlCheck: LinkCheckDataDto?,
        val button: WithButtonPromoCardButtonDto?,
        @SerialName("image_background")
        val imageBackground: ShowcaseImageDto?,
        @SerialName("image_background_mobile")
        val imageBackgroundMobile: ShowcaseImageDto?,
        @SerialName("image_logo")
        val imageLogo: ShowcaseImageDto?,
        @SerialName("image_logo_mobile")
        val imageLogoMobile: ShowcaseImageDto?,
    )
}
