/*
 * Holds one online entry parsed from JSON, where publish_date_t and body_parts fill two nullable
 * fields, and getPublishDate turns the stored seconds value into display text.
 */
package ru.valvario.article.data.api.model

import com.google.gson.annotations.SerializedName
import ru.valvario.article.api.BodyPart
import ru.valvario.core.time.DateTimeFormat
import ru.valvario.core.time.format
import ru.valvario.time.secondsToCurrentTimeZoneDateTime

data class OnlineItem(
        @SerializedName("publish_date_t")
        val publishDate: Int? = null,
        @SerializedName("body_parts") val bodyParts: List<BodyPart>? = null
) {
    fun getPublishDate(): String {
        // A null publishDate is treated as 0 seconds, so the call never fails on a missing date.
        return (publishDate ?: 0).secondsToCurrentTimeZoneDateTime().format(DateTimeFormat.Online)
    }
}
