/*
 * Serializable singleton Route value that identifies the remote config destination.
 */
package ru.valvario.remoteconfig.api

import kotlinx.serialization.Serializable
import ru.valvario.core.navigation.Route

@Serializable
data object RemoteConfigRoute : Route
