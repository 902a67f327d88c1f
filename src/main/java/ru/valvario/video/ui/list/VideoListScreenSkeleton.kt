/*
 * Fills the screen with placeholders while the list loads: a fixed grid of 18 size-S announce
 * skeletons, with the column count and side padding set by the window's width class.
 */
package ru.valvario.video.ui.list

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.size.SizeClass
import ru.valvario.uikit.component.announce.AnnounceSize
import ru.valvario.uikit.component.announce.skeleton.AnnounceSkeleton
import ru.valvario.uikit.size.currentWindowSizeClass
import ru.valvario.uikit.size.currentWindowSizeClassWidthAtLeastRegular

@Composable
fun VideoListScreenSkeleton(
    modifier: Modifier = Modifier
) {
    // Compact gives 1 column, Regular 3 and Extended 5, so the 18 placeholders form 18, 6 or 4
    // rows. In the last case the fourth row holds 3 items.
    val columns = when (currentWindowSizeClass.width) {
        SizeClass.Compact -> 1
        SizeClass.Regular -> 3
        SizeClass.Extended -> 5
    }
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = modifier
            .padding(
                horizontal = if(currentWindowSizeClassWidthAtLeastRegular) 12.dp else 0.dp,
                vertical = 0.dp
            ),
    ) {
        items(18) {
            AnnounceSkeleton(AnnounceSize.S)
        }
    }
}
