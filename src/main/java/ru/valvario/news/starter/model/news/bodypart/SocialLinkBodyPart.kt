package ru.valvario.news.starter.model.news.bodypart

import com.google.gson.annotations.SerializedName

/**
 * A link to a social network post: its title and the url it opens.
 */
data class SocialLinkBodyPart(
    @SerializedName("title")
    val title: String,
    @SerializedName("url")
    val url: String
) : BodyPart()
