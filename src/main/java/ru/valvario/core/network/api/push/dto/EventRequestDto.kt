package ru.valvario.core.network.api.push.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One delivery or read event of a push notification; date is in epoch seconds.
 */
@Serializable
internal data class EventRequestDto(
    @SerialName("notificationId")
    val notificationId: Long?,
    @SerialName("timestamp")
    val date: Long?,
    @SerialName("type")
    val type: String?
)
