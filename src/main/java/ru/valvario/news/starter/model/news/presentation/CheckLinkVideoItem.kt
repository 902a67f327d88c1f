/*
 * Video payload of a checked link, with an optional id and playlist.
 */
package ru.valvario.news.starter.model.news.presentation

import com.google.gson.annotations.SerializedName

data class CheckLinkVideoItem(
    @SerializedName("id") val id: String?,
    @SerializedName("playlist") val playlist: String?,
)
