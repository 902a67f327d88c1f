/*
 * Draws a row of rounded vertical bars and highlights them from the left up to a progress
 * fraction, and lets the user drag sideways to change that fraction. The container width is
 * measured after layout and sets how many bars fit. Each drag delta is turned into dp and added to
 * the current position. While a drag runs, the external progress is ignored, and callbacks report
 * when the drag starts, each change, and the final value when it stops.
 */
package ru.valvario.uikit.component.radio.timeline

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import kotlin.math.ceil
import ru.valvario.uikit.color.colors

@Composable
fun DraggableTimeline(
    progress: Float,
    onDragProgressChange: (Float) -> Unit = { },
    onDragStarted: () -> Unit = { },
    onDragStopped: (Float) -> Unit = { },
    modifier: Modifier = Modifier,
) {
    val spacing = 4.dp
    val density = LocalDensity.current
    val verticalAlignment = Alignment.CenterVertically
    val horizontalArrangement = Arrangement.spacedBy(space = spacing)

    var containerWidth by remember { mutableStateOf(0.dp) }
    var isDragging by remember { mutableStateOf(false) }
    // actualProgress is the value that is drawn and changed by drags. syncedProgress holds the
    // last external value taken in, so a new external value is spotted by comparing with it rather
    // than with actualProgress.
    var actualProgress by remember { mutableStateOf(progress) }
    var syncedProgress by remember { mutableStateOf(actualProgress) }

    // Follow the external progress only while the user is not dragging
    if (!isDragging && progress != syncedProgress) {
        actualProgress = progress
        syncedProgress = actualProgress
    }

    val dragState = rememberDraggableState {
        // Deltas are dropped until the first layout sets containerWidth, which also keeps the
        // division below from dividing by zero.
        if (containerWidth != 0.dp) {
            val deltaDp = with(density) { it.toDp() }

            // Example: progress 0.5 in a 200dp container with a 20dp drag gives 120dp, which
            // becomes 0.6. A drag past either end is clamped to 0 or containerWidth.
            val newDpPosition = (actualProgress * containerWidth) + deltaDp
            val coercedDpPosition = newDpPosition.coerceIn(0.dp, containerWidth)

            actualProgress = coercedDpPosition / containerWidth
            actualProgress = actualProgress.coerceIn(0f, 1f)
            onDragProgressChange(actualProgress)
        }
    }

    // On stop, the final actualProgress is reported before isDragging is cleared. syncedProgress
    // is then set to the external progress, so the check above keeps the dragged value until the
    // caller passes a different one.
    val dragModifier = modifier
        .heightIn(min = 12.dp)
        .fillMaxWidth()
        .onGloballyPositioned {
            val newWidth = with(density) { it.size.width.toDp() }
            // Writing only on change avoids a state update each time the row is placed.
            if (newWidth != containerWidth) {
                containerWidth = newWidth
            }
        }
        .draggable(
            state = dragState,
            orientation = Orientation.Horizontal,
            enabled = true,
            onDragStarted = {
                isDragging = true
                onDragStarted()
            },
            onDragStopped = {
                onDragStopped(actualProgress)
                isDragging = false
                syncedProgress = progress
            },
        )

    Row(
        modifier = dragModifier,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment,
    ) {
        // Heights repeat in a cycle of six, chosen by index modulo the list size.
        val barHeights = listOf(12, 8, 6, 4, 6, 8)
        // Each bar plus its gap takes 2 * spacing = 8dp, so a 202dp container gives ceil(25.25) =
        // 26 bars.
        val count = ceil(containerWidth / (2 * spacing)).toInt()

        repeat(count) { index ->
            val height = barHeights[index % barHeights.size].dp
            // A bar is highlighted when its start fraction is below progress. With 25 bars and
            // progress 0.5, indices 0 to 12 are highlighted, since 12/25 = 0.48.
            val color = if ((index.toFloat() / count) < actualProgress) {
                colors.rbcMain
            } else {
                colors.fillVariableSecondary
            }

            Box(
                modifier = Modifier
                    .size(spacing, 12.dp)
                    .drawBehind {
                        // The bar is centred vertically in its fixed 12dp box, so shorter bars sit
                        // in the middle.
                        drawRoundRect(
                            color = color,
                            topLeft = Offset(x = 0f, y = (size.height - height.toPx()) / 2),
                            size = Size(size.width, height.toPx()),
                            cornerRadius = CornerRadius(4.dp.toPx(), 4.dp.toPx()),
                        )
                    }
            )
        }
    }
}
