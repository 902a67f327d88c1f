package ru.valvario.article.bodypart

import com.google.gson.annotations.SerializedName

import ru.valvario.article.api.BodyPart

/**
 * A link to a social network post: its title and the url it opens.
 */
data class SocialLinkBodyPart(
    @SerializedName("title")
    val title: String,
    @SerializedName("url")
    val url: String
) : BodyPart()
