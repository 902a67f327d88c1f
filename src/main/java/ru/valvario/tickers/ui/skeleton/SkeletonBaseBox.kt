/*
 * Draws a placeholder box painted with the animated loading gradient in a 4dp rounded shape.
 */
package ru.valvario.tickers.ui.skeleton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.valvario.core.components.loadingAnimationGradient

@Composable
fun SkeletonBaseBox(
    modifier: Modifier,
) {
    // The background follows the caller's modifier, so its size and padding bound the painted
    // area.
    Box(
        modifier = modifier
            .background(
                brush = loadingAnimationGradient(),
                shape = RoundedCornerShape(size = 4.dp),
            )
    )
}
