/*
 * Serializable navigation route without arguments; as a data object it has exactly one instance.
 */
package ru.valvario.main.api

import kotlinx.serialization.Serializable
import ru.valvario.core.navigation.Route

@Serializable
public data object MainRoute : Route
