/*
 * Builds a loading placeholder for the video main tab: a lazy vertical grid whose column count
 * follows the window width class. It holds a title, a disabled search bar and several horizontal
 * sections filled with skeleton boxes instead of real content. Every row except the trailing cells
 * spans all columns, so the column count changes only the width of cells that do not span. Each
 * section gets five dummy items, and its item content ignores them.
 */
package ru.valvario.video.ui.media

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.component.searchbar.SearchBar
import ru.valvario.uikit.component.section.Section
import ru.valvario.uikit.component.section.SectionItemWidth
import ru.valvario.uikit.component.skeleton.SkeletonBox
import ru.valvario.uikit.component.title.Title
import ru.valvario.uikit.component.title.TitleSize
import ru.valvario.uikit.size.SizeClass
import ru.valvario.uikit.size.currentWindowSizeClass
import ru.valvario.uikit.size.currentWindowSizeClassWidthAtLeastRegular
import ru.valvario.video.ui.Strings

@Composable
fun VideoMainTabScreenSkeleton(
    title: String,
    modifier: Modifier = Modifier,
) {
    // Compact gives 1 column, Regular 2 and Extended 3; this when has no else branch, so it must
    // cover every SizeClass value.
    val columnCount = when (currentWindowSizeClass.width) {
        SizeClass.Compact -> 1
        SizeClass.Regular -> 2
        SizeClass.Extended -> 3
    }
    val sectionWidth = 266.dp
    // Channel placeholders are 172.dp wide at Regular width or wider and 160.dp below that; only
    // the channels section uses this value.
    val cardWidth = if (currentWindowSizeClassWidthAtLeastRegular) 172.dp else 160.dp

    LazyVerticalGrid(
        modifier = modifier,
        columns = GridCells.Fixed(columnCount),
    ) {
        // Spanning columnCount makes the title fill a whole row; with 3 columns it takes all 3
        // cells instead of one.
        item(span = { GridItemSpan(columnCount) }) {
            Title(title = title, size = TitleSize.H1)
        }

        item(span = { GridItemSpan(columnCount) }) {
            // Input is disabled and the change callback does nothing, so the bar only shows its
            // placeholder text while loading.
            SearchBar(
                initialSearchText = "",
                onSearchTextChanged = {},
                isInputEnabled = false,
                placeholderText = Strings.localized().search,
            )
        }

        // The range 0 until 5 yields five items, 0 to 4; each draws a 16:9 box in a single row of
        // fixed 266.dp items.
        item(span = { GridItemSpan(columnCount) }) {
            Section(
                title = Strings.localized().popularNow,
                onButtonClick = remember { {} },
                items = (0 until 5).toList(),
                rowsCount = 1,
                itemWidth = SectionItemWidth.Fixed(sectionWidth),
                itemContent = { _ ->
                    SkeletonBox(
                        modifier = Modifier.aspectRatio(16f / 9f),
                    )
                },
            )
        }
        item(span = { GridItemSpan(columnCount) }) {
            Section(
                title = Strings.localized().lastVideos,
                onButtonClick = remember { {} },
                items = (0 until 5).toList(),
                rowsCount = 1,
                itemWidth = SectionItemWidth.Fixed(sectionWidth),
                itemContent = { _ ->
                    SkeletonBox(
                        modifier = Modifier.aspectRatio(16f / 9f),
                    )
                },
            )
        }

        // ByItemWidth takes the width from each item, so the box sets width(cardWidth) before
        // aspectRatio, giving 172 by 96.75 dp at Regular width.
        item(span = { GridItemSpan(columnCount) }) {
            Section(
                title = Strings.localized().channelsTitle,
                onButtonClick = remember { {} },
                items = (0 until 5).toList(),
                rowsCount = 1,
                itemWidth = SectionItemWidth.ByItemWidth,
                itemContent = { _ ->
                    SkeletonBox(
                        modifier = Modifier.width(cardWidth).aspectRatio(16f / 9f),
                    )
                },
            )
        }

        item(span = { GridItemSpan(columnCount) }) {
            Text(
                text = "Longreads",
            )
        }

        item(span = { GridItemSpan(columnCount) }) {
            // No rowsCount is passed here, so this section uses Section's default row count.
            Section(
                title = Strings.localized().longreads,
                onButtonClick = remember { {} },
                items = (0 until 5).toList(),
                itemWidth = SectionItemWidth.Fixed(266.dp),
                itemContent = { _ ->
                    SkeletonBox(
                        modifier = Modifier.aspectRatio(16f / 9f),
                    )
                },
            )
        }

        // Each of these twelve item calls adds a single-column cell with no content.
        repeat(12) {
            item {
            }
        }
    }
}
