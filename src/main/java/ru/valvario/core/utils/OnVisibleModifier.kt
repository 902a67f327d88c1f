/*
 * Runs a callback once, the first time the element's window bounds overlap its parent's. Layout
 * callbacks write visibility into remembered state, and an effect keyed on that state calls the
 * callback and sets a flag so that later changes do nothing.
 */
package ru.valvario.core.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned

@Composable
fun Modifier.onVisible(
    onVisible: () -> Unit,
): Modifier {
    val isTriggered = remember { mutableStateOf(false) }
    val isVisible = remember { mutableStateOf(false) }

    LaunchedEffect(isVisible.value) {
        if (!isTriggered.value && isVisible.value) {
            isTriggered.value = true
            onVisible()
        }
    }

    // An element with no parent coordinates counts as not visible.
    return this.onGloballyPositioned { coordinates ->
        isVisible.value = coordinates
            .parentLayoutCoordinates
            ?.boundsInWindow()
            ?.overlaps(coordinates.boundsInWindow()) == true
    }
}
