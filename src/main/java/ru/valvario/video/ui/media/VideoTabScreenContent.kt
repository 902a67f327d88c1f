/*
 * Builds the main video tab as a pull-to-refresh box that wraps a lazy grid with a fixed number of
 * columns. The window width size class sets the column count, the card widths and the section
 * spacing. The content state supplies the refresh flag and callback, and the data for each row in
 * order: the title, the live announce, an optional popular section, the latest section, the
 * categories, the other announces and an all button. Every row except the other announces spans
 * the whole grid width.
 */
package ru.valvario.video.ui.media

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.component.base.ContentOf
import ru.valvario.uikit.component.pulltorefresh.PullToRefreshIndicator
import ru.valvario.uikit.component.section.Section
import ru.valvario.uikit.component.section.SectionItemWidth
import ru.valvario.uikit.component.title.Title
import ru.valvario.uikit.component.title.TitleSize
import ru.valvario.uikit.size.SizeClass
import ru.valvario.uikit.size.currentWindowSizeClass
import ru.valvario.uikit.size.currentWindowSizeClassWidthAtLeastRegular

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun VideoMainTabScreenContent(
    title: String,
    content: VideoTabScreenState.Content,
    modifier: Modifier = Modifier,
    state: LazyGridState = rememberLazyGridState(),
) {
    val maxColumns = 3
    // The column count follows the window width: Compact gives 1, Regular gives 2 and Extended
    // gives 3 columns.
    val columns = when (currentWindowSizeClass.width) {
        SizeClass.Compact -> 1
        SizeClass.Regular -> 2
        SizeClass.Extended -> maxColumns
    }
    val scrollableRowSpan = 1
    // The full-row span equals the column count, so any item given this span fills one whole row
    // at every window width.
    val extensionsSpan = columns
    // This value is passed as the fixed item width of the popular and latest sections.
    val sectionHeight = 266.dp
    // This width is applied only to the category cards.
    val widthOfCard = when (currentWindowSizeClass.width) {
        SizeClass.Compact -> 160.dp
        SizeClass.Regular -> 192.dp
        SizeClass.Extended -> 188.dp
    }
    // Sets the gap between section columns: 12dp when the window is at least Regular, 20dp on
    // Compact.
    val widthOfSection = if (currentWindowSizeClassWidthAtLeastRegular) 12.dp else 20.dp
    // Sets the horizontal padding passed to the sections: 0dp on wider windows and 12dp on
    // Compact.
    val sectionHeader = if (currentWindowSizeClassWidthAtLeastRegular) 0.dp else 12.dp

    // The pull state is tied to content.isRefreshing, and a pull gesture calls content.onRefresh.
    val pullRefreshState = rememberPullRefreshState(content.isRefreshing, content.onRefresh)
    Box(
        modifier
            .pullRefresh(pullRefreshState),
        contentAlignment = Alignment.TopCenter,
    ) {
        // The Box's TopCenter alignment places this indicator at the top center of the screen.
        PullToRefreshIndicator(
            isRefreshing = false,
            state = pullRefreshState,
        )

        LazyVerticalGrid(
            state = state,
            columns = GridCells.Fixed(columns),
        ) {
            item(span = { GridItemSpan(extensionsSpan) }) {
                Title(title = title, size = TitleSize.H1)
            }

            item(span = { GridItemSpan(extensionsSpan) }) {
                ContentOf(content.liveAnnounce)
            }

            // The popular row is emitted only when both its title and its announces are non-null.
            // If either is null, the whole row is left out.
            if (content.popularTitle != null && content.popularAnnounces != null) {
                item(span = { GridItemSpan(extensionsSpan) }) {
                    Section(
                        titleModel = content.popularTitle,
                        items = content.popularAnnounces,
                        spaceBetweenColumns = widthOfSection,
                        itemWidth = SectionItemWidth.Fixed(sectionHeight),
                        rowsCount = scrollableRowSpan,
                        horizontalPadding = sectionHeader,
                    ) {
                        ContentOf(model = it)
                    }
                }
            }

            // The latest section is always emitted, with the same spacing and padding as the
            // popular one.
            item(span = { GridItemSpan(extensionsSpan) }) {
                Section(
                    titleModel = content.lastTitle,
                    items = content.lastAnnounces,
                    spaceBetweenColumns = widthOfSection,
                    itemWidth = SectionItemWidth.Fixed(sectionHeight),
                    rowsCount = scrollableRowSpan,
                    horizontalPadding = sectionHeader,
                ) {
                    ContentOf(model = it)
                }
            }

            item(span = { GridItemSpan(extensionsSpan) }) {
                // These repeat the outer values, and sectionHeader shadows the outer one inside
                // this item.
                val itemSpacer = if (currentWindowSizeClassWidthAtLeastRegular) 12.dp else 20.dp
                val sectionHeader = if (currentWindowSizeClassWidthAtLeastRegular) 0.dp else 12.dp

                Section(
                    titleModel = content.categoriesTitle,
                    items = content.categories,
                    spaceBetweenColumns = itemSpacer,
                    rowsCount = scrollableRowSpan,
                    itemWidth = SectionItemWidth.ByItemWidth,
                    horizontalPadding = sectionHeader,
                ) {
                    // The section uses ByItemWidth here, so each category's width comes from the
                    // fixed widthOfCard modifier.
                    ContentOf(
                        model = it,
                        modifier = Modifier.width(widthOfCard),
                    )
                }
            }

            item(span = { GridItemSpan(extensionsSpan) }) {
                ContentOf(content.otherTitle)
            }

            // This full-width announce row appears only when otherAnnounce is non-null.
            if (content.otherAnnounce != null) {
                item(span = { GridItemSpan(extensionsSpan) }) {
                    ContentOf(content.otherAnnounce)
                }
            }

            // These items keep the default span of 1, so they wrap across the columns. For
            // example, 5 announces in 2 columns make 3 rows, and the last row has one cell.
            items(
                items = content.otherAnnounces,
            ) {
                ContentOf(it)
            }

            // The all button closes the grid as a full-width row with 20dp horizontal and 10dp
            // vertical padding.
            item(span = { GridItemSpan(extensionsSpan) }) {
                ContentOf(
                    model = content.allButton,
                    modifier = Modifier.padding(
                        horizontal = 20.dp,
                        vertical = 10.dp,
                    ),
                )
            }
        }
    }
}
