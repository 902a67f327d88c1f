/*
 * Carries a short ticker update: the emitbaseId key also used by TickersItemJson, the price, the
 * change values as Float rather than Double, and a timestamp.
 */
package ru.valvario.news.starter.network.json_models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TickersRefreshItemJson(
		@Expose @SerializedName("emitbaseId") val emitbaseId: Int?,
		@Expose @SerializedName("price") val price: Double?,
		@Expose @SerializedName("changeAbs") val changeAbs: Float?,
		@Expose @SerializedName("changeRel") val changeRel: Float?,
		@Expose @SerializedName("timestampMillis") val timestampMillis: Long?
)
