/*
 * Single serializable navigation route with no arguments, declared as a data object.
 */
package ru.valvario.testers.api

import kotlinx.serialization.Serializable
import ru.valvario.core.navigation.Route

@Serializable
public data object TestersRoute : Route
