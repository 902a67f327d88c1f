/*
 * Wraps the full ticker list under the JSON key items, which may be null.
 */
package ru.valvario.tickers.data.api.dto

import com.google.gson.annotations.SerializedName

data class TickersListDto(
    @SerializedName("items") val items: List<TickersItemDto>?,
)
