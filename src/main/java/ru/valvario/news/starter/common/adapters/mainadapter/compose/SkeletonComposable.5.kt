package ru.valvario.news.starter.common.adapters.mainadapter.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.valvario.news.starter.utils.isTablet

// Skeleton placeholder blocks for the main news list and the feed news list.
@Composable
fun SkeletonProMainNewsBlock(width: Dp) {
    val widthInt = 172
    // Tablets show one more mini item per row
    val itemsPerRow = if (isTablet(LocalContext.current)) 3 else 2
    val numberOfGroups = 5
    val numberOfRowsInGroup = 3

    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
    ) {
        // Each group is a header bar followed by a grid of mini items: 5 × 3 × 2 = 30 items on
        // phones, 5 × 3 × 3 = 45 on tablets.
        repeat(numberOfGroups) {
            // Padding comes before background, so only the inner area is painted: 172 − 20 = 152dp
            // wide and 48 − 20 − 10 = 18dp tall.
            Box(
                modifier = Modifier
                    .height(48.dp)
                    .width(widthInt.dp)
                    .padding(start = 20.dp, top = 20.dp, bottom = 10.dp)
                    .background(
                        brush = LoadingAnimation(),
                        shape = RoundedCornerShape(4.dp)
                    )
            )

            repeat(numberOfRowsInGroup) {
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    repeat(itemsPerRow) {
                        SkeletonHorizontalMiniItemComposable(width)
                    }
                }
            }
        }
    }
}

@Composable
fun SkeletonProFeedNewsBlock(columnsCount: Int = 1) {
    val simpleNewsCount = 10
    val verticalGridNewsCount = 21
    // A single column uses a plain Column of 10 list items; any other count switches to a grid of
    // 21 cover items.
    if (columnsCount == 1) {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
        ) {
            repeat(simpleNewsCount) {
                SkeletonSimpleListItemComposable()
            }
        }

    } else {
        // columnsCount must be positive, since GridCells.Fixed rejects zero or less. With 3
        // columns the 21 cells fill exactly 7 rows.
        LazyVerticalGrid(columns = GridCells.Fixed(columnsCount)) {
            repeat(verticalGridNewsCount) {
                item {
                    SkeletonCoverImageItemComposable()
                }
            }
        }
    }
}
