/*
 * Clickable teaser for a trend; Gson reads the trend and an optional teaser photo from
 * image_anons_rbcru.
 */
package ru.valvario.news.starter.model.news.bodypart

import com.google.gson.annotations.SerializedName

import ru.valvario.news.starter.model.news.Photo
import ru.valvario.news.starter.model.news.Trend

data class TrendsAnonsBodyPart(
    @SerializedName("trend")
    val trend: Trend,
    @SerializedName("image_anons_rbcru")
    val imageAnons: Photo?
) : ClickableBodyPart()
