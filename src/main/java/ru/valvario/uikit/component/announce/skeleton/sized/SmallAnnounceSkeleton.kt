/*
 * Draws a loading placeholder for a small announce: a 72dp square on the left and four 16dp bars
 * stacked beside it, all drawn with SkeletonBox in the small rounded shape.
 */
package ru.valvario.uikit.component.announce.skeleton.sized

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.component.skeleton.SkeletonBox
import ru.valvario.uikit.shape.smallRoundedCornerShape

@Composable
public fun SmallAnnounceSkeleton(
    modifier: Modifier = Modifier,
) {
    // The padding is added after the caller's modifier, so any size the caller sets includes this
    // 20dp horizontal and 10dp vertical padding.
    Row(
        modifier = modifier.padding(horizontal = 20.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        SkeletonBox(smallRoundedCornerShape, modifier = Modifier.size(72.dp))
        // weight(1f) gives the column all width left after the 72dp square, and the 12dp start
        // padding separates them.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 12.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            SkeletonBox(smallRoundedCornerShape, modifier = Modifier
                .fillMaxWidth()
                .height(16.dp))
            SkeletonBox(smallRoundedCornerShape, modifier = Modifier
                .fillMaxWidth()
                .height(16.dp))
            // Widths are fractions of the column's width, so a 200dp column gives a 160dp bar here
            // and a 64dp bar below.
            SkeletonBox(smallRoundedCornerShape, modifier = Modifier
                .fillMaxWidth(0.8f)
                .height(16.dp))
            // Four 16dp bars with three 4dp gaps make the column 76dp tall, 4dp taller than the
            // square.
            SkeletonBox(smallRoundedCornerShape, modifier = Modifier
                .fillMaxWidth(0.32f)
                .height(16.dp))
        }
    }
}
