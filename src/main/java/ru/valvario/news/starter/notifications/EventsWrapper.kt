package ru.valvario.news.starter.notifications

import com.google.gson.annotations.SerializedName

/**
 * Batches events under one push token and an optional group token, so one request can report many
 * events.
 */
data class EventsWrapper(
    @SerializedName("events")
    val events: List<EventsRequest>,

    @SerializedName("fcmToken")
    val token: String,

    @SerializedName("groupToken")
    val groupToken: String?
)
