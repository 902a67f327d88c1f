/*
 * Argument-free navigation Route, declared as a serializable data object singleton.
 */
package ru.valvario.push.notifications.api

import kotlinx.serialization.Serializable

import ru.valvario.core.navigation.Route

@Serializable
data object NotificationsRoute : Route
