/*
 * Serializable singleton route for the videos destination that carries no arguments.
 */
package ru.valvario.video.api.ui

import kotlinx.serialization.Serializable

import ru.valvario.core.navigation.Route

@Serializable
data object VideosRoute : Route
