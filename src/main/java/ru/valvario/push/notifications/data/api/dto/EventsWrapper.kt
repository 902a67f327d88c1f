/*
 * Body of the confirmations PUT, grouping any number of events with the device token and optional
 * group token.
 */
package ru.valvario.push.notifications.data.api.dto

import com.google.gson.annotations.SerializedName

data class EventsWrapper(
    @SerializedName("events")
    val events: List<EventsRequestDto>,
    @SerializedName("fcmToken")
    val token: String,
    @SerializedName("groupToken")
    val groupToken: String?,
)
