/*
 * One person in ProOpinionAboutAuthorsBodyPart: identifier, name, position and a ProPersonPhoto,
 * all declared non-nullable.
 */
package ru.valvario.news.starter.model.news

import com.google.gson.annotations.SerializedName

data class ProPerson(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("position")
    val position: String,
    @SerializedName("photo")
    val photo: ProPersonPhoto
)
