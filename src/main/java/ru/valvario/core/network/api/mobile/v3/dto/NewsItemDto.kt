/*
 * Describes one news item as it arrives from the mobile v3 API, decoded by kotlinx.serialization
 * into a flat data class. Nested lists and objects, such as related items, body parts, image,
 * video, markers, opinion authors and items, are decoded by their own DTO serializers.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class NewsItemDto(
    val id: String?,
    val timestamp: Int?,
    val modified: Int?,
    val title: String?,
    val type: String?,
    val fronturl: String?,
    @SerialName(value = "rbcmetr_id") val rbcmetrId: String?,
    val project: String?,
    @SerialName(value = "title_highlight") val titleHighlight: Boolean?,
    @SerialName(value = "show_in_browser") val showInBrowser: Boolean?,
    @SerialName(value = "is_radio") val isRadio: Boolean?,
    @SerialName(value = "do_not_announce") val doNotAnnounce: Boolean?,
    @SerialName(value = "has_video") val hasVideo: Boolean?,
    @SerialName(value = "has_photo") val hasPhoto: Boolean?,
    val category: String?,
    @SerialName(value = "category_url") val categoryUrl: String?,
    @SerialName(value = "category_nick") val categoryNick: String?,
    @SerialName(value = "category_icon_nick") val categoryIconNick: String?,
    val anons: String?,
    @SerialName(value = "short_url") val shortUrl: String?,
    @SerialName(value = "short_id") val shortId: String?,
    @SerialName(value = "stat_url") val statUrl: String?,
    @SerialName(value = "rbc_service_required") val rbcServiceRequired: String?,
    val authors: String?,
    @SerialName(value = "authors_array") val authorsArray: List<String>?,
    @SerialName(value = "author_involved") val authorInvolved: String?,
    @SerialName(value = "author_involved_array") val authorInvolvedArray: List<String>?,
    val related: List<NewsItemRelatedItemDto>?,
    @SerialName(value = "body_parts") val bodyParts: List<BaseBodyPartItemDto>?,
    val image: PhotoBpDto?,
    val subtitle: String?,
    @SerialName(value = "guest_name") val guestName: String?,
    val video: VideoBpDto?,
    val markers: List<MarkersItemDto>?,
    @SerialName(value = "opinion_authors") val opinionAuthors: List<OpinionAuthorsDto>?,
    val items: List<MaterialItemsItemDto>?
)
