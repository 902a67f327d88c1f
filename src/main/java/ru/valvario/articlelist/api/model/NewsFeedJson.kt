/*
 * Gson shape of a news feed response: nullable entries plus the response's ts value.
 */
package ru.valvario.articlelist.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NewsFeedJson(
    @Expose @SerializedName("items")
    val items: List<ItemJson>?,
    @Expose @SerializedName("ts") val timestamp: Int?
)
