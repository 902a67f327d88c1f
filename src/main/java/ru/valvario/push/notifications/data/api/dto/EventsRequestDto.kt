/*
 * One event about a notification, sent in an EventsWrapper list under the JSON names shown.
 */
package ru.valvario.push.notifications.data.api.dto

import com.google.gson.annotations.SerializedName

data class EventsRequestDto(
    @SerializedName("notificationId")
    val notificationId: Int,
    @SerializedName("timestamp")
    val timestamp: Long,
    @SerializedName("type")
    val type: String,
)
