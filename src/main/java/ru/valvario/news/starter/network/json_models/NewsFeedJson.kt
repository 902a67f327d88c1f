/*
 * Holds one page of the news feed, with items decoded as ItemJson and ts as timestamp.
 */
package ru.valvario.news.starter.network.json_models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NewsFeedJson (
    @SerializedName("items")
    @Expose
    val items: List<ItemJson>?,

    @SerializedName("ts")
    @Expose
    val timestamp: Int?
)
