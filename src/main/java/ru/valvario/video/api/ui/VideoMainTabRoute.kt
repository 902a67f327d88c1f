/*
 * Serializable singleton route that carries no arguments for navigation to encode.
 */
package ru.valvario.video.api.ui

import kotlinx.serialization.Serializable

import ru.valvario.core.navigation.Route

@Serializable
data object VideoMainTabRoute : Route
