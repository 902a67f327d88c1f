/*
 * Holds one ticker as Gson reads it from JSON; it is used both in the plain list wrapper and
 * inside search groups. Every property is nullable, so a key missing from the payload leaves it
 * null.
 */
package ru.valvario.news.starter.network.json_models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TickersItemJson(
        @Expose @SerializedName("emitbaseId") val emitbaseId: Int?,
        @Expose @SerializedName("name") val name: String?,
        @Expose @SerializedName("shortName") val shortName: String?,
        @Expose @SerializedName("type") val type: String?,
        @Expose @SerializedName("typeName") val typeName: String?,
        @Expose @SerializedName("frontUrl") val frontUrl: String?,
        @Expose @SerializedName("logoUrl") val logoUrl: String?,
        @Expose @SerializedName("price") val price: Double?,
        @Expose @SerializedName("currency") val currency: String?,
        @Expose @SerializedName("isSession") val isSession: Boolean?,
        @Expose @SerializedName("sessionStart") val sessionStart: Int?,
        @Expose @SerializedName("sessionStop") val sessionStop: Int?,
        @SerializedName("changeAbs") val changeAbs: Double?,
        @SerializedName("changeRel") val changeRel: Double?,
        @Expose @SerializedName("timestampMillis") val timestampMillis: Long?
)
