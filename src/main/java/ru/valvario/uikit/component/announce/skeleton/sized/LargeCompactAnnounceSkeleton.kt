/*
 * Draws the compact large announce placeholder: a full-width image block above four 16dp text bars
 * inset 20dp per side, padded 10dp top and bottom.
 */
package ru.valvario.uikit.component.announce.skeleton.sized

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.component.skeleton.SkeletonBox
import ru.valvario.uikit.shape.smallRoundedCornerShape

@Composable
public fun LargeCompactAnnounceSkeleton(
    modifier: Modifier = Modifier
) {
    // Zero horizontal padding lets the image span the width; at 360dp its 10:5.6 ratio gives about
    // 201.6dp of height.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // image
        SkeletonBox(
            shape = RectangleShape,
            modifier = Modifier.aspectRatio(ratio = 10f / 5.6f),
        )

        // content
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The extra 8dp top padding sits outside the 16dp height, so with the column's 12dp
            // the first bar starts 20dp below the image.
            SkeletonBox(shape = smallRoundedCornerShape, modifier = Modifier.fillMaxWidth().padding(top = 8.dp).height(16.dp))
            SkeletonBox(shape = smallRoundedCornerShape, modifier = Modifier.fillMaxWidth().height(16.dp))
            // Fractions apply to the inset width: at 360dp that is 320dp, so this bar is 256dp and
            // the last 102.4dp.
            SkeletonBox(shape = smallRoundedCornerShape, modifier = Modifier.fillMaxWidth(fraction = 0.80f).height(16.dp))
            SkeletonBox(shape = smallRoundedCornerShape, modifier = Modifier.fillMaxWidth(fraction = 0.32f).height(16.dp))
        }
    }
}
