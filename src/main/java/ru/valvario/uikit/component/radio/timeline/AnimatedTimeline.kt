/*
 * Draws a full-width row of small rounded bars that serves as a progress timeline, and animates
 * their heights in a staggered wave while playing. The Row reports its measured width through
 * onGloballyPositioned into state, and that width decides how many bars are composed, so nothing
 * is drawn until the first layout pass. Each bar keeps its own Animatable, driven by a
 * LaunchedEffect keyed on isPlaying. Its drawBehind block reads the Animatable's value, so height
 * changes only trigger a redraw.
 */
package ru.valvario.uikit.component.radio.timeline

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import kotlin.math.ceil
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import ru.valvario.uikit.color.colors

/**
 * progress is compared with each bar's index divided by the bar count. A progress of 0 still
 * colours bar 0, and any value of 1 or more colours every bar.
 */
@Composable
fun AnimatedTimeline(
    progress: Float,
    isPlaying: Boolean = false,
    modifier: Modifier = Modifier
) {
    val density = LocalDensity.current
    val staticBarsWeight = 4.dp
    val paddingBetweenBars = 4.dp
    val animatedHeights = listOf(12, 8, 6, 4, 6, 8)
    val animatedHeightsMax = listOf(4, 5, 6, 7, 8, 9, 10, 9, 8, 7, 6, 5, 4)

    // Starts at 0.dp, which makes countOfBars 0 until the row has been measured once.
    var width by remember { mutableStateOf(0.dp) }
    // Remembered per density so the same callback instance is reused. It writes state only when
    // the width actually changes, which avoids an extra recomposition on every layout pass.
    val onGloballyPositioned = remember(density) {
        { coordinate: LayoutCoordinates ->
            val newBarsSize = with(density) { coordinate.size.width.toDp() }
            if (newBarsSize != width) {
                width = newBarsSize
            }
        }
    }
    // Enough bars (bar plus spacing) to cover the measured width
    val countOfBars = ceil(width / (paddingBetweenBars + staticBarsWeight)).toInt()
    val primaryColor = colors.rbcMain
    val secondaryColor = colors.fillVariableSecondary

    Row(
        modifier = modifier
            .heightIn(min = 12.dp)
            .fillMaxWidth()
            .onGloballyPositioned(onGloballyPositioned),
        horizontalArrangement = Arrangement.spacedBy(paddingBetweenBars),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        repeat(countOfBars) { index ->
            val height = animatedHeights[index % animatedHeights.size].toFloat()
            val heightMax = animatedHeightsMax[index % animatedHeights.size].toFloat()
            // Remembered by position inside repeat, so each index keeps its own animation across
            // recompositions. Bars beyond a shrunken count lose their state.
            val animatedHeight = remember { Animatable(height) }
            // Changing isPlaying cancels the running coroutine and starts a new one. When the new
            // value is false, only the final settle animation runs.
            LaunchedEffect(isPlaying) {
                if (isPlaying) {
                    // Stagger bars so the wave runs across the timeline
                    delay((index % animatedHeightsMax.size * 50).toDuration(DurationUnit.MILLISECONDS))
                    animatedHeight.animateTo(heightMax, tween(400, 0, FastOutSlowInEasing))
                    animatedHeight.animateTo(12f, tween(400, 0, FastOutSlowInEasing))
                    // Each cycle dips to 4, rises to the bar's peak, then returns to 12. The loop
                    // runs until the effect is cancelled by an isPlaying change.
                    while (true) {
                        animatedHeight.animateTo(4f, tween(400, 0, LinearOutSlowInEasing))
                        if (isPlaying) {
                            delay((index % animatedHeightsMax.size * 50).toDuration(DurationUnit.MILLISECONDS))
                            animatedHeight.animateTo(heightMax, tween(400, 0, FastOutSlowInEasing))
                            animatedHeight.animateTo(12f, tween(400, 0, FastOutSlowInEasing))
                        } else {
                            break
                        }
                    }
                }
                // Eases the bar back to its resting height from animatedHeights over 500 ms,
                // starting from wherever the wave left it.
                animatedHeight.animateTo(targetValue = height, animationSpec = tween(500, 0, FastOutLinearInEasing))
            }

            Box(
                modifier = Modifier
                    .size(width = staticBarsWeight, height = 12.dp)
                    .drawBehind {
                        drawRoundRect(
                            color = if ((index.toFloat() / countOfBars) <= progress) {
                                primaryColor
                            } else {
                                secondaryColor
                            },
                            topLeft = Offset(
                                x = 0f,
                                y = (size.height - animatedHeight.value.dp.toPx()) / 2
                            ),
                            size = Size(
                                width = size.width,
                                height = animatedHeight.value.dp.toPx()
                            ),
                            cornerRadius = CornerRadius(
                                x = 4.dp.toPx(),
                                y = 4.dp.toPx()
                            )
                        )
                    }
            )
        }
    }
}
