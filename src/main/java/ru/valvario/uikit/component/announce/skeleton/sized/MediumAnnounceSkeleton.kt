/*
 * Draws a loading placeholder for a narrow, vertical announce card: an image block on top and four
 * text bars under it in one column. The window width class sets the card's width and its
 * horizontal padding. The image height comes from the content width and a fixed ratio.
 */
package ru.valvario.uikit.component.announce.skeleton.sized

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
fun MediumAnnounceSkeleton(
    modifier: Modifier = Modifier
) {
    val windowSizeClass = currentWindowSizeClass.width
    // For example, at Regular the width is 241dp and 16dp goes to padding, so the image is 225dp
    // wide and about 126.1dp tall.
    val imageAspectRatio = 264f / 148f
    // Only Compact gets no horizontal padding; Regular and larger get 8dp on each side.
    val padding = if (windowSizeClass.atLeast(SizeClass.Regular)) 8.dp else 0.dp
    // Used as an expression, this when must cover every SizeClass value, so a new size class will
    // not compile until it gets a width here.
    val width = when (windowSizeClass) {
        SizeClass.Compact -> 255.dp
        SizeClass.Regular -> 241.dp
        SizeClass.Extended -> 261.dp
    }
    // Inside a parent with a bounded width, fillMaxWidth sets the width first and the later
    // width() is held to it. In a parent with no width limit, such as a scrolling row,
    // fillMaxWidth has no effect and the size-class width applies.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .width(width)
            .padding(horizontal = padding, vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Image skeleton
        SkeletonBox(
            smallRoundedCornerShape,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(imageAspectRatio)
        )

        // The 8dp top padding comes before the 16dp height, so this first bar adds 24dp under the
        // image.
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
