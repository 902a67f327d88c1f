/*
 * Defines a serializable Route object that carries no arguments.
 */
package ru.valvario.media.api

import kotlinx.serialization.Serializable

import ru.valvario.core.navigation.Route

@Serializable
public data object MediaMainTabRoute : Route
