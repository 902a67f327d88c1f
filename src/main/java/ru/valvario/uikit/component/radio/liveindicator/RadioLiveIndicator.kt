/*
 * Draws a live-broadcast indicator: a 4 dp dot with a text label, laid out in one row that calls
 * onToLiveClick when tapped. While isLive is true, a circle behind the dot repeatedly grows and
 * fades out. When isLive changes, the label crossfades between its two texts.
 */
package ru.valvario.uikit.component.radio.liveindicator

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.typography.Typography
import ru.valvario.uikit.utils.clickableDebounced

@Composable
fun RadioLiveIndicator(
    isLive: Boolean,
    onToLiveClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The whole row, dot and label together, is the tap target, routed through clickableDebounced.
    Row(
        modifier = modifier.clickableDebounced(onClick = onToLiveClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val transition = rememberInfiniteTransition(label = "live_indicator")
        // Size and alpha share this spec, so they stay in step: each cycle holds for 300 ms, then
        // animates for 600 ms, then restarts from the initial values.
        val pulseSpec: InfiniteRepeatableSpec<Float> =
            infiniteRepeatable(
                animation = tween(durationMillis = 600, delayMillis = 300, easing = LinearOutSlowInEasing),
                repeatMode = RepeatMode.Restart,
            )
        // This is the pulse diameter in dp. At 4 it matches the dot and is hidden under it; at 12
        // it fills the outer box.
        val valueSize by transition.animateFloat(initialValue = 4f, targetValue = 12f, animationSpec = pulseSpec)
        // drawCircle takes a radius in pixels. For example, at density 2, 12 dp becomes 24 px,
        // giving a 12 px radius.
        val circleDiameter = LocalDensity.current.run { valueSize.dp.toPx() }
        val valueAlpha by transition.animateFloat(initialValue = 1f, targetValue = 0f, animationSpec = pulseSpec)
        val animateColor = colors.dangerVariablePrimary
        // The box stays 12 dp in both states, so switching isLive never shifts the label. Only the
        // pulse drawing is dropped.
        Box(
            modifier = if (isLive) {
                Modifier
                    .size(12.dp)
                    .drawBehind { drawCircle(color = animateColor, radius = circleDiameter / 2, alpha = valueAlpha) }
            } else {
                Modifier.size(12.dp)
            },
            contentAlignment = Alignment.Center,
        ) {
            Box(
                modifier = Modifier
                    .size(4.dp)
                    .background(color = colors.dangerVariablePrimary, shape = CircleShape),
            )
        }
        Spacer(modifier = Modifier.width(4.dp))

        // When isLive flips, the old text fades out while the new one fades in, both over 300 ms.
        AnimatedContent(
            targetState = isLive,
            transitionSpec = { fadeIn(tween(300)) togetherWith fadeOut(tween(300)) },
        ) { animationState ->
            Text(
                text = if (animationState) "В эфире" else "Эфир",
                style = Typography.caption2,
                color = colors.textVariableQuaternary,
            )
        }
    }
}
