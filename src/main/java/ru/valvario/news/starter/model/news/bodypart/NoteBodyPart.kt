package ru.valvario.news.starter.model.news.bodypart

import com.google.gson.annotations.SerializedName

/**
 * A note: an optional title over the part's html body.
 */
data class NoteBodyPart(
    @SerializedName("title")
    val title: String?
) : BodyPart()
