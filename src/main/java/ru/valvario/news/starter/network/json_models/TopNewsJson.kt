package ru.valvario.news.starter.network.json_models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both fields carry Expose, so a Gson set to skip unexposed fields still reads items and
 * last_modified.
 */
data class TopNewsJson(
    @Expose @SerializedName("items")
    val items: List<ItemJson>?,
    @Expose @SerializedName("last_modified")
    val lastModified: Int?
)
