/*
 * Serializable singleton that marks the auth flow as a root-level destination.
 */
package ru.valvario.account.api.ui

import kotlinx.serialization.Serializable
import ru.valvario.core.navigation.RootRoute

@Serializable
data object AuthRoute : RootRoute
