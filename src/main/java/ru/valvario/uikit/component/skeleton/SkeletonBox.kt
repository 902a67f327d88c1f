package ru.valvario.uikit.component.skeleton

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import ru.valvario.uikit.shape.roundedCornerShape

/**
 * Add modifier Skeleton to Box
 * Use [skeleton]
 * @param shape - set Скругление
 * @param modifier
 */
@Composable
fun SkeletonBox(shape: Shape = roundedCornerShape, modifier: Modifier = Modifier) {
    // Clip comes before skeleton so the gradient drawn behind stays inside the shape. Swapped, the
    // full rectangle would show past rounded corners.
    Box(modifier = modifier
        .clip(shape)
        .skeleton()
    )
}
