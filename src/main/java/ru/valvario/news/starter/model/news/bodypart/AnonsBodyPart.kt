/*
 * Body part pairing a format string with nullable text from textContent.
 */
package ru.valvario.news.starter.model.news.bodypart

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AnonsBodyPart(
    var format: String,
    @SerializedName("textContent")
    var textContent: String?
) : BodyPart()
