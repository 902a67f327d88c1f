package ru.valvario.article.bodypart

import com.google.gson.annotations.SerializedName

import ru.valvario.article.api.BodyPart

/**
 * An embedded source page, loaded from its url.
 */
data class SourceBodyPart(
    @SerializedName("url")
    val url: String
) : BodyPart()
