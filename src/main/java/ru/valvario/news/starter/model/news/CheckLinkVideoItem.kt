/*
 * Gson model of a video item in a link check: id and playlist, both nullable.
 */
package ru.valvario.news.starter.model.news

import com.google.gson.annotations.SerializedName

data class CheckLinkVideoItem(
    @SerializedName("id")
    val id: String?,

    @SerializedName("playlist")
    val playlist: String?
)
