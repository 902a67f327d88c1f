/*
 * Renders the main video tab's content state as a vertical grid with pull-to-refresh.
 * VideoMainTabScreenContent sets the column count and spacing from the window size class. It
 * connects content.isRefreshing and content.onRefresh to a pull-refresh state on the enclosing
 * Box, then hands a remembered builder to LazyVerticalGrid. addGridItems fills the grid in a fixed
 * order: live announce, optional popular section, last section, categories, other title, optional
 * other announce, the other announces and the all button. Only the other announces take a single
 * cell, so they are the only items that share rows.
 */
package ru.valvario.video.ui.main

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.ExperimentalMaterialApi
import ru.valvario.uikit.component.base.ContentOf
import ru.valvario.uikit.component.section.Section
import ru.valvario.uikit.component.section.SectionItemWidth
import ru.valvario.uikit.component.pulltorefresh.PullToRefreshIndicator
import ru.valvario.uikit.size.SizeClass
import ru.valvario.uikit.size.currentWindowSizeClass
import ru.valvario.uikit.size.currentWindowSizeClassWidthAtLeastRegular

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun VideoMainTabScreenContent(
    content: VideoMainTabScreenState.Content,
    state: LazyGridState = rememberLazyGridState(),
    modifier: Modifier = Modifier,
) {
    // Column count follows the window width class
    val columns = when (currentWindowSizeClass.width) {
        // Example: a Regular window gives 2 columns, so the other announces appear two per row,
        // while every other item takes a whole row.
        SizeClass.Compact -> 1
        SizeClass.Regular -> 2
        SizeClass.Extended -> 3
    }
    val imageHeight = 266.dp
    // Regular or wider gives a 172dp item width, 12dp horizontal and 0dp vertical padding. Compact
    // gives 160dp, 20dp and 12dp.
    val itemWidth = if (currentWindowSizeClassWidthAtLeastRegular) 172.dp else 160.dp
    val paddingHorizontal = if (currentWindowSizeClassWidthAtLeastRegular) 12.dp else 20.dp
    val paddingVertical = if (currentWindowSizeClassWidthAtLeastRegular) 0.dp else 12.dp

    val isRefreshing = content.isRefreshing
    val onRefresh = content.onRefresh
    // The state is given the current isRefreshing on each recomposition, so the indicator follows
    // the content's flag rather than its own.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = onRefresh,
    )
    // pullRefresh on the Box picks up overscroll from the grid inside it, so the pull works only
    // when the grid is already at its top.
    Box(
        modifier = modifier.pullRefresh(pullRefreshState),
        contentAlignment = Alignment.TopCenter,
    ) {
        // The builder lambda is remembered and rebuilt only when columns, content, padding or
        // itemWidth change. imageHeight is not a key because it is always 266dp.
        LazyVerticalGrid(
            columns = GridCells.Fixed(columns),
            state = state,
            content = remember(columns, content, paddingHorizontal, paddingVertical, itemWidth) {
                {
                    addGridItems(
                        content = content,
                        columns = columns,
                        imageHeight = imageHeight,
                        paddingHorizontal = paddingHorizontal,
                        paddingVertical = paddingVertical,
                        itemWidth = itemWidth,
                    )
                }
            },
        )
        // The indicator comes after the grid, so it is drawn over the grid.
        PullToRefreshIndicator(isRefreshing, pullRefreshState)
    }
}

private fun LazyGridScope.addGridItems(
    content: VideoMainTabScreenState.Content,
    columns: Int,
    imageHeight: Dp,
    paddingHorizontal: Dp,
    paddingVertical: Dp,
    itemWidth: Dp,
) {
    // Each full-width item spans all columns, so it always starts a new row and fills it.
    item(
        span = { GridItemSpan(columns) },
    ) {
        ContentOf(content.liveAnnounce)
    }
    // The popular section appears only when both its title and its announces are present. The
    // other sections are always added.
    if (content.popularTitle != null && content.popularAnnounces != null) {
        item(
            span = { GridItemSpan(columns) },
        ) {
            // paddingVertical is used as the gap between columns, so wider windows place these
            // cards with no gap.
            Section(
                titleModel = content.popularTitle,
                items = content.popularAnnounces,
                horizontalPadding = paddingHorizontal,
                rowsCount = 1,
                itemWidth = SectionItemWidth.Fixed(imageHeight),
                spaceBetweenColumns = paddingVertical,
            ) { announce ->
                ContentOf(announce)
            }
        }
    }
    item(
        span = { GridItemSpan(columns) },
    ) {
        Section(
            titleModel = content.lastTitle,
            items = content.lastAnnounces,
            horizontalPadding = paddingHorizontal,
            rowsCount = 1,
            itemWidth = SectionItemWidth.Fixed(imageHeight),
            spaceBetweenColumns = paddingVertical,
        ) { announce ->
            ContentOf(announce)
        }
    }
    item(
        span = { GridItemSpan(columns) },
    ) {
        // No horizontal padding is passed here. ByItemWidth lets each card's own width decide the
        // section layout.
        Section(
            titleModel = content.categoriesTitle,
            items = content.categories,
            rowsCount = 1,
            itemWidth = SectionItemWidth.ByItemWidth,
            modifier = Modifier.padding(bottom = 10.dp),
        ) { card ->
            // Channel cards are shown at a fixed width in 16:9
            ContentOf(
                card,
                Modifier
                    .width(itemWidth)
                    .aspectRatio(16f / 9f),
            )
        }
    }
    item(span = { GridItemSpan(columns) }) {
        ContentOf(content.otherTitle)
    }
    // The other title is always shown, even when this optional announce is absent.
    if (content.otherAnnounce != null) {
        item(span = { GridItemSpan(columns) }) {
            ContentOf(content.otherAnnounce)
        }
    }
    val otherAnnounces = content.otherAnnounces
    // These items use the default span of one cell. With 3 columns and 7 announces, the rows hold
    // 3, 3 and 1.
    items(otherAnnounces) { model ->
        ContentOf(model)
    }
    // The all button comes last, with the same 20dp and 10dp padding in every window size.
    item(span = { GridItemSpan(columns) }) {
        ContentOf(
            content.allButton,
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp),
        )
    }
}
