/*
 * Describes one ticker as Gson reads it from JSON, each property bound to its JSON key by
 * @SerializedName.
 */
package ru.valvario.tickers.data.api.dto

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the response arrives as null and must be checked
 * before use; price and both change values are Double here, while the refresh item reads changes
 * as Float.
 */
data class TickersItemDto(
    @SerializedName("emitbaseId") val emitbaseId: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("shortName") val shortName: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("typeName") val typeName: String?,
    @SerializedName("frontUrl") val frontUrl: String?,
    @SerializedName("logoUrl") val logoUrl: String?,
    @SerializedName("price") val price: Double?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("isSession") val isSession: Boolean?,
    @SerializedName("sessionStart") val sessionStart: Int?,
    @SerializedName("sessionStop") val sessionStop: Int?,
    @SerializedName("changeAbs") val changeAbs: Double?,
    @SerializedName("changeRel") val changeRel: Double?,
    @SerializedName("timestampMillis") val timestampMillis: Long?,
)
