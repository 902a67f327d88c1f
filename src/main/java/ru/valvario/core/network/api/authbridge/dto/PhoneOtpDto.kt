/*
 * Maps the JSON keys "sms-code" and "sms-send" to two strings, either of which may be null.
 */
package ru.valvario.core.network.api.authbridge.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PhoneOtpDto(
    @SerialName("sms-code") val smsCode: String?,
    @SerialName("sms-send") val smsSend: String?
)
