/*
 * Holds one showcase card as read from the mobile v3 API by kotlinx.serialization. The link, its
 * check data, the image, the plate and the category are nested as their own DTOs.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable, so a JSON null in any field decodes without error.
 */
@Serializable
data class ShowcaseWithCollectionsCardDto(
    @SerialName("inline_id")
    val inlineId: String?,

    @SerialName("title_txt")
    val titleTxt: String?,

    @SerialName("url")
    val url: String?,

    @SerialName("url_check")
    val urlCheck: LinkCheckDataDto?,

    @SerialName("card_image")
    val cardImage: ShowcaseImageDto?,

    @SerialName("card_plate")
    val cardPlate: ShowcaseWithCollectionsCardPlateDto?,

    @SerialName("card_category")
    val cardCategory: ShowcaseWithCollectionsCardCategoryDto?
)
