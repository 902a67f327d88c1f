/*
 * Argument-free, serializable navigation target for the system Downloads screen.
 */
package ru.valvario.material.domain.download

import kotlinx.serialization.Serializable

import ru.valvario.core.navigation.Route

@Serializable
data object DownloadsRoute : Route
