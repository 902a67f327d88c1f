/*
 * Serializable navigation route whose only argument is one email string.
 */
package ru.valvario.account.api.ui

import kotlinx.serialization.Serializable
import ru.valvario.core.navigation.Route

@Serializable
data class PasswordConfirmationRoute(val email: String) : Route
