/*
 * Holds an online item deserialized by Gson, whose optional publish time in seconds is turned into
 * a formatted local date-time string on every read.
 */
package ru.valvario.news.starter.model.news.presentation

import com.google.gson.annotations.SerializedName
import ru.valvario.news.starter.model.news.bodypart.BodyPart
import ru.valvario.time.DateTimeFormat
import ru.valvario.time.format
import ru.valvario.time.secondsToCurrentTimeZoneDateTime

data class OnlineItem (
    @SerializedName("publish_date_t")
    val publishDate: Int? = null,
    @SerializedName("body_parts")
    val bodyParts: List<BodyPart>? = null
) {
    /**
     * A null publishDate is treated as 0 seconds, so formatting proceeds instead of failing.
     */
    val publishDate2: String
        get() = (publishDate ?: 0).secondsToCurrentTimeZoneDateTime().format(DateTimeFormat.Online)
}
