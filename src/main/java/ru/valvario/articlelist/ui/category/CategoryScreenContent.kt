/*
 * Renders the loaded state of a category screen: a collapsing heading bar tinted with the category
 * colour, over a pull-to-refresh box holding a grid whose column count follows the window width.
 * The grid is a full-width header with an optional subtitle and subscribe button, then one cell
 * per announce model, then, while more can load, a full-width spinner whose appearance requests
 * the next page. All data and every user action come from the CategoryScreenState.Content passed
 * in. The composables keep only UI state: scroll position, pull-refresh progress and the status
 * bar icon colour.
 */
package ru.valvario.articlelist.ui.category

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.backhandler.BackHandler
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import ru.valvario.articlelist.ui.category.button.SubscribeButton
import ru.valvario.core.utils.onVisible
import ru.valvario.core.utils.rememberSystemUiController
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.announce.AnnounceModel
import ru.valvario.uikit.component.base.ContentOf
import ru.valvario.uikit.component.heading.HeadingBar
import ru.valvario.uikit.component.heading.headingBarScrollBehavior
import ru.valvario.uikit.component.progress.ProgressIndicator
import ru.valvario.uikit.component.pulltorefresh.PullToRefreshIndicator
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.chevronLeftBold
import ru.valvario.uikit.size.SizeClass
import ru.valvario.uikit.size.currentWindowSizeClass
import ru.valvario.uikit.theme.Theme
import ru.valvario.uikit.typography.Typography

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun CategoryScreenContent(
    content: CategoryScreenState.Content,
    modifier: Modifier = Modifier,
) {
    // Remembered so the heading's collapsed offset survives recomposition; the scroll behavior
    // built from it reaches the grid through the Scaffold's nestedScroll modifier, so scrolling
    // the grid collapses or expands the heading.
    val topAppBarState = rememberTopAppBarState()
    val headerScrollBehavior = headingBarScrollBehavior(topAppBarState)
    val controller = rememberSystemUiController()
    val systemInDarkTheme = isSystemInDarkTheme()

    // System back goes to the same callback as the heading's back button, so both paths leave the
    // screen the same way.
    BackHandler { content.onBackClick() }

    Scaffold(
        modifier = modifier
            .nestedScroll(headerScrollBehavior.nestedScrollConnection),
        topBar = {
            Theme(darkTheme = false) {
                // Forced into the light theme whatever the system setting. The background is
                // applied before the status bar padding, so the category colour also fills the
                // area under the status bar.
                HeadingBar(
                    title = content.title,
                    scrollBehavior = headerScrollBehavior,
                    backButtonIcon = IconPack.chevronLeftBold,
                    onBackButtonClick = content.onBackClick,
                    modifier = Modifier
                        .background(color = content.color)
                        .padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()),
                )
            }
        },
    ) { innerPaddings ->

        DisposableEffect(LocalLifecycleOwner.current) {
            // The effect is keyed on the current lifecycle owner, so it runs again only when that
            // owner changes, not on every recomposition.
            controller.setStatusBarIconDark(!systemInDarkTheme)
            onDispose { controller.setStatusBarIconDark(!systemInDarkTheme) }
        }

        // For example, a Regular width gives 2 columns. The same count drives the full-width spans
        // below, so the header and the spinner always take a whole row.
        val columnCount = when (currentWindowSizeClass.width) {
            SizeClass.Compact -> 1
            SizeClass.Regular -> 2
            SizeClass.Extended -> 3
        }

        // Reads isRefreshing to show or hide the indicator, and calls onRefresh when the user
        // pulls past the threshold.
        val pullRefreshState = rememberPullRefreshState(
            content.isRefreshing,
            content.onRefresh,
        )

        // The inner paddings keep the grid and the indicator below the Scaffold's top bar.
        Box(
            modifier = modifier
                .padding(innerPaddings)
                .pullRefresh(pullRefreshState),
            contentAlignment = Alignment.TopCenter,
        ) {
            // Declared before the grid; its zIndex draws it over the grid within the top-centered
            // box.
            PullToRefreshIndicator(content.isRefreshing, pullRefreshState)
            LazyVerticalGrid(
                columns = GridCells.Fixed(count = columnCount),
                modifier = Modifier.fillMaxSize(),
            ) {
                // The span equals columnCount, so the header fills the full row: 1 cell in Compact
                // width, 3 cells in Extended width.
                item(span = { GridItemSpan(columnCount) }) {
                    Column(modifier = Modifier.fillMaxWidth().background(color = content.color)) {
                        // The header keeps the category colour even with no subtitle and no
                        // button, and then it has no height.
                        if (content.subtitle != null) {
                            Text(
                                text = content.subtitle,
                                modifier = Modifier.padding(horizontal = 20.dp).padding(bottom = 16.dp),
                                color = colors.textFixedSecondary,
                                style = Typography.body3,
                            )
                        }
                        if (content.isSubscribeButtonVisible) {
                            SubscribeButton(
                                isSubscribed = content.isSubscribed,
                                onClick = content.onSubscribeClick,
                                modifier = Modifier.padding(horizontal = 20.dp),
                            )
                        }
                    }
                }
                // Each cell passes the whole content along so that Item can report visibility
                // through the state's callback.
                items(content.items) { item ->
                    Item(item, content)
                }
                if (content.isLoadingMoreVisible) {
                    // The lazy grid composes this item only when it comes near the viewport, so
                    // reaching the end of the list is what starts loading.
                    item(span = { GridItemSpan(columnCount) }) {
                        ProgressIndicator()
                        // Keyed on Unit, so it runs once each time the spinner enters composition.
                        // It does not fire again while the spinner stays on screen, and fires
                        // again only after isLoadingMoreVisible turns false and back to true, or
                        // after the item leaves and re-enters composition.
                        LaunchedEffect(Unit) {
                            content.onLoadMore()
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun Item(item: AnnounceModel, content: CategoryScreenState.Content) {
    // The exact model is captured in the lambda, so the callback tells the state which announce
    // became visible.
    ContentOf(model = item, modifier = Modifier.onVisible { content.onItemVisible(item) })
}
