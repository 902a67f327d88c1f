/*
 * Draws a placeholder shaped like a default program row. It has a top row of two fixed-size boxes,
 * then a full-width bar and a short bar. All three lines are 16 dp tall and 6 dp apart.
 */
package ru.valvario.uikit.component.program.skeleton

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
fun ProgramDefaultSkeleton(
    modifier: Modifier = Modifier,
) {
    // The two paddings stack: 20 dp horizontal, then 8 dp all round, gives 28 dp at each side and
    // 8 dp at top and bottom.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The Row sets no spacing, so the two boxes touch, 112 + 151 = 263 dp wide in total.
        Row(verticalAlignment = Alignment.Top) {
            // Время начала - конца
            SkeletonBox(
                shape = smallRoundedCornerShape,
                modifier = Modifier.size(width = 112.dp, height = 16.dp)
            )
            // Название передачи
            SkeletonBox(
                shape = smallRoundedCornerShape,
                modifier = Modifier.size(width = 151.dp, height = 16.dp)
            )
        }
        // Stretches across the column's width inside the padding.
        SkeletonBox(
            shape = smallRoundedCornerShape,
            modifier = Modifier
                .height(16.dp)
                .fillMaxWidth()
        )
        // A shorter 85 dp bar ends the block.
        SkeletonBox(
            shape = smallRoundedCornerShape,
            modifier = Modifier.size(width = 85.dp, height = 16.dp)
        )
    }
}
