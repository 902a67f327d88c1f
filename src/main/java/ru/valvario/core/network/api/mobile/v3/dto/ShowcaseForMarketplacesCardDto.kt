/*
 * Holds one marketplace showcase card decoded from JSON, with each snake_case key mapped to a
 * property through SerialName.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable, so a JSON null decodes without error. The four image fields are
 * raster and SVG variants, plain and dark, and the class has no logic for choosing among them.
 */
@Serializable
data class ShowcaseForMarketplacesCardDto(
    @SerialName("inline_id") val inlineId: String?,
    @SerialName("title_txt") val titleTxt: String?,
    @SerialName("url") val url: String?,
    @SerialName("url_check") val urlCheck: LinkCheckDataDto?,
    @SerialName("card_image") val cardImage: ShowcaseImageDto?,
    @SerialName("button_text") val buttonText: String?,
    @SerialName("card_image_svg") val cardImageSvg: ShowcaseImageDto?,
    @SerialName("card_image_dark") val cardImageDark: ShowcaseImageDto?,
    @SerialName("card_image_dark_svg") val cardImageDarkSvg: ShowcaseImageDto?,
)
