/*
 * Converts between the typed InputType/AuthType values and the JSON strings that OtpRoute stores.
 * The factory encodes both values when it builds the route, and the getters decode them again on
 * every read.
 */
package ru.valvario.account.api.ui

import kotlinx.serialization.json.Json

/**
 * Decoding runs on each access; a malformed string throws a SerializationException.
 */
internal val OtpRoute.inputType: OtpRoute.InputType get() = Json.decodeFromString(inputTypeJson)

internal val OtpRoute.authType: OtpRoute.AuthType get() = Json.decodeFromString(authTypeJson)

/**
 * This shares its name with the data class constructor, but its typed parameters let overload
 * resolution tell the two apart.
 */
internal fun OtpRoute(
    login: String,
    inputType: OtpRoute.InputType,
    authType: OtpRoute.AuthType,
    isAllowedToLoginWithPassword: Boolean = false
): OtpRoute {
    // The static type is the sealed interface, so the output includes the subtype discriminator
    // that decoding needs.
    val inputTypeJson = Json.encodeToString(inputType)
    val authTypeJson = Json.encodeToString(authType)
    return OtpRoute(
        login = login,
        inputTypeJson = inputTypeJson,
        authTypeJson = authTypeJson,
        isAllowedToLoginWithPassword = isAllowedToLoginWithPassword
    )
}
