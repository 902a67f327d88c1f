/*
 * Draws a horizontal row of small rounded bars, as many as fit the measured width, and animates
 * each bar's color between two theme colors when isFilled changes. The width is only known after
 * layout, so it is stored in state and the row recomposes once it arrives. Each bar's color change
 * gets an equal slice of the total duration and starts after a delay based on its position, so the
 * change sweeps across the row. Bar heights repeat a fixed pattern.
 */
package ru.valvario.uikit.component.radio.timeline

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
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
import kotlin.math.ceil
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import ru.valvario.uikit.color.colors

@Composable
public fun ProgressTimeline(
    isFilled: Boolean,
    animationDuration: Duration = 300.milliseconds,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current
    val spaceBetween = 4.dp
    // Starts at zero, so the first composition draws no bars until onGloballyPositioned reports
    // the real width.
    var width by remember { mutableStateOf(0.dp) }
    Row(
        horizontalArrangement = Arrangement.spacedBy(spaceBetween),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .heightIn(min = 12.dp)
            .fillMaxWidth()
            .onGloballyPositioned { coordinates ->
                val widthPx = coordinates.size.width
                val widthDp = with(density) { widthPx.toDp() }
                // Writing only on change stops each layout pass from triggering another
                // recomposition.
                if (widthDp != width) width = widthDp
            },
    ) {
        val barWidth = 4.dp
        val bands = listOf(12, 8, 6, 4, 6, 8)
        // One bar plus one gap per step: a width of 100dp gives 100 / 8 = 12.5, rounded up to 13
        // bars.
        val count = ceil(width / (spaceBetween + barWidth)).toInt()
        // With 300ms and 13 bars each bar animates for 23ms; the lower bound keeps a zero count
        // from dividing by zero.
        val timeLeft = animationDuration.inWholeMilliseconds.toInt() / count.coerceAtLeast(1)
        val wasVisible = remember { mutableStateOf(isFilled) }
        // Stays null until isFilled first changes, so the initial state shows with no stagger.
        val prevFilled = remember { mutableStateOf(if (isFilled == wasVisible.value) null else isFilled) }
        if (isFilled != wasVisible.value) {
            prevFilled.value = isFilled
            wasVisible.value = isFilled
        }
        repeat(count) { index ->
            val barHeight = bands[index % bands.size].toFloat()
            // Stagger bars: left to right when filling, right to left when emptying.
            val delay = when (prevFilled.value) {
                // Filling with 13 bars: index 0 starts at once, index 12 starts after 276ms.
                true -> timeLeft * index
                // Emptying with 13 bars: index 0 waits 299ms and index 12 waits 23ms.
                false -> timeLeft * (count - index)
                null -> 0
            }
            val color by animateColorAsState(
                targetValue = if (isFilled) colors.rbcMain else colors.fillVariableSecondary,
                animationSpec = tween(
                    durationMillis = timeLeft,
                    delayMillis = delay,
                ),
            )
            Box(
                modifier = Modifier
                    .size(barWidth, 12.dp)
                    .drawBehind {
                        val barHeightPx = barHeight.dp.toPx()
                        // Centers the bar in the 12dp box, so a height of 4 leaves 4dp above and
                        // below.
                        val centerY = (size.height - barHeightPx) / 2
                        drawRoundRect(
                            color = color,
                            topLeft = Offset(0f, centerY),
                            size = Size(size.width, barHeightPx),
                            cornerRadius = CornerRadius(4.dp.toPx()),
                        )
                    },
            )
        }
    }
}
