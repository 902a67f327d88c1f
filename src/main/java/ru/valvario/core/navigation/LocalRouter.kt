/*
 * Composition local that carries the active Router. Reading it without a provider throws.
 */
package ru.valvario.core.navigation

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

val LocalRouter: ProvidableCompositionLocal<Router> =
    compositionLocalOf { throw IllegalStateException("No router specified") }
