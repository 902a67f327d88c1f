/*
 * Serializable pairing of a login with its registration source, both required non-null strings.
 */
package ru.valvario.core.network.api.authbridge.dto

import kotlinx.serialization.Serializable

@Serializable
data class UserLoginOrRegisterDto(
    val login: String,
    val registrationSource: String,
)
