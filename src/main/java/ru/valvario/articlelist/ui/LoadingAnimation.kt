/*
 * Builds an animated shimmer brush for loading placeholders. It is a faint three-colour horizontal
 * gradient in the theme fill colour, and its end point slides back and forth, so every animation
 * frame recomposes the caller with a new gradient span.
 */
package ru.valvario.articlelist.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import ru.valvario.core.resources.theme.rbcColors

@Composable
fun loadingAnimationGradient(): Brush {
    // Alpha rises 0.01, 0.05, 0.09, so the fill darkens slightly from the start point toward the
    // moving end point.
    val gradientColors = listOf(
        MaterialTheme.rbcColors.fillPrimary.copy(alpha = 0.01f),
        MaterialTheme.rbcColors.fillPrimary.copy(alpha = 0.05f),
        MaterialTheme.rbcColors.fillPrimary.copy(alpha = 0.09f),
    )
    val transition = rememberInfiniteTransition("loadingAnimationGradientTransition")
    // Linear 1200 ms tween with Reverse, so the end x goes 100 to 1200 and back, a full cycle of
    // 2400 ms; these values are pixels, not dp.
    val translateAnimation = transition.animateFloat(
        initialValue = 100f,
        targetValue = 1200f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1200, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "loadingAnimationTranslateTransition",
    )

    // Past the end offset, the default clamp mode keeps painting the last colour.
    return Brush.linearGradient(
        colors = gradientColors,
        start = Offset(0f, 0f),
        end = Offset(translateAnimation.value, 0f),
    )
}
