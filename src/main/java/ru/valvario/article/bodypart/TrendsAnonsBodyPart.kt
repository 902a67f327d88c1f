/*
 * Clickable body part carrying a trend and an optional photo, read from the JSON keys trend and
 * image_anons_rbcru.
 */
package ru.valvario.article.bodypart

import com.google.gson.annotations.SerializedName

import ru.valvario.article.data.api.model.Photo
import ru.valvario.article.ui.nativeview.model.Trend

data class TrendsAnonsBodyPart(
    @SerializedName("trend")
    val trend: Trend,
    @SerializedName("image_anons_rbcru")
    val imageAnons: Photo?,
) : ClickableBodyPart()
