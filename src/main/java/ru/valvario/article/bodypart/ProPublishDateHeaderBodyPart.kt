/*
 * Body part that carries a publish date, read as a Long from the JSON key publish_date_t.
 */
package ru.valvario.article.bodypart

import com.google.gson.annotations.SerializedName

import ru.valvario.article.api.BodyPart

data class ProPublishDateHeaderBodyPart(
    @SerializedName("publish_date_t")
    val publishDate: Long,
) : BodyPart()
