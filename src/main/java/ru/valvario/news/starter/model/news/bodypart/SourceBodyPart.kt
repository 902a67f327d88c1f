package ru.valvario.news.starter.model.news.bodypart

import com.google.gson.annotations.SerializedName

/**
 * An embedded source page, loaded from its url.
 */
data class SourceBodyPart(
    @SerializedName("url")
    val url: String
) : BodyPart()
