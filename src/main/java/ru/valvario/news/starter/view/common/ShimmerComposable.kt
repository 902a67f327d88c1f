/*
 * Draws an empty rounded box painted with the LoadingAnimation brush. Because the box has no
 * content, it takes its size only from the modifier; shimmerHeight supplies the usual full-width
 * size.
 */
package ru.valvario.news.starter.view.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.valvario.news.starter.common.adapters.mainadapter.compose.LoadingAnimation

/**
 * Loading placeholder of TopNewsSkeletons: a rounded block filled with the shimmer brush; the
 * caller's modifier gives its size.
 */
@Composable
fun ShimmerComposable(modifier: Modifier = Modifier) {
    // For example, ShimmerComposable(Modifier.shimmerHeight(16.dp)) gives a full-width strip 16 dp
    // tall with 4 dp corners.
    Box(
        modifier = modifier.background(
            brush = LoadingAnimation(),
            shape = RoundedCornerShape(4.dp),
        )
    )
}

/** Full-width shimmer of the given height. */
fun Modifier.shimmerHeight(height: Dp): Modifier = fillMaxWidth().height(height)
