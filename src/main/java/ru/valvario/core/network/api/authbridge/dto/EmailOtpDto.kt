/*
 * Serializable holder for an email code and an email-send value, mapped from hyphenated JSON keys;
 * either may be JSON null.
 */
package ru.valvario.core.network.api.authbridge.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EmailOtpDto(
    @SerialName("email-code") val emailCode: String?,
    @SerialName("email-send") val emailSend: String?
)
