/*
 * Gson model for a body part that lists pro persons together with a note text.
 */
package ru.valvario.article.bodypart

import com.google.gson.annotations.SerializedName

import ru.valvario.article.api.BodyPart

data class ProOpinionAboutAuthorsBodyPart(
    @SerializedName("proPersons")
    val proPersons: List<ProPerson>,
    @SerializedName("note")
    val note: String,
) : BodyPart()
