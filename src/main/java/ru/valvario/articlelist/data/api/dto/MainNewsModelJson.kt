/*
 * Gson-mapped shape of the main news response: a nullable top-news block, plus the feed's
 * last-modified value and its recent news count.
 */
package ru.valvario.articlelist.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.valvario.articlelist.api.model.TopNewsJson

data class MainNewsModelJson(
    @Expose
    @SerializedName("top_news")
    val topNews: TopNewsJson?,
    @Expose
    @SerializedName("last_modified")
    val lastModified: Int?,
    @Expose
    @SerializedName("last_news_count")
    val lastNewsCount: Int?,
)
