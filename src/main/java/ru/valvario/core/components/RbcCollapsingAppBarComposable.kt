/*
 * Wraps the CollapsingToolbarScaffold with a title that shrinks as the toolbar collapses, plus an
 * optional menu that appears only when the toolbar is fully expanded. The caller can share the
 * scaffold state and pass the body's scrollable state. Setting scrollToTopToggle to true expands
 * the toolbar, scrolls that list, grid or column back to its start, and then resets the toggle to
 * false. The body scrolls under the toolbar with the exit-until-collapsed strategy.
 */
package ru.valvario.core.components

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.ScrollState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
 * Сворачивающийся аппбар
 */
@Composable
fun RbcCollapsingAppBar(
    modifier: Modifier = Modifier,
    title: String,
    appBarState: CollapsingToolbarScaffoldState = rememberCollapsingToolbarScaffoldState(),
    scrollableState: ScrollableState? = null,
    scrollToTopToggle:MutableLiveData<Boolean> = MutableLiveData(false),
    // необязательный параметр, кнопка будет показана справа наверху (подходит для кнопки поиска)
    menuContent: @Composable () -> Unit = {},
    body: @Composable CollapsingToolbarScaffoldScope.() -> Unit,
){
    // A null value, before the LiveData has emitted anything, counts as false, so nothing happens
    // on first composition.
    val scrollToTop = scrollToTopToggle.observeAsState().value == true

    // The effect restarts only when the flag changes, and a change to false returns at once, so
    // each false-to-true change runs the scroll once.
    LaunchedEffect(scrollToTop) {
        if(!scrollToTop){
            return@LaunchedEffect
        }
        // Expands the toolbar with zero duration, then feeds a raw 50-pixel delta to the toolbar
        // state.
        appBarState.toolbarState.expand(0)
        appBarState.toolbarState.dispatchRawDelta(50F)

        // Any other scrollable state, or null, leaves the content where it is; only the toolbar is
        // expanded.
        when (val s = scrollableState) {
            is LazyListState -> {
                s.scrollToItem(0)
            }

            is LazyGridState -> {
                s.scrollToItem(0)
            }

            is ScrollState -> {
                s.scrollTo(0)
            }
        }
        // Resetting to false is what lets a later true restart the effect; postValue applies the
        // reset asynchronously on the main thread.
        scrollToTopToggle.postValue(false)
    }

    // min Text Size 18 sp
    val minTextSize = 18
    // max Text Size 30 sp
    val maxTextSize = 30
    // The font stays at 18 sp and the size comes from scale(textSize / 18). For example, progress
    // 0 gives scale 1, progress 0.5 gives 24 / 18 ≈ 1.33, and progress 1 gives 30 / 18 ≈ 1.67.
    val diff = maxTextSize - minTextSize

    CollapsingToolbarScaffold(
        modifier = modifier
            .fillMaxSize()
            .padding(
                top = WindowInsets.safeDrawing.asPaddingValues().calculateTopPadding(),
            )
            .background(
                MaterialTheme.rbcColors.backgroundPrimary,
            ),
        state = appBarState,
        scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
        toolbar = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(MaterialTheme.rbcDimens.appBarHeight)
                    .pin(),
            )

            val textSize = minTextSize + diff * appBarState.toolbarState.progress

            Text(
                text = title,
                modifier = Modifier
                    .scale(textSize / minTextSize)
                    .road(
                        Alignment.BottomCenter, // Hide at BottomCenter
                        Alignment.BottomStart,  // Show at BottomStart
                    )
                    .padding(
                        horizontal = 44.dp,
                    )
                    .paddingSecondaryTopBottom(),
                color = MaterialTheme.rbcColors.textPrimary,
                fontSize = minTextSize.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Type.headlineLargeTitle,
            )

            if (textSize.sp == maxTextSize.sp){
                // textSize is a Float, so the menu shows only when progress is exactly 1. At
                // progress 0.99 the size is 29.88 and the menu is hidden.
                menuContent()
            }
        },
        body = body,
    )
}
