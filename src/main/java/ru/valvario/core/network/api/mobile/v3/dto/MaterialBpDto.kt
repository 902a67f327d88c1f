/*
 * Holds one material entry of the mobile v3 API, decoded from JSON by kotlinx.serialization, with
 * the snake_case keys and "fronturl" mapped onto camelCase properties.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When this is decoded as BaseBodyPartItemDto, the type name "material" selects this class. Each
 * property is nullable but has no default, so a JSON null is accepted, while a missing key fails
 * decoding unless the Json settings allow it.
 */
@Serializable
@SerialName("material")
data class MaterialBpDto(
    val body: String?,
    val title: String?,
    @SerialName("fronturl")
    val frontUrl: String?,
    val id: String?,
    val project: String?,
    @SerialName("show_in_browser")
    val showInBrowser: Boolean?,
    @SerialName("type_name")
    val typeName: String?,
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
) : BaseBodyPartItemDto
