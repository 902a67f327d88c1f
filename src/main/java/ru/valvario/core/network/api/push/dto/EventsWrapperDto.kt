/*
 * Holds a list of push events together with the APNs, FCM and group tokens, serialized with
 * kotlinx.serialization.
 */
package ru.valvario.core.network.api.push.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All four fields are nullable, so an instance can carry only some of the tokens.
 */
@Serializable
internal data class EventsWrapperDto(
    @SerialName("apnsToken")
    val apnsToken: String?,
    @SerialName("events")
    val events: List<EventRequestDto>?,
    @SerialName("fcmToken")
    val fcmToken: String?,
    @SerialName("groupToken")
    val groupToken: String?
)
