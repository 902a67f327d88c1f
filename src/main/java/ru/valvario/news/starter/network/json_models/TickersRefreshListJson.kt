/*
 * Wraps the "items" array of ticker updates in a mutable ArrayList; it is null when the key is
 * missing.
 */
package ru.valvario.news.starter.network.json_models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TickersRefreshListJson(
		@Expose @SerializedName("items") val items: ArrayList<TickersRefreshItemJson>?
)
