/*
 * Draws a loading placeholder laid out like the mini radio player. It is a rounded, bordered row
 * with two short skeleton bars on the left and a 48 dp skeleton box at the right end. It takes no
 * model, only the outer-padding switch.
 */
package ru.valvario.uikit.component.radio.miniradioplayer

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.skeleton.SkeletonBox
import ru.valvario.uikit.shape.largeRoundedCornerShape
import ru.valvario.uikit.shape.smallRoundedCornerShape

/**
 * hasOuterPaddings defaults to false here but to true in MiniRadioPlayerModel, so callers must
 * pass it to match the real player's spacing.
 */
@Composable
fun MiniRadioPlayerSkeleton(
    hasOuterPaddings: Boolean = false,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters: the outer padding comes before background and border, so it acts as
    // a margin. The later vertical 8 dp and start 16 / end 8 paddings sit inside the border.
    Row(
        modifier = modifier
            .fillMaxWidth()

            .then(
                if (hasOuterPaddings) {
                    Modifier.padding(
                        horizontal = 20.dp,
                        vertical = 10.dp,
                    )
                } else {
                    // An empty Modifier leaves the chain unchanged when outer paddings are off.
                    Modifier
                },
            )
            .background(colors.backgroundVariablePrimary, largeRoundedCornerShape)
            .border(
                width = 1.dp,
                color = colors.strokeVariableSecondary,
                shape = largeRoundedCornerShape,
            )
            .padding(vertical = 8.dp)
            .padding(start = 16.dp, end = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SkeletonBox(
            shape = smallRoundedCornerShape,
            modifier = Modifier
                .size(width = 147.dp, height = 24.dp),
        )
        Spacer(modifier = Modifier.width(8.dp))
        SkeletonBox(
            shape = smallRoundedCornerShape,
            modifier = Modifier
                .size(width = 54.dp, height = 24.dp),
        )

        // The weighted spacer takes all leftover width, pushing the 48 dp box to the row's end.
        Spacer(modifier = Modifier.weight(1f))

        SkeletonBox(modifier = Modifier.size(48.dp))
    }
}
