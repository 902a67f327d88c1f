/*
 * Announcement body part: a format string and nullable text, read by Gson.
 */
package ru.valvario.article.bodypart

import com.google.gson.annotations.SerializedName

import ru.valvario.article.api.BodyPart

data class AnonsBodyPart(
        var format: String,
        @SerializedName("textContent")
        var textContent: String?
) : BodyPart()
