/*
 * Navigation route that carries one audio item encoded as a JSON string.
 */
package ru.valvario.radio.api

import kotlinx.serialization.Serializable
import ru.valvario.core.navigation.RootRoute

@Serializable
data class AudioPlayerRoute(
    val audioModelJson: String,
) : RootRoute
