/*
 * Builds a static loading layout for a full-screen radio player by placing SkeletonBox elements
 * sized only through their modifiers. One outer column stacks three groups 20dp apart: a large
 * centered square, a block of text-like bars, and a lower block ending in a single centered
 * square. The code takes no parameters and holds no state.
 */
package ru.valvario.uikit.component.radio.fullscreenplayer.radio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.component.skeleton.SkeletonBox

@Composable
fun RadioPlayerSkeleton() {
    // The outer column pads 20dp on every side, so full-width children below span the screen width
    // minus 40dp.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // This alignment overrides the column's Start alignment for this 335dp square only.
        SkeletonBox(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .size(335.dp)
        )
        // The block's four bars sit 8dp apart: a 156dp-wide bar, two full-width lines, then one at
        // half the available width.
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            SkeletonBox(
                modifier = Modifier
                    .height(33.dp)
                    .width(156.dp),
            )
            SkeletonBox(
                modifier = Modifier
                    .height(16.dp)
                    .fillMaxWidth(),
            )
            SkeletonBox(
                modifier = Modifier
                    .height(16.dp)
                    .fillMaxWidth(),
            )
            SkeletonBox(
                modifier = Modifier
                    .height(16.dp)
                    .fillMaxWidth(0.5f),
            )
        }
        // Arrangement.Top adds no gaps, so the explicit Spacers set uneven ones: 4dp after the
        // first line and 24dp before the row.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SkeletonBox(
                modifier = Modifier
                    .height(16.dp)
                    .fillMaxWidth(),
            )
            Spacer(modifier = Modifier.height(4.dp))
            // Alignment.End pins this 156x17dp box to the right edge under the full-width line.
            SkeletonBox(
                modifier = Modifier
                    .size(width = 156.dp, height = 17.dp)
                    .align(Alignment.End),
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The row fills the width so that Arrangement.Center can center the lone 48dp box.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                SkeletonBox(
                    modifier = Modifier.size(48.dp)
                )
            }
        }
    }
}
