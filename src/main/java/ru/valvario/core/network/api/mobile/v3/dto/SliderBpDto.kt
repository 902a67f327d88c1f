/*
 * Maps one JSON slider entry to a Kotlin object through kotlinx.serialization and exposes it as a
 * BaseBodyPartItemDto. Every field is nullable, and picture data sits one level deeper in the
 * nested MaterialDto.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class-level serial name "slider" replaces the qualified class name, so it is the
 * discriminator value when this type is handled polymorphically. No parameter has a default, so
 * under default Json settings a missing key fails decoding, while an explicit null is accepted.
 */
@Serializable
@SerialName("slider")
data class SliderBpDto(
    @SerialName("body") val body: String?,
    @SerialName("title") val title: String?,
    @SerialName("fronturl") val fronturl: String?,
    @SerialName("id") val id: String?,
    @SerialName("project") val project: String?,
    @SerialName("display_meta_title") val displayMetaTitle: String?,
    @SerialName("subtitle") val subtitle: String?,
    @SerialName("show_in_browser") val showInBrowser: Boolean?,
    @SerialName("material") val material: MaterialDto?,
    @SerialName("timestamp") val timestamp: Int?,
    @SerialName("modified") val modified: Int?,
    @SerialName("title_highlight") val titleHighlight: Boolean?,
    @SerialName("is_radio") val isRadio: Boolean?,
    @SerialName("do_not_announce") val doNotAnnounce: Boolean?,
    @SerialName("has_video") val hasVideo: Boolean?,
    @SerialName("has_photo") val hasPhoto: Boolean?,
    @SerialName("category") val category: String?,
    @SerialName("category_url") val categoryUrl: String?,
    @SerialName("category_nick") val categoryNick: String?,
    @SerialName("category_icon_nick") val categoryIconNick: String?,
    @SerialName("photo_url") val photoUrl: String?
) : BaseBodyPartItemDto {

    /**
     * The pictures list may be null, and SliderPhotoBp must itself be serializable.
     */
    @Serializable
    data class MaterialDto(
        @SerialName("pictures") val pictures: List<SliderPhotoBp>?
    )
}
