/*
 * A body part holding a list of ProPerson entries and a required note, parsed by Gson.
 */
package ru.valvario.news.starter.model.news

import com.google.gson.annotations.SerializedName

import ru.valvario.news.starter.model.news.bodypart.BodyPart

data class ProOpinionAboutAuthorsBodyPart(
    @SerializedName("proPersons")
    val proPersons: List<ProPerson>,
    @SerializedName("note")
    val note: String
) : BodyPart()
