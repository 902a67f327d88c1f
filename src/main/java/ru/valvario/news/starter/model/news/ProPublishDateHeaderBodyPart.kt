/*
 * Carries a publish date, parsed by Gson from publish_date_t, as a body part.
 */
package ru.valvario.news.starter.model.news

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

import ru.valvario.news.starter.model.news.bodypart.BodyPart

@Keep
data class ProPublishDateHeaderBodyPart(
    @SerializedName("publish_date_t")
    val publishDate: Long,
): BodyPart()
