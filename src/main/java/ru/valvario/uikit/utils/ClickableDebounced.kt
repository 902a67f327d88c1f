/*
 * Guards click handlers against rapid repeats. clickableDebounced attaches a clickable modifier
 * whose handler comes from debounced. That handler keeps the time of the last accepted click in
 * remembered state and drops calls that arrive inside the debounce window.
 */
package ru.valvario.uikit.utils

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Instant

@Composable
fun Modifier.clickableDebounced(
    debounceTime: Duration = 500.milliseconds,
    onClick: () -> Unit
): Modifier {
    val debouncedOnClick = debounced(onClick = onClick, debounceTime = debounceTime)

    return then(Modifier.clickable { debouncedOnClick() })
}

/**
 * Returns a click handler that ignores calls made within [debounceTime]
 * of the last accepted one.
 */
@Composable
inline fun debounced(
    crossinline onClick: () -> Unit,
    debounceTime: Duration = 500.milliseconds
): () -> Unit {
    // Starting at the epoch lets the first click pass for any ordinary debounceTime, and remember
    // keeps the timestamp across recompositions.
    var lastTimeClicked by remember { mutableStateOf(Instant.fromEpochMilliseconds(0L)) }
    val debouncedOnClick: () -> Unit = {
        val currentTime = Clock.System.now()

        if (currentTime - lastTimeClicked > debounceTime) {
            onClick.invoke()
            // Only accepted clicks move the window, so ignored taps do not extend it; with 500 ms,
            // a tap exactly 500 ms later is still dropped because the check is strict.
            lastTimeClicked = currentTime
        }
    }

    return debouncedOnClick
}
