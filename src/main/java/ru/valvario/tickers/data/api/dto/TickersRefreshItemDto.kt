/*
 * Carries one ticker's updated price and change, matched to a ticker by emitbaseId.
 */
package ru.valvario.tickers.data.api.dto

import com.google.gson.annotations.SerializedName

/**
 * changeAbs and changeRel are Float here, while price stays Double.
 */
data class TickersRefreshItemDto(
    @SerializedName("emitbaseId") val emitbaseId: Int?,
    @SerializedName("price") val price: Double?,
    @SerializedName("changeAbs") val changeAbs: Float?,
    @SerializedName("changeRel") val changeRel: Float?,
    @SerializedName("timestampMillis") val timestampMillis: Long?,
)
