/*
 * Models a video showcase block that serializes under the name video_showcase as a ShowcaseDto,
 * holding one nullable item with titles and cards.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("video_showcase")
data class VideoShowcaseDto(
    val item: Item?
) : ShowcaseDto {
    /**
     * SerialName maps the snake_case JSON keys to camelCase properties; the other properties use
     * their own names as keys.
     */
    @Serializable
    data class Item(
        val id: String?,
        @SerialName("rbcmetr_id")
        val rbcmetrId: String?,
        val title: String?,
        @SerialName("block_title_txt")
        val blockTitleTxt: String?,
        @SerialName("block_subtitle_txt")
        val blockSubtitleTxt: String?,
        val cards: List<VideoShowcaseCardDto>?
    )
}
