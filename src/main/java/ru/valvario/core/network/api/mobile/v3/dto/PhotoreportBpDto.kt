/*
 * Describes a photoreport body part as received from the mobile v3 API, decoded with
 * kotlinx.serialization. The outer class carries the part's listing and category data and nests a
 * MaterialDto with the photo lists. Its serial name "photoreport" is the type discriminator when
 * BaseBodyPartItemDto values are decoded polymorphically.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable, so explicit JSON nulls decode, but none has a default, so an absent
 * key fails unless the Json configuration relaxes that.
 */
@Serializable
@SerialName("photoreport")
data class PhotoreportBpDto(
    val body: String?,
    val title: String?,
    val fronturl: String?,
    val id: String?,
    val project: String?,

    @SerialName("show_in_browser")
    val showInBrowser: Boolean?,
    @SerialName("type_name")
    val typeName: String?,
    val material: MaterialDto?,
    val timestamp: Int?,
    val modified: Int?,
    @SerialName("title_highlight")
    val titleHighlight: Boolean?,
    @SerialName("is_radio")
    val isRadio: Boolean?,
    @SerialName("do_not_announce")
    val doNotAnnounce: Boolean?,
    @SerialName("has_video")
    val hasVideo: Boolean?,
    @SerialName("has_photo")
    val hasPhoto: Boolean?,
    val category: String?,
    @SerialName("category_url")
    val categoryUrl: String?,
    @SerialName("category_nick")
    val categoryNick: String?,
    @SerialName("category_icon_nick")
    val categoryIconNick: String?,
    @SerialName("photo_url")
    val photoUrl: String?,
) : BaseBodyPartItemDto {
    /**
     * Holds the material's own type and media flags, apart from the outer ones, plus two separate
     * lists, pictures and items.
     */
    @Serializable
    data class MaterialDto(
        val pictures: List<SliderPhotoBp>?,
        val title: String?,
        val fronturl: String?,
        val id: String?,
        val project: String?,
        val items: List<PhotoreportPhotoBpDto>?,
        @SerialName("type_url")
        val typeUrl: String?,
        @SerialName("type_name")
        val typeName: String?,
        @SerialName("has_photo")
        val hasPhoto: Boolean?,
        @SerialName("has_video")
        val hasVideo: Boolean?,
    )
}
