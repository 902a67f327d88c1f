/*
 * Photo of a ProPerson: a non-null url, width and height as Ints, and aspectRatio read as a
 * Double.
 */
package ru.valvario.article.bodypart

import com.google.gson.annotations.SerializedName

data class ProPersonPhoto(
    @SerializedName("url")
    val url: String,
    @SerializedName("width")
    val width: Int,
    @SerializedName("height")
    val height: Int,
    @SerializedName("aspectRatio")
    val aspectRatio: Double,
)
