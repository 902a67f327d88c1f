/*
 * Same shape as GetBrandBlockResponseDto: a nullable news item list plus a nullable integer from
 * last_modified.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetCentralColumnNewsResponseDto(
    @SerialName("last_modified")
    val lastModified: Int?,
    val items: List<NewsListItemDto>?
)
