/*
 * Holds a person photo's URL, integer width and height, and aspectRatio, which Gson reads under
 * that camelCase key.
 */
package ru.valvario.news.starter.model.news

import com.google.gson.annotations.SerializedName

data class ProPersonPhoto(
    @SerializedName("url")
    val url: String,
    @SerializedName("width")
    val width: Int,
    @SerializedName("height")
    val height: Int,
    @SerializedName("aspectRatio")
    val aspectRatio: Double
)
