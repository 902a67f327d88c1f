package ru.valvario.news.starter.common.adapters.mainadapter.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/* Skeleton loading-state composables. Every placeholder block is filled with the LoadingAnimation() brush. */

// ===== Channel skeleton =====

/** Channel item skeleton: two equally weighted placeholder blocks side by side */
@Composable
private fun SkeletonChannelItemComposable(
    modifier: Modifier = Modifier
) {
    // Each block takes half the row, and padding comes before background, so the padding stays
    // unpainted. The visible gap between the blocks is therefore 10.dp + 10.dp = 20.dp.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Left placeholder
        Box(
            modifier = Modifier
                .weight(1f)
                .height(90.dp)
                .padding(end = 10.dp)
                .background(
                    brush = LoadingAnimation(),
                    shape = RoundedCornerShape(8.dp)
                )
        )
        // Right placeholder
        Box(
            modifier = Modifier
                .weight(1f)
                .height(90.dp)
                .padding(start = 10.dp)
                .background(
                    brush = LoadingAnimation(),
                    shape = RoundedCornerShape(8.dp)
                )
        )
    }
}

// ===== Video categories skeleton =====

@Composable
private fun SkeletonVideosCategoriesItem() {
    // Padding follows height, so the 20.dp top space comes out of the 90.dp. The painted block is
    // 70.dp tall.
    Box(
        modifier = Modifier
            .width(160.dp)
            .height(90.dp)
            .padding(top = 20.dp)
            .background(
                brush = LoadingAnimation(),
                shape = RoundedCornerShape(4.dp)
            )
    )
}

/** Video horizontal item skeleton */
@Composable
private fun SkeletonVideosHorizontalItem() {
    // The column width matches the thumbnail width, so the subtitle skeleton below gets the same
    // 264.dp.
    Column(
        modifier = Modifier.width(264.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Video preview thumbnail skeleton
        Box(
            modifier = Modifier
                .width(264.dp)
                .height(148.dp)
                .background(
                    brush = LoadingAnimation(),
                    shape = RoundedCornerShape(4.dp)
                )
        )
        // Video subtitle skeleton
        SkeletonVideosSubItem(modifier = Modifier.padding(top = 18.dp))
    }
}

/** Horizontal mini item skeleton */
@Composable
fun SkeletonHorizontalMiniItemComposable(width: Dp) {
    // The row is 40.dp narrower than width, and the 20.dp start padding leaves a further 20.dp of
    // it unpainted, so width 360.dp gives a 320.dp row with 300.dp of content. The 12.5.dp top and
    // bottom padding makes the row 97.dp tall around the 72.dp image.
    Row(
        modifier = Modifier
            .width(width - 40.dp)
            .wrapContentHeight()
            .padding(start = 20.dp, top = 12.5.dp, bottom = 12.5.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Image skeleton
        Box(
            modifier = Modifier
                .size(72.dp)
                .background(
                    brush = LoadingAnimation(),
                    shape = RoundedCornerShape(4.dp)
                )
        )
        // Title column skeleton
        Column(
            modifier = Modifier.padding(start = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SkeletonTitleColumn(16.dp)
        }
    }
}
