/*
 * Serializable singleton destination for the login screen, visible only inside this module.
 */
package ru.valvario.account.api.ui

import kotlinx.serialization.Serializable
import ru.valvario.core.navigation.Route

@Serializable
internal data object LoginRoute: Route
