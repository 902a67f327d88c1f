/*
 * Draws a fixed-size card of skeleton blocks laid out like a podcast card, with no parameters or
 * state. The outer column pins a group of short text-line bars to the top edge and a group of two
 * tall blocks to the bottom edge.
 */
package ru.valvario.uikit.component.radio.podcastcard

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

/**
 * Padding is applied after size, so content gets 272 by 261 dp. The top group totals 70 dp and the
 * bottom group totals 150 dp, so SpaceBetween leaves a 41 dp gap between them.
 */
@Composable
fun PodcastCardSkeleton() = Column(
    Modifier
        .size(width = 304.dp, height = 293.dp)
        .background(colors.backgroundVariablePrimary, largeRoundedCornerShape)
        .border(1.dp, colors.strokeVariableSecondary, largeRoundedCornerShape)
        .padding(16.dp),
    verticalArrangement = Arrangement.SpaceBetween,
    horizontalAlignment = Alignment.Start
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // fillMaxWidth spans the 272 dp inner width, not the full 304 dp card.
        SkeletonBox(smallRoundedCornerShape, Modifier.fillMaxWidth().height(17.dp))
        SkeletonBox(smallRoundedCornerShape, Modifier.fillMaxWidth().height(17.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The two chips plus the 4 dp gap take 186 dp, so the row fits within the 272 dp
            // width.
            SkeletonBox(smallRoundedCornerShape, Modifier.size(width = 80.dp, height = 20.dp))
            SkeletonBox(smallRoundedCornerShape, Modifier.size(width = 102.dp, height = 17.dp))
        }
    }
    Column(
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // These blocks, 90 and 40 dp tall with a 20 dp gap, make up the 150 dp bottom group.
        SkeletonBox(smallRoundedCornerShape, Modifier.fillMaxWidth().height(90.dp))
        SkeletonBox(smallRoundedCornerShape, Modifier.fillMaxWidth().height(40.dp))
    }
}
