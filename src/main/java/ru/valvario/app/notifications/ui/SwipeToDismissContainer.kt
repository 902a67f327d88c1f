/*
 * Wraps composable content in a Material 3 swipe-to-dismiss box that reacts to swipes in either
 * direction. Its confirmation callback calls onDismiss and accepts both swipe directions, and
 * nothing is drawn behind the content while it moves.
 */
package ru.valvario.app.notifications.ui

import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

// swipe to dismiss wrapper for notifications
@Composable
internal fun SwipeToDismissContainer(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    val density = LocalDensity.current
    val state = rememberSwipeToDismissBoxState(
        confirmValueChange = { value: SwipeToDismissBoxValue ->
            when (value) {
                SwipeToDismissBoxValue.StartToEnd,
                SwipeToDismissBoxValue.EndToStart -> {
                    onDismiss()
                    true
                }

                SwipeToDismissBoxValue.Settled -> false
            }
        },
        // fixed threshold, independent of the total swipe distance
        positionalThreshold = { _: Float ->
            with(density) {
                // The received total distance is ignored, so a swipe must always travel 128 dp
                // whatever the item's width; on a screen with density 2.0 that is 256 px.
                128.dp.toPx()
            }
        }
    )

    SwipeToDismissBox(
        state = state,
        modifier = modifier,
        enableDismissFromStartToEnd = true,
        enableDismissFromEndToStart = true,
        backgroundContent = { }
    ) {
        content()
    }
}
