/*
 * Serializable wrapper for a ticker's news list; items can be null, which is distinct from an
 * empty list.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.Serializable

@Serializable
data class GetTickerNewsResponseDto(
    val items: List<NewsListItemDto>?
)
