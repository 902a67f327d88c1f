/*
 * Holds a feed change set, with items_deleted and items_updated each decoded as a list of
 * ItemJson, and ts read into timestamp.
 */
package ru.valvario.news.starter.network.json_models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NewsFeedUpdateJson(
    @SerializedName("items_deleted")
    @Expose
    val deletedItems: List<ItemJson>?,

    @SerializedName("items_updated")
    @Expose
    val updatedItems: List<ItemJson>?,

    @SerializedName("ts")
    @Expose
    val timestamp: Int?
)
