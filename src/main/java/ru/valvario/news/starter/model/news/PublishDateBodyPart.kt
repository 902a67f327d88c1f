/*
 * Carries a publish date Long, parsed by Gson from the publishDateMillis key, as a body part.
 */
package ru.valvario.news.starter.model.news

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

import ru.valvario.news.starter.model.news.bodypart.BodyPart

@Keep
data class PublishDateBodyPart(
    @SerializedName("publishDateMillis")
    val publishDateMillis: Long,
): BodyPart()
