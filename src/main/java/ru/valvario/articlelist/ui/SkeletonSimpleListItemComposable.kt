/*
 * Draws one placeholder list row while content loads: a 72 dp rounded square filled with the
 * shimmer brush, then a column of skeleton title lines beside it, plus a design-tool preview of
 * the row.
 */
package ru.valvario.articlelist.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun SkeletonSimpleListItemComposable() {
    // Takes the full width with 20 dp side and 10 dp vertical insets; the height follows the
    // taller of the square and the title column.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 20.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Each call to loadingAnimationGradient starts its own infinite transition, so this square
        // runs on its own animation timer.
        Box(
            modifier = Modifier
                .size(72.dp)
                .background(
                    brush = loadingAnimationGradient(),
                    shape = RoundedCornerShape(4.dp)
                )
        )
        // The 12 dp start padding keeps the title lines clear of the square.
        Column(
            modifier = Modifier.padding(start = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Only the line height is chosen here, 16 dp.
            SkeletonTitleColumn(lineHeight = 16.dp)
        }
    }
}

/**
 * Renders the row by itself, with no list or data around it.
 */
@Preview
@Composable
private fun SkeletonFavoritesComposablePreview() {
    SkeletonSimpleListItemComposable()
}
