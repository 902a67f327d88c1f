/*
 * Shows a full-screen collapsing toolbar over a caller-supplied body, with a one-line title that
 * grows as the toolbar expands. Setting the LiveData toggle to true starts an effect that expands
 * the toolbar, scrolls the given list, grid or scroll state to the top, and then posts false back.
 * The menu content is composed only while the title is at its largest size.
 */
package ru.valvario.news.starter.view.common

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.ScrollState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.MutableLiveData

import me.onebone.toolbar.CollapsingToolbarScaffold
import me.onebone.toolbar.CollapsingToolbarScaffoldScope
import me.onebone.toolbar.CollapsingToolbarScaffoldState
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState

import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.paddingSecondaryTopBottom
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.core.resources.theme.rbcDimens

/**
 * The toolbar exits until collapsed as the body scrolls; scrollableState is only read for the
 * scroll-to-top reset, so it should be the state the body actually uses.
 */
@Composable
fun RbcCollapsingAppBar(
    modifier: Modifier = Modifier,
    title: String,
    appBarState: CollapsingToolbarScaffoldState = rememberCollapsingToolbarScaffoldState(),
    scrollableState: ScrollableState? = null,
    scrollToTopToggle: MutableLiveData<Boolean> = MutableLiveData(false),
    menuContent: @Composable (() -> Unit) = {},
    body: @Composable (CollapsingToolbarScaffoldScope.() -> Unit),
) {
    val scrollToTop by scrollToTopToggle.observeAsState()
    // The observed value is nullable, so comparing with true treats null the same as false.
    val isScrollToTop = scrollToTop == true

    // Expands the toolbar, scrolls the content to the top and resets the toggle
    LaunchedEffect(isScrollToTop) {
        // The effect restarts on every change of the key, including the change back to false after
        // a reset, and that run returns here without doing anything.
        if (isScrollToTop.not()) return@LaunchedEffect

        with(appBarState.toolbarState) {
            expand(0)
            dispatchRawDelta(50f)

            // A null state, or a ScrollableState of any other type, leaves the content where it is
            // and only the toolbar moves.
            when (val scrollableStateObj = scrollableState) {
                is LazyListState -> scrollableStateObj.scrollToItem(0, 0)
                is LazyGridState -> scrollableStateObj.scrollToItem(0, 0)
                is ScrollState -> scrollableStateObj.scrollTo(0)
                else -> {}
            }
        }

        // Posting false changes the key again, so a later true starts a fresh reset rather than
        // being ignored.
        scrollToTopToggle.postValue(false)
    }

    val minTextSize = 18
    val maxTextSize = 30
    // At progress 0.5 the size is 18 + 12 * 0.5 = 24sp, so the 18sp text is drawn at a scale of 24
    // / 18, about 1.33.
    val diff = maxTextSize - minTextSize

    CollapsingToolbarScaffold(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.rbcColors.backgroundPrimary),
        state = appBarState,
        scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
        toolbar = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(MaterialTheme.rbcDimens.appBarHeight)
                    .pin()
            )
            // Title grows from minTextSize to maxTextSize as the toolbar expands
            val textSize = (minTextSize + diff * appBarState.toolbarState.progress).sp
            Text(
                text = title,
                modifier = Modifier
                    .scale(textSize.value / minTextSize)
                    .road(Alignment.BottomCenter, Alignment.BottomStart)
                    .padding(horizontal = 44.dp)
                    .paddingSecondaryTopBottom(),
                color = MaterialTheme.rbcColors.textPrimary,
                style = Type.headlineLargeTitle,
                fontSize = minTextSize.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            if (textSize == maxTextSize.sp) {
                // The size reaches exactly 30sp only when progress is 1, so the menu disappears as
                // soon as collapsing begins.
                menuContent()
            }
        },
        body = body
    )
}
