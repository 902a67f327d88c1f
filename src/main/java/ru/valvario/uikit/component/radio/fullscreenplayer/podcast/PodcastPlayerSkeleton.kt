/*
 * Draws a placeholder layout of SkeletonBox shapes for a full-screen podcast player. It takes no
 * parameters and holds no state. One outer column stacks three blocks 20 dp apart: a large centred
 * square, a group of text-line bars, and a block holding a full-width bar, two short labels and a
 * row of control-sized squares.
 */
package ru.valvario.uikit.component.radio.fullscreenplayer.podcast

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.component.skeleton.SkeletonBox

@Composable
fun PodcastPlayerSkeleton() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // This alignment overrides the column's Start alignment for this square only, so the other
        // blocks stay left-aligned.
        SkeletonBox(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .size(335.dp),
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            SkeletonBox(modifier = Modifier.size(width = 44.dp, height = 17.dp))
            SkeletonBox(modifier = Modifier.height(16.dp).fillMaxWidth())
            SkeletonBox(modifier = Modifier.height(16.dp).fillMaxWidth())
            // The last bar is half the width, so it ends short of the full-width lines above.
            SkeletonBox(modifier = Modifier.height(16.dp).fillMaxWidth(0.5f))
        }

        // Arrangement.Top adds no gaps, so the fixed Spacers below set the 4 dp and 24 dp
        // distances.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SkeletonBox(
                modifier = Modifier
                    .height(16.dp)
                    .fillMaxWidth()
            )
            Spacer(Modifier.height(4.dp))
            // SpaceBetween pushes the two boxes to opposite edges, under the ends of the bar
            // above.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                SkeletonBox(modifier = Modifier.size(width = 77.dp, height = 17.dp))
                SkeletonBox(modifier = Modifier.size(width = 66.dp, height = 17.dp))
            }

            Spacer(Modifier.height(24.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically
            ) {
                SkeletonBox(modifier = Modifier.size(24.dp))
                SkeletonBox(modifier = Modifier.size(24.dp))
                SkeletonBox(modifier = Modifier.size(48.dp))
                SkeletonBox(modifier = Modifier.size(24.dp))
                // This invisible 24 dp slot counts as a fifth item in SpaceAround, so the 48 dp
                // box is third of five and sits in the centre.
                Spacer(modifier = Modifier.size(24.dp))
            }
        }
    }
}
