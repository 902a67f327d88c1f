/*
 * Serializable navigation route carrying two nullable failure flags, each false when omitted.
 */
package ru.valvario.account.api.navigation.auth

import kotlinx.serialization.Serializable
import ru.valvario.core.navigation.Route

@Serializable
data class LoginFailRoute(
    val isFailEmail: Boolean? = false,
    val isFailExists: Boolean? = false,
) : Route
