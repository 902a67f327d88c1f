/*
 * Draws a loading placeholder for a large top news item, choosing one of two layouts from the
 * window's height class. When the height is at least regular, an image placeholder and a title
 * placeholder sit side by side in equal halves. Otherwise the image spans the full width and the
 * title placeholder is stacked beneath it. Both layouts keep the image box at a 1.7
 * width-to-height ratio, so its height follows the available width.
 */
package ru.valvario.articlelist.ui.list.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.valvario.articlelist.ui.SkeletonTitleColumn
import ru.valvario.uikit.component.skeleton.SkeletonBox
import ru.valvario.uikit.shape.smallRoundedCornerShape
import ru.valvario.uikit.size.currentWindowSizeClassHeightAtLeastRegular

@Composable
internal fun SkeletonTopNewsBig() {
    // A height class of regular or larger selects the side-by-side layout, and any smaller height
    // falls through to the stacked one.
    if (currentWindowSizeClassHeightAtLeastRegular) {
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Column(
                modifier = Modifier.weight(0.5f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                SkeletonBox(
                    shape = smallRoundedCornerShape,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.7f)
                )
            }
            Column(
                modifier = Modifier
                    .weight(0.5f)
                    .padding(start = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                SkeletonTitleColumn(18.dp)
            }
        }
    } else {
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SkeletonBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp, bottom = 4.dp)
                    .aspectRatio(1.7f)
            )

            Column(
                modifier = Modifier.padding(start = 20.dp, end = 21.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                SkeletonTitleColumn(18.dp)
            }
        }
    }
}
