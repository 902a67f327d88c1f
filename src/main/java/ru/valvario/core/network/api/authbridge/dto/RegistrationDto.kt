/*
 * Maps registration email and SMS code fields to their snake_case JSON keys for
 * kotlinx.serialization.
 */
package ru.valvario.core.network.api.authbridge.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field is nullable, so a JSON null value decodes without error.
 */
@Serializable
data class RegistrationDto(
    @SerialName("email_code") val emailCode: String?,
    @SerialName("email_code_resend") val emailCodeResend: String?,
    @SerialName("sms_code") val smsCode: String?,
    @SerialName("sms_code_resend") val smsCodeResend: String?,
)
