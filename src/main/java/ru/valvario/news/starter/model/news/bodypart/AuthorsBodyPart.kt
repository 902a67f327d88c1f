/*
 * Body part carrying the author list that Gson reads from the proAuthors key.
 */
package ru.valvario.news.starter.model.news.bodypart

import androidx.annotation.Keep
import ru.valvario.article.bodypart.Author
import com.google.gson.annotations.SerializedName

@Keep
data class AuthorsBodyPart(
    @SerializedName("proAuthors")
    var authors: List<Author>
) : BodyPart()
