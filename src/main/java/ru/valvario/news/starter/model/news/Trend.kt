/*
 * Pairs a trend title with its logo Photo, read from title and image_logo.
 */
package ru.valvario.news.starter.model.news

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Trend(
    @SerializedName("title") val title: String,
    @SerializedName("image_logo") val icon: Photo,
)
