/*
 * Describes one news list entry for kotlinx.serialization: each @SerialName ties a snake_case JSON
 * key to a camelCase property, and the nested icon type decodes each element of the
 * category_icon_urls array.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with no default, so an explicit JSON null decodes as null. Timestamp
 * and modified are Int, so a number outside the 32-bit range makes decoding fail rather than wrap.
 */
@Serializable
data class NewsListItemDto(
    @SerialName("id") val id: String?,
    @SerialName("timestamp") val timestamp: Int?,
    @SerialName("modified") val modified: Int?,
    @SerialName("title") val title: String?,
    @SerialName("type") val type: String?,
    @SerialName("fronturl") val fronturl: String?,
    @SerialName("rbcmetr_id") val rbcmetrId: String?,
    @SerialName("project") val project: String?,
    @SerialName("title_highlight") val titleHighlight: Boolean?,
    @SerialName("show_in_browser") val showInBrowser: Boolean?,
    @SerialName("is_radio") val isRadio: Boolean?,
    @SerialName("do_not_announce") val doNotAnnounce: Boolean?,
    @SerialName("has_video") val hasVideo: Boolean?,
    @SerialName("has_photo") val hasPhoto: Boolean?,
    @SerialName("category") val category: String?,
    @SerialName("category_url") val categoryUrl: String?,
    @SerialName("category_nick") val categoryNick: String?,
    @SerialName("category_icon_nick") val categoryIconNick: String?,
    @SerialName("anons") val anons: String?,
    @SerialName("short_url") val shortUrl: String?,
    @SerialName("short_id") val shortId: String?,
    @SerialName("stat_url") val statUrl: String?,
    @SerialName("rbc_service_required") val rbcServiceRequired: String?,
    @SerialName("photo_url") val photoUrl: String?,
    @SerialName("category_icon_urls") val categoryIconUrls: List<CategoryIconUrlDto>?,
) {
    /**
     * One element of category_icon_urls holds a dark and a light URL, and either may be null on
     * its own.
     */
    @Serializable
    data class CategoryIconUrlDto(
        @SerialName("dark_url") val darkUrl: String?,
        @SerialName("light_url") val lightUrl: String?,
    )
}
