/*
 * Draws a placeholder for a block of text as four stacked rounded bars, each of the given height.
 * Every bar is filled with the brush from loadingAnimationGradient. The bars get shorter toward
 * the bottom, at full, full, 70% and 20% of the column width. For a height h the column is 4h +
 * 12dp tall.
 */
package ru.valvario.core.components.skeleton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.valvario.core.components.loadingAnimationGradient

@Composable
fun SkeletonTitleColumn(height: Dp) {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This brush is computed once here, but only the first bar uses it. The other bars each
        // call loadingAnimationGradient again.
        val brush = loadingAnimationGradient()
        // This one value sets both the corner radius of every bar and the height of every gap.
        // Changing it changes the shape and the spacing together.
        val roundRectCornerRadius = 4f
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .background(
                    brush = brush,
                    shape = RoundedCornerShape(roundRectCornerRadius.dp)
                )
        )
        // The gap is 4dp, so the bars stay separate instead of forming one block.
        Spacer(modifier = Modifier.height(roundRectCornerRadius.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .background(
                    brush = loadingAnimationGradient(),
                    shape = RoundedCornerShape(roundRectCornerRadius.dp)
                )
        )
        Spacer(modifier = Modifier.height(roundRectCornerRadius.dp))
        // The fraction is taken of the column's width. In a 200dp column this bar is 140dp wide,
        // which suggests a shorter last line of text.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.7f)
                .height(height)
                .background(
                    brush = loadingAnimationGradient(),
                    shape = RoundedCornerShape(roundRectCornerRadius.dp)
                )
        )
        Spacer(modifier = Modifier.height(roundRectCornerRadius.dp))
        // At 0.2 the bar is 40dp wide in a 200dp column, making it the shortest bar.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.2f)
                .height(height)
                .background(
                    brush = loadingAnimationGradient(),
                    shape = RoundedCornerShape(roundRectCornerRadius.dp)
                )
        )
    }
}
