/*
 * Gson-mapped clickable body part that announces a trend under a title, with an optional image.
 */
package ru.valvario.news.starter.model.news

import com.google.gson.annotations.SerializedName

data class TrendsAnonsBodyPart(
    @SerializedName("title") val title: String,
    @SerializedName("trend") val trend: Trend,
    @SerializedName("image_anons_rbcru") val imageAnons: Photo?
) : ClickableBodyPart()
