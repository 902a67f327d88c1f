/*
 * Draws a fixed placeholder card in the shape of a podcast player, built only from SkeletonBox
 * blocks with no state or callbacks. A width-capped bordered card stacks two rows: a large square
 * beside a short tag bar and five text-like lines, then a smaller square beside a full-width bar
 * with two short bars at opposite ends. The only input decides whether spacing is added around the
 * card.
 */
package ru.valvario.uikit.component.radio.podcastplayer

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.skeleton.SkeletonBox
import ru.valvario.uikit.shape.largeRoundedCornerShape
import ru.valvario.uikit.shape.smallRoundedCornerShape

@Composable
internal fun PodcastPlayerSkeleton(
    hasOuterPaddings: Boolean = true,
) {
    // The card fills its parent up to 600dp, so a 400dp parent gives 400dp and an 800dp parent
    // gives 600dp.
    var modifier = Modifier
        .widthIn(max = 600.dp)
        .fillMaxWidth()
    if (hasOuterPaddings) {
        // This padding comes after the width limits, so it eats into the capped width: at the
        // 600dp cap the visible card is 560dp wide.
        modifier = modifier.then(
            Modifier
                .padding(top = 10.dp, bottom = 20.dp)
                .padding(horizontal = 20.dp)
        )
    }
    // Background and border are chained after the outer padding, so they are drawn inside it; the
    // final 16dp padding keeps the blocks off the border.
    Column(
        modifier = modifier
            .background(colors.backgroundVariablePrimary, largeRoundedCornerShape)
            .border(
                width = 1.dp,
                color = colors.strokeVariableSecondary,
                shape = largeRoundedCornerShape,
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // No shape is passed, so this square uses the default shape of SkeletonBox.
            SkeletonBox(modifier = Modifier.size(88.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                SkeletonBox(smallRoundedCornerShape, Modifier.size(width = 44.dp, height = 17.dp))
                Spacer(Modifier.height(8.dp))
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Full-width bars take whatever the row leaves after the 88dp square and 16dp
                    // gap, while the fixed 183, 148 and 109dp bars give the lines a ragged edge.
                    SkeletonBox(smallRoundedCornerShape, Modifier.fillMaxWidth().height(16.dp))
                    SkeletonBox(smallRoundedCornerShape, Modifier.size(width = 183.dp, height = 16.dp))
                    SkeletonBox(smallRoundedCornerShape, Modifier.fillMaxWidth().height(16.dp))
                    SkeletonBox(smallRoundedCornerShape, Modifier.size(width = 148.dp, height = 16.dp))
                    SkeletonBox(smallRoundedCornerShape, Modifier.size(width = 109.dp, height = 16.dp))
                }
            }
        }
        Spacer(Modifier.height(12.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SkeletonBox(modifier = Modifier.size(48.dp))
            // This column gets the width left after the 48dp square and 8dp gap, which its
            // full-width children then fill.
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.End,
            ) {
                SkeletonBox(
                    shape = smallRoundedCornerShape,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(16.dp),
                )
                // SpaceBetween pushes the 77dp and 66dp bars to the two ends of the row.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    SkeletonBox(smallRoundedCornerShape, Modifier.size(width = 77.dp, height = 16.dp))
                    SkeletonBox(smallRoundedCornerShape, Modifier.size(width = 66.dp, height = 16.dp))
                }
            }
        }
    }
}
