/*
 * Describes one showcase card from the mobile v3 API, decoded by kotlinx.serialization into
 * nullable fields, including nested link-check, video and image objects.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Snake_case JSON keys map to the properties through SerialName, while url and image use their
 * property names as keys, and every field accepts a JSON null.
 */
@Serializable
data class VideoShowcaseCardDto(
    @SerialName("inline_id") val inlineId: String?,
    @SerialName("title_txt") val titleTxt: String?,
    @SerialName("is_anons_card") val isAnonsCard: Boolean?,
    @SerialName("is_video_card") val isVideoCard: Boolean?,
    val url: String?,
    @SerialName("url_check") val urlCheck: LinkCheckDataDto?,
    @SerialName("video_rbc") val videoRbc: VirtualVideoItemDto?,
    @SerialName("default_card_image") val defaultCardImage: ShowcaseImageDto?,
    val image: ShowcaseImageDto?,
)
