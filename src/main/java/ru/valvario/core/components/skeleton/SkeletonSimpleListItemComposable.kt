/*
 * Draws a loading placeholder shaped like a simple list item. A square block sits on the left and
 * a stack of text-line bars sits to its right. Every shape is filled with the brush from
 * loadingAnimationGradient, and the bars come from SkeletonTitleColumn.
 */
package ru.valvario.core.components.skeleton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.valvario.core.components.loadingAnimationGradient
import ru.valvario.core.resources.theme.horizontalVertical

@Composable
fun SkeletonSimpleListItemComposable() {
    // The row takes the full width and only the height of its tallest child. Children start at the
    // left edge and are aligned to the top.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .horizontalVertical(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // This is a 72dp square with 4dp rounded corners, standing in for the item's image.
        Box(
            modifier = Modifier
                .size(72.dp)
                .background(
                    brush = loadingAnimationGradient(),
                    shape = RoundedCornerShape(4.dp)
                )
        )
        // The 12dp start padding separates the bars from the square. The column then takes the
        // remaining width of the row.
        Column(
            modifier = Modifier
                .padding(start = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Passing 16dp gives four bars with three 4dp gaps between them. That is 4×16 + 3×4 =
            // 76dp, slightly taller than the 72dp square.
            SkeletonTitleColumn(16.dp)
        }
    }
}
