package ru.valvario.article.bodypart

import com.google.gson.annotations.SerializedName

/**
 * One author of a pro material, as read from the "proAuthors" list; only the name is shown.
 */
data class Author(
    @SerializedName("name") var name: String
)
