/*
 * Wraps the "items" array of full ticker records; it is null when the key is absent.
 */
package ru.valvario.news.starter.network.json_models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TickersListJson(
		@Expose @SerializedName("items") val items: MutableList<TickersItemJson>?
)
