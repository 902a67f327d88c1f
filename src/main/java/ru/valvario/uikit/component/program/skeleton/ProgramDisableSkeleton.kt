/*
 * Draws a loading placeholder for a program row: a column of three lines of rounded 16dp-tall
 * bars, then one short bar beside it, with the caller's modifier applied before the width and
 * padding.
 */
package ru.valvario.uikit.component.program.skeleton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.component.skeleton.SkeletonBox
import ru.valvario.uikit.shape.smallRoundedCornerShape

@Composable
fun ProgramDisableSkeleton(
    modifier: Modifier = Modifier
) {
    // The two padding calls add up, giving 28dp on each side and 8dp at the top and bottom.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Two fixed bars share the first line, which takes 112 + 6 + 105 = 223dp.
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.Top
            ) {
                SkeletonBox(shape = smallRoundedCornerShape, modifier = Modifier.size(112.dp, 16.dp))
                SkeletonBox(shape = smallRoundedCornerShape, modifier = Modifier.size(105.dp, 16.dp))
            }
            // Only this bar has no fixed width, so its length follows the column's available
            // width.
            SkeletonBox(shape = smallRoundedCornerShape, modifier = Modifier.height(16.dp).fillMaxWidth())
            SkeletonBox(shape = smallRoundedCornerShape, modifier = Modifier.size(250.dp, 16.dp))
        }
        // Top alignment keeps this 38x16dp bar level with the first line of bars.
        SkeletonBox(shape = smallRoundedCornerShape, modifier = Modifier.size(38.dp, 16.dp))
    }
}
