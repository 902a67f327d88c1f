/*
 * A serializable, argument-free Route singleton, so every navigation to it uses one equal
 * instance.
 */
package ru.valvario.video.api.ui

import kotlinx.serialization.Serializable
import ru.valvario.core.navigation.Route

@Serializable
data object ChannelsListRoute : Route
