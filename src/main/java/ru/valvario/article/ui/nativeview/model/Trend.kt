/*
 * Trend title and logo, filled by Gson from the JSON keys title and image_logo.
 */
package ru.valvario.article.ui.nativeview.model

import com.google.gson.annotations.SerializedName

import ru.valvario.article.data.api.model.Photo

data class Trend(

    @SerializedName("title")
    val title: String,

    @SerializedName("image_logo")
    val icon: Photo

)
