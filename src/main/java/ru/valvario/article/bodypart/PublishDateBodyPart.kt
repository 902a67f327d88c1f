/*
 * Body part that carries a publish date, read as a Long from the JSON key publishDateMillis.
 */
package ru.valvario.article.bodypart

import com.google.gson.annotations.SerializedName

import ru.valvario.article.api.BodyPart

data class PublishDateBodyPart(
    @SerializedName("publishDateMillis")
    val publishDateMillis: Long,
) : BodyPart()
