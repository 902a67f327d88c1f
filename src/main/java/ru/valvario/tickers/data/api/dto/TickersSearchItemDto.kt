/*
 * Groups search-result tickers by type; its key type_name is snake_case, unlike typeName in the
 * ticker item.
 */
package ru.valvario.tickers.data.api.dto

import com.google.gson.annotations.SerializedName

data class TickersSearchItemDto(
    @SerializedName("type") val type: String?,
    @SerializedName("type_name") val typeName: String?,
    @SerializedName("items") val items: List<TickersItemDto>?,
)
