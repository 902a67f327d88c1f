package ru.valvario.article.bodypart

import com.google.gson.annotations.SerializedName

import ru.valvario.article.api.BodyPart

/**
 * A note: an optional title over the part's html body.
 */
data class NoteBodyPart(
    @SerializedName("title")
    val title: String?
) : BodyPart()
