/*
 * Pairs a list of notification setting statuses with the APNs, FCM and group tokens in one
 * kotlinx.serialization body.
 */
package ru.valvario.core.network.api.push.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each SerialName repeats its property name, and every field, including settings, is nullable.
 */
@Serializable
internal data class NotificationSettingRequestDto(
    @SerialName("apnsToken")
    val apnsToken: String?,
    @SerialName("fcmToken")
    val fcmToken: String?,
    @SerialName("groupToken")
    val groupToken: String?,
    @SerialName("settings")
    val settings: List<SettingStatusDto>?
)
