/*
 * Draws a loading placeholder for the showcase screen: five sections, each a heading-sized
 * skeleton bar followed by a grid of small announce skeletons. The grid has two columns when the
 * window width class is at least extended and one otherwise, and always holds three rows.
 */
package ru.valvario.pro.ui.main.tab.showcase

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.component.announce.AnnounceSize
import ru.valvario.uikit.component.announce.skeleton.AnnounceSkeleton
import ru.valvario.uikit.component.skeleton.SkeletonBox
import ru.valvario.uikit.size.currentWindowSizeClassWidthAtLeastExtended

@Composable
fun ProShowcaseScreenSkeleton(modifier: Modifier = Modifier) {
    val isWide = currentWindowSizeClassWidthAtLeastExtended
    // Drives both the grid's column count and its item count below, so a wide window shows 2 by 3
    // cells per section and a narrow one 1 by 3.
    val columns = if (isWide) 2 else 1

    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        repeat(5) {
            // Padding follows the fixed height and width in the chain, so it is taken from inside
            // the 172 by 48 dp box rather than added around it.
            SkeletonBox(
                modifier = Modifier
                    .height(48.dp)
                    .width(172.dp)
                    .padding(
                        start = 20.dp,
                        top = 20.dp,
                        end = 0.dp,
                        bottom = 10.dp,
                    ),
            )
            LazyVerticalGrid(
                GridCells.Fixed(columns),
                modifier = Modifier,
            ) {
                // Multiplying by the column count keeps every grid at exactly three full rows: 2
                // columns give 6 items, 1 column gives 3.
                items(columns * 3) {
                    AnnounceSkeleton(AnnounceSize.S, modifier = Modifier)
                }
            }
        }
    }
}

@Preview
@Composable
private fun ProShowcaseScreenSkeletonPreview() {
    ProShowcaseScreenSkeleton()
}
