/*
 * Gives composables a shared requester; reading it without an enclosing provider throws
 * IllegalStateException.
 */
package ru.valvario.uikit.component.heading

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

val LocalScrollToTopRequester: ProvidableCompositionLocal<ScrollToTopRequester> =
    compositionLocalOf { error("No request/state specified") }
