/*
 * Draws a static placeholder row made of skeleton shapes that all share the small rounded corner
 * shape. On the left, a column holds three 16dp-tall bars of decreasing width, and on the right
 * sits a 20dp square.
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
fun ProgramOnlineSkeleton(modifier: Modifier = Modifier) {
    // The two paddings add up, giving a 28dp horizontal and 8dp vertical inset inside the
    // full-width row.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 0.dp)
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Weight 1f gives this column the width left after the 20dp square and the 16dp gap, so
        // only the first bar stretches with the screen.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start
        ) {
            SkeletonBox(
                shape = smallRoundedCornerShape,
                modifier = Modifier
                    .height(16.dp)
                    .fillMaxWidth()
            )
            // The fixed widths are clamped to the column's width when the column is narrower.
            SkeletonBox(
                shape = smallRoundedCornerShape,
                modifier = Modifier.size(width = 254.dp, height = 16.dp)
            )
            SkeletonBox(
                shape = smallRoundedCornerShape,
                modifier = Modifier.size(width = 179.dp, height = 16.dp)
            )
        }
        // Top alignment lines this square up with the first bar rather than the column's centre.
        SkeletonBox(
            shape = smallRoundedCornerShape,
            modifier = Modifier.size(20.dp)
        )
    }
}
