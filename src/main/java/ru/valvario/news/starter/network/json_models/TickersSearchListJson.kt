/*
 * Wraps the "items" array of search groups, each a TikersSearchItemJson; it is null when the key
 * is absent.
 */
package ru.valvario.news.starter.network.json_models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TickersSearchListJson(
		@Expose @SerializedName("items") val items: List<TikersSearchItemJson>?
)
