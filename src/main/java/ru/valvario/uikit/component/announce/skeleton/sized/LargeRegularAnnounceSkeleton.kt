/*
 * Draws a loading placeholder for a wide announce card: an image block on the left and four text
 * bars on the right, side by side in one padded row. The image and the text column each take
 * weight 1, so they split the width left over after the 16dp spacer evenly. The window width class
 * is read once and only changes the image's aspect ratio.
 */
package ru.valvario.uikit.component.announce.skeleton.sized

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.component.skeleton.SkeletonBox
import ru.valvario.uikit.shape.smallRoundedCornerShape
import ru.valvario.uikit.size.SizeClass
import ru.valvario.uikit.size.currentWindowSizeClass

@Composable
fun LargeRegularAnnounceSkeleton(
    modifier: Modifier = Modifier
) {
    val windowSizeClass = currentWindowSizeClass.width
    // The ratio is 1.78125 when atLeast(SizeClass.Extended) holds and 1.7889909 otherwise; the
    // image height follows from its weighted width divided by this ratio.
    val aspectRatio = if (windowSizeClass.atLeast(SizeClass.Extended)) 1.78125f else 1.7889909f
    // For example, a 400dp wide row loses 40dp to padding and 16dp to the spacer, leaving 344dp,
    // so each half is 172dp and an Extended image is about 96.6dp tall.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Image skeleton
        SkeletonBox(
            smallRoundedCornerShape,
            modifier = Modifier
                .weight(1f)
                .aspectRatio(aspectRatio)
        )
        Spacer(Modifier.width(16.dp))
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Padding comes before height, so this bar takes 24dp of height: an 8dp top gap plus
            // the 16dp height.
            SkeletonBox(
                smallRoundedCornerShape,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .height(16.dp)
            )
            SkeletonBox(
                smallRoundedCornerShape,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(16.dp)
            )
            // The last two bars are shorter: in a 172dp column they are about 137.6dp and 55dp
            // wide.
            SkeletonBox(
                smallRoundedCornerShape,
                modifier = Modifier
                    .fillMaxWidth(0.8f)
                    .height(16.dp)
            )
            SkeletonBox(
                smallRoundedCornerShape,
                modifier = Modifier
                    .fillMaxWidth(0.32f)
                    .height(16.dp)
            )
        }
    }
}
