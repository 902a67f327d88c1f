/*
 * Composition local holding a shared boolean flag; reading it with no provided value throws.
 */
package ru.valvario.main.api

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.compositionLocalOf

val LocalScrollToTopRequest = compositionLocalOf<MutableState<Boolean>> {
    error("No request/state specified")
}
