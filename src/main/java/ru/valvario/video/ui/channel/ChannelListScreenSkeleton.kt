/*
 * Draws a placeholder grid while channels load. It shows 18 gray 16:9 boxes between two full-width
 * spacers that keep the places of the search field and filter panel. Wide windows get three
 * columns and narrower ones two.
 */
package ru.valvario.video.ui.channel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.size.SizeClass
import ru.valvario.uikit.component.skeleton.SkeletonBox
import ru.valvario.uikit.size.currentWindowSizeClass

@Composable
fun ChannelListSkeleton(modifier: Modifier = Modifier) {
    // Windows of Regular width or wider get 3 columns, giving 6 full rows of boxes; smaller ones
    // get 2, giving 9 rows.
    val columns =
        if (currentWindowSizeClass.width.atLeast(SizeClass.Regular)) 3 else 2
    LazyVerticalGrid(
        modifier = modifier.padding(horizontal = 20.dp),
        columns = GridCells.Fixed(columns),
        verticalArrangement = Arrangement.spacedBy(15.dp),
        horizontalArrangement = Arrangement.spacedBy(15.dp),
    ) {
        // Поиск
        item(span = { GridItemSpan(columns) }) {
            // This spans every column, so it fills a whole row; the 15dp grid spacing is added
            // below it.
            Spacer(Modifier.height(15.dp))
        }

        // 18 divides evenly by both 2 and 3, so the last row is always full.
        items(18) {
            // The box height comes from the cell width at a 16:9 ratio.
            SkeletonBox(modifier = Modifier.aspectRatio(16f / 9f))
        }

        // FilterPanel
        item(span = { GridItemSpan(columns) }) {
            // This full-width row is also spaced 15dp from the last box.
            Spacer(Modifier.height(15.dp))
        }
    }
}
