/*
 * Holds a subscription user record decoded from or encoded to JSON with kotlinx.serialization.
 */
package ru.valvario.core.network.api.billingdeprecated.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable, so an explicit JSON null decodes without error, and SerialName maps
 * snake_case keys such as full_name.
 */
@Serializable
data class SubscriptionUserDto (
    @SerialName("uuid")
    val uuid: String?,
    @SerialName("services")
    val services: List<String>?,
    @SerialName("full_name")
    val fullName: String?,
    @SerialName("display_name")
    val displayName: String?,
    @SerialName("provider")
    val provider: String?,
    @SerialName("email")
    val email: String?,
    @SerialName("anonymous")
    val anonymous: Boolean?,
)
