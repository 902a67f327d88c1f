/*
 * Gson model of a news item in a link check. A missing show_in_browser reads false through the JVM
 * default, since Gson skips the constructor.
 */
package ru.valvario.news.starter.model.news

import com.google.gson.annotations.SerializedName

data class CheckLinkNewsItem(
    @SerializedName("id")
    val id: String?,

    @SerializedName("project")
    val project: String?,

    @SerializedName("fronturl")
    val fronturl: String?,

    @SerializedName("show_in_browser")
    val showInBrowser: Boolean = false
)
