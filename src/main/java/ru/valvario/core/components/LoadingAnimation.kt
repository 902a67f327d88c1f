/*
 * Builds a shimmer brush for loading placeholders from three faint tints of fillPrimary along a
 * horizontal linear gradient. Its end point is animated without stop, so the gradient keeps
 * stretching and shrinking while it is shown.
 */
package ru.valvario.core.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import ru.valvario.core.resources.theme.rbcColors

@Composable
fun loadingAnimationGradient(): Brush {
    val colors = listOf(
        MaterialTheme.rbcColors.fillPrimary.copy(alpha = 0.01f),
        MaterialTheme.rbcColors.fillPrimary.copy(alpha = 0.05f),
        MaterialTheme.rbcColors.fillPrimary.copy(alpha = 0.09f)
    )

    val transition = rememberInfiniteTransition("loadingAnimationGradientTransition")
    // The end x runs linearly from 100 to 1200 in 1200 ms, then back again because of Reverse, so
    // one full cycle lasts 2400 ms.
    val translateAnimation by transition.animateFloat(
        initialValue = 100f,
        targetValue = 1200f,
        animationSpec = infiniteRepeatable(
            animation = tween(1200, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "loadingAnimationTranslateTransition"
    )

    // Reading the animated value here recomposes on every frame and rebuilds the brush. Past the
    // end point, the default clamp mode holds the last tint.
    return Brush.linearGradient(
        colors = colors,
        start = Offset(0f, 0f),
        end = Offset(translateAnimation, 0f)
    )
}
