/*
 * Groups search results under one type, read from "type" and the snake_case "type_name" key, with
 * the full TickersItemJson entries nested in "items".
 */
package ru.valvario.news.starter.network.json_models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TikersSearchItemJson(
		@Expose @SerializedName("type") val type: String?,
		@Expose @SerializedName("type_name") val typeName: String?,
		@Expose @SerializedName("items") val items: List<TickersItemJson>?
)
