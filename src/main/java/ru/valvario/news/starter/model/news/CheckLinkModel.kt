/*
 * Gson model of a link-check response: identifiers, a type tag, and optional nested news and video
 * items. Gson allocates without running the Kotlin constructor, so declared defaults are skipped.
 * A missing show_in_browser is false only through the JVM default.
 */
package ru.valvario.news.starter.model.news

import com.google.gson.annotations.SerializedName

data class CheckLinkModel(
    @SerializedName("id")
    val id: String?,

    @SerializedName("project")
    val project: String?,

    @SerializedName("fronturl")
    val fronturl: String?,

    @SerializedName("show_in_browser")
    val showInBrowser: Boolean = false,

    @SerializedName("type")
    val type: CheckLinkItemType?,

    @SerializedName("newsItem")
    val newsItem: CheckLinkNewsItem?,

    @SerializedName("videoItem")
    val videoItem: CheckLinkVideoItem?
)
