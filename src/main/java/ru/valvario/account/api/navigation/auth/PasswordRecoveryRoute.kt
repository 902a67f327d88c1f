/*
 * Route for password recovery that kotlinx.serialization can encode; both fields have defaults, so
 * it can be built with no arguments.
 */
package ru.valvario.account.api.navigation.auth

import kotlinx.serialization.Serializable
import ru.valvario.core.navigation.Route

@Serializable
data class PasswordRecoveryRoute(
    val email: String? = null,
    val isGoogleRecovery: Boolean = false
) : Route
