/*
 * Response holding a nullable list of news items and a nullable integer read from the
 * last_modified key.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetBrandBlockResponseDto(
    @SerialName("last_modified")
    val lastModified: Int?,
    val items: List<NewsListItemDto>?
)
