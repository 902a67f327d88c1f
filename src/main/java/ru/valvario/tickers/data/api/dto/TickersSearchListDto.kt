/*
 * Holds search groups under the JSON key items, which may be null.
 */
package ru.valvario.tickers.data.api.dto

import com.google.gson.annotations.SerializedName

data class TickersSearchListDto(
    @SerializedName("items") val items: List<TickersSearchItemDto>?,
)
