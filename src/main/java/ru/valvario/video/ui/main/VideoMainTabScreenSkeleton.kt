/*
 * Draws a loading placeholder for the video main tab as a lazy vertical grid whose column count
 * follows the window width class. Full-width rows stack a large announce placeholder, three
 * horizontal sections of five placeholders each, a heading and another large placeholder. Twelve
 * small single-cell cards follow them. Every element is static and each button callback does
 * nothing, so the layout only reserves space and needs no data.
 */
package ru.valvario.video.ui.main

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.valvario.video.R
import ru.valvario.uikit.component.announce.AnnounceSize
import ru.valvario.uikit.component.announce.skeleton.AnnounceSkeleton
import ru.valvario.uikit.component.title.Title
import ru.valvario.uikit.component.title.TitleSize
import ru.valvario.uikit.component.section.Section
import ru.valvario.uikit.component.section.SectionItemWidth
import ru.valvario.uikit.component.skeleton.SkeletonBox
import ru.valvario.uikit.size.SizeClass
import ru.valvario.uikit.size.currentWindowSizeClass
import ru.valvario.uikit.size.currentWindowSizeClassWidthAtLeastRegular

@Composable
public fun VideoMainTabScreenSkeleton(modifier: Modifier = Modifier) {
    // Column count is Compact 1, Regular 2, Extended 3; the when has no else branch, so it must
    // cover every SizeClass value and a new value needs a branch here.
    val columns: Int = when (currentWindowSizeClass.width) {
        SizeClass.Compact -> 1
        SizeClass.Regular -> 2
        SizeClass.Extended -> 3
    }
    // Fixed width for each medium placeholder in the first two sections.
    val announceMediumSkeletonWidth = 266.dp
    // Channel cards are wider from the Regular width class up; with the 16:9 ratio below, 172dp
    // gives 96.75dp of height and 160dp gives 90dp.
    val channelSkeletonWidth =
        if (currentWindowSizeClassWidthAtLeastRegular) 172.dp
        else 160.dp
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = modifier,
    ) {
        // A span of all columns puts each of these items on its own full-width row, whatever the
        // column count.
        item(span = { GridItemSpan(columns) }) { AnnounceSkeleton(AnnounceSize.L) }
        item(span = { GridItemSpan(columns) }) {
            // List(5) { it } gives 0 to 4 and only sets the count of five placeholders, since
            // itemContent ignores each value; rowsCount 1 keeps them in one row.
            Section(
                title = stringResource(R.string.popular_now),
                items = List(5) { it },
                itemContent = { AnnounceSkeleton(AnnounceSize.M) },
                itemWidth = SectionItemWidth.Fixed(announceMediumSkeletonWidth),
                rowsCount = 1,
                onButtonClick = {},
            )
        }
        item(span = { GridItemSpan(columns) }) {
            Section(
                title = stringResource(R.string.last_videos),
                items = List(5) { it },
                itemContent = { AnnounceSkeleton(AnnounceSize.M) },
                itemWidth = SectionItemWidth.Fixed(announceMediumSkeletonWidth),
                rowsCount = 1,
                onButtonClick = {},
            )
        }
        // This section sizes items by their own width, since each SkeletonBox sets its width and
        // derives its height from the aspect ratio.
        item(span = { GridItemSpan(columns) }) {
            Section(
                title = stringResource(R.string.channels_title),
                items = List(5) { it },
                itemContent = {
                    SkeletonBox(
                        modifier =
                            Modifier
                                .width(channelSkeletonWidth)
                                // 16:9
                                .aspectRatio(16f / 9f),
                    )
                },
                itemWidth = SectionItemWidth.ByItemWidth,
                rowsCount = 1,
                onButtonClick = {},
            )
        }
        // Heading placed between the sections and the remaining cards.
        item(span = { GridItemSpan(columns) }) { Title(stringResource(R.string.other_videos), TitleSize.H4, true) }
        item(span = { GridItemSpan(columns) }) { AnnounceSkeleton(AnnounceSize.L) }
        // Placeholder cards occupying a single grid cell each
        repeat(12) {
            // Without a span each card takes one cell, so the twelve cards fill 12 rows at one
            // column, 6 at two and 4 at three.
            item { AnnounceSkeleton(AnnounceSize.S) }
        }
    }
}

/**
 * Preview that renders the skeleton with the default Modifier.
 */
@Preview
@Composable
private fun VideoMainTabScreenSkeletonPreview() {
    VideoMainTabScreenSkeleton()
}
