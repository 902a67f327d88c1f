/*
 * Serializable navigation route carrying its session list as one JSON-encoded string.
 */
package ru.valvario.account.api.ui

import kotlinx.serialization.Serializable
import ru.valvario.core.navigation.Route

@Serializable
data class SessionLimitExceededRoute(val sessionsJson: String) : Route
