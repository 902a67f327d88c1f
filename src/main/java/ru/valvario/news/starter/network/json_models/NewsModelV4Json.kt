/*
 * Gson model of a response holding a NewsModelJson result and a raw errors array.
 */
package ru.valvario.news.starter.network.json_models

import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName

data class NewsModelV4Json(
    @SerializedName("result")
    val result: NewsModelJson?,
    @SerializedName("errors")
    val errors: JsonArray?,
)
