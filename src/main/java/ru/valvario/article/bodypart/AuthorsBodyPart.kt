/*
 * Body part listing authors; Gson fills it from the proAuthors JSON key.
 */
package ru.valvario.article.bodypart

import com.google.gson.annotations.SerializedName

import ru.valvario.article.api.BodyPart

data class AuthorsBodyPart(
    @SerializedName("proAuthors") var authors: List<Author>
) : BodyPart()
