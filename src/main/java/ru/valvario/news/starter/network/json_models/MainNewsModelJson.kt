/*
 * Holds the main-page response as Gson decodes it: top_news as a TopNewsJson, plus the
 * last_modified and last_news_count integers.
 */
package ru.valvario.news.starter.network.json_models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MainNewsModelJson(
    @SerializedName("top_news")
    @Expose
    val topNews: TopNewsJson?,

    @SerializedName("last_modified")
    @Expose
    val lastModified: Int?,

    @SerializedName("last_news_count")
    @Expose
    val lastNewsCount: Int?
)
