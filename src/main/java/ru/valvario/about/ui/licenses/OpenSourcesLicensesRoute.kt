/*
 * Declares the argument-free serializable navigation key for the licenses screen.
 */
package ru.valvario.about.ui.licenses

import kotlinx.serialization.Serializable
import ru.valvario.core.navigation.Route

@Serializable
data object OpenSourcesLicensesRoute : Route
