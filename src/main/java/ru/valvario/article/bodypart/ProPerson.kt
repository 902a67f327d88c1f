/*
 * Gson model for a person listed in ProOpinionAboutAuthorsBodyPart, with every field declared
 * non-null.
 */
package ru.valvario.article.bodypart

import com.google.gson.annotations.SerializedName

data class ProPerson(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("position")
    val position: String,
    @SerializedName("photo")
    val photo: ProPersonPhoto,
)
