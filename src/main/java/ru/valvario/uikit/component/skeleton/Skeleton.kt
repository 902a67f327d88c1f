/*
 * Provides a loading-placeholder modifier: an infinite transition moves a float from 100 to 1200
 * and back, and a drawBehind block reads it on each draw as the end x of a horizontal gradient of
 * three faint fillVariableSecondary tints that fills the node's bounds.
 */
package ru.valvario.uikit.component.skeleton

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import ru.valvario.uikit.color.colors

/**
 * Add loading animation to your Composable
 */
@Composable
fun Modifier.skeleton(): Modifier {
    val transition = rememberInfiniteTransition(label = "loadingAnimationGradientTransition")
    // Reverse mode sweeps the gradient end from 100 to 1200 px in 1200 ms and then back, so the
    // band swings back and forth instead of jumping.
    val translateAnim = transition.animateFloat(
        initialValue = 100f,
        targetValue = 1200f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1200,
                easing = LinearEasing,
                delayMillis = 0
            ),
            repeatMode = RepeatMode.Reverse
        ), label = "loadingAnimationTranslateTransition"
    )

    val gradientColors = listOf(
        colors.fillVariableSecondary.copy(alpha = 0.01f),
        colors.fillVariableSecondary.copy(alpha = 0.05f),
        colors.fillVariableSecondary.copy(alpha = 0.09f),
    )
    return this.then(
        Modifier.drawBehind {
            // the animated value is read at draw time
            val brush = Brush.linearGradient(gradientColors, start = Offset(0f, 0f), end = Offset(translateAnim.value/*x*/, 0f))
            // The default clamp tile mode repeats the last color beyond the end x, so the far part
            // of a wide node keeps the 0.09 tint.
            drawRect(brush = brush)
        }
    )
}
