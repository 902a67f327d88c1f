package ru.valvario.news.starter.notifications

import com.google.gson.annotations.SerializedName

/**
 * A single notification event, identified by notification id, with a Long timestamp and a
 * free-form type string.
 */
data class EventsRequest(
    @SerializedName("notificationId")
    val notificationId: Int,

    @SerializedName("timestamp")
    val timestamp: Long,

    @SerializedName("type")
    val type: String
)
