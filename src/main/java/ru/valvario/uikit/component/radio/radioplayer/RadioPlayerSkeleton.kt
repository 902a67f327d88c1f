/*
 * Lays out a fixed placeholder card built from SkeletonBox shapes. A single composable with no
 * parameters or state stacks two sections inside a bordered, rounded card: a block of text-like
 * bars, then a row with a square and two bars. Each call draws the same layout.
 */
package ru.valvario.uikit.component.radio.radioplayer

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.skeleton.SkeletonBox
import ru.valvario.uikit.shape.largeRoundedCornerShape
import ru.valvario.uikit.shape.smallRoundedCornerShape

@Composable
fun RadioPlayerSkeleton() {
    // Background and border come before padding, so they fill the whole card shape and the 16dp
    // inset applies only to the content. The 24dp spacing separates the bar block from the bottom
    // row.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = colors.backgroundVariablePrimary, shape = largeRoundedCornerShape)
            .border(
                width = 1.dp,
                color = colors.strokeVariableSecondary,
                shape = largeRoundedCornerShape
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        // A 124x17dp bar sits 16dp above a tighter group of three lines spaced 4dp apart.
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            SkeletonBox(
                shape = smallRoundedCornerShape,
                modifier = Modifier.size(124.dp, 17.dp)
            )

            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // The full-width, 212dp and 109dp widths give the three lines falling lengths.
                SkeletonBox(
                    shape = smallRoundedCornerShape,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(17.dp)
                )

                SkeletonBox(
                    shape = smallRoundedCornerShape,
                    modifier = Modifier.size(212.dp, 17.dp)
                )

                SkeletonBox(
                    shape = smallRoundedCornerShape,
                    modifier = Modifier.size(109.dp, 16.dp)
                )
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // No shape is passed here, so the 48dp square uses the default shape of SkeletonBox.
            SkeletonBox(
                modifier = Modifier.size(48.dp)
            )

            // This Column has no width modifier. Its full-width bar fills the space the Row leaves
            // after the 48dp square and the 8dp gap, and End alignment puts the 60dp bar at the
            // right edge.
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.End
            ) {
                SkeletonBox(
                    shape = smallRoundedCornerShape,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(16.dp)
                )

                SkeletonBox(
                    shape = smallRoundedCornerShape,
                    modifier = Modifier.size(60.dp, 16.dp)
                )
            }
        }
    }
}
