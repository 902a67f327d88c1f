/*
 * Wraps refresh items under the JSON key items, which may be null.
 */
package ru.valvario.tickers.data.api.dto

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class TickersRefreshListDto(
    @SerializedName("items") val items: ArrayList<TickersRefreshItemDto>?,
)
