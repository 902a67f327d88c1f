/*
 * Models a news feed response carrying a ts stamp, current items, and separate lists of deleted
 * and updated items.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NewsFeedOkResponseDto(
    val ts: Long?,
    val items: List<NewsListItemDto>?,
    @SerialName("items_deleted")
    val itemsDeleted: List<DeletedNewsItemDto>?,
    @SerialName("items_updated")
    val itemsUpdated: List<NewsListItemDto>?,
)
