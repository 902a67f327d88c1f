package ru.valvario.article.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * A mark on the video's timeline: its title and where it starts, in milliseconds.
 */
data class Marker(
    @SerializedName("title")
    val title: String,
    @SerializedName("milliseconds")
    val milliseconds: Long
)
