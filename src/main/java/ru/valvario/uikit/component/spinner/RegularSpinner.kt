/*
 * Draws an indeterminate circular spinner: an infinite transition turns an Int angle from 0 to 360
 * every 1100 ms, and a Canvas draws a full background ring plus an arc of sweepAngle degrees
 * starting at that angle. The Dp stroke width is turned into pixels with the current density, and
 * that single Stroke styles both shapes.
 */
package ru.valvario.uikit.component.spinner

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.progressSemantics
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.color.colors

/**
 * A custom circular spinner composable
 *
 * @param modifier Regular modifier param.
 * @param size Width and Height of spinner.
 * @param sweepAngle Progress Angle for spinner. For a full loading spinner assign 360.
 * @param color The rotating colour progress ring.
 * @param backgroundColor The static progress ring.
 * @param strokeWidth Width of the ring.
 */
@Composable
fun RegularSpinner(
    modifier: Modifier = Modifier,
    size: Dp = 80.dp,
    sweepAngle: Float = 90f,
    color: Color = colors.rbcMain,
    backgroundColor: Color = colors.strokeVariableTertiary,
    strokeWidth: Dp = 6.dp
) {
    val infiniteTransition = rememberInfiniteTransition()
    val currentAngle by infiniteTransition.animateValue(
        initialValue = 0,
        targetValue = 360,
        typeConverter = Int.Companion.VectorConverter,
        animationSpec = infiniteRepeatable(tween(1100, easing = LinearEasing))
    )

    // Round caps extend each end of the arc by half the stroke width, so the visible arc is a bit
    // longer than sweepAngle.
    val stroke = with(LocalDensity.current) {
        Stroke(
            width = strokeWidth.toPx(),
            cap = StrokeCap.Round
        )
    }

    Box(modifier = modifier.size(size), contentAlignment = Alignment.Center) {
        // Padding by half the stroke keeps the ring inside the box, because a stroke is centered
        // on the circle's edge: with size 80.dp and width 6.dp the radius is 37.dp and the outer
        // edge reaches 40.dp.
        Canvas(
            Modifier
                .progressSemantics()
                .size(size)
                .padding(strokeWidth / 2)
        ) {
            drawCircle(color = backgroundColor, style = stroke)

            // Subtracting 90 moves angle 0 from three o'clock to twelve o'clock, since Canvas
            // angles start on the positive x-axis and grow clockwise.
            drawArc(
                color,
                startAngle = currentAngle.toFloat() - 90,
                sweepAngle = sweepAngle,
                useCenter = false,
                style = stroke
            )
        }
    }
}
