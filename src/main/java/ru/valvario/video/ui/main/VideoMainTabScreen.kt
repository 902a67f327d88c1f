/*
 * Renders the video main tab from the state that BaseScreen supplies for the Koin-provided view
 * model. The heading bar, the scroll-to-top handler and the content grid share one remembered top
 * app bar state and one remembered lazy grid state. Inside the Scaffold, the state selects one
 * body: a skeleton, an empty state or the content grid.
 */
package ru.valvario.video.ui.main

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.Scaffold
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import org.koin.androidx.compose.koinViewModel
import ru.valvario.core.mvvm.BaseScreen
import ru.valvario.uikit.component.heading.LocalScrollToTopRequester
import ru.valvario.uikit.component.emptystate.EmptyState
import ru.valvario.uikit.component.heading.HeadingBar
import ru.valvario.uikit.component.heading.ScrollToTopHandler
import ru.valvario.uikit.component.heading.headingBarScrollBehavior

@Composable
internal fun VideoMainTabScreen(
    model: VideoMainTabScreenViewModel = koinViewModel(),
    modifier: Modifier = Modifier,
) {
    BaseScreen(model, false) { state ->
        val topAppBarState = rememberTopAppBarState()
        val scrollBehavior = headingBarScrollBehavior(topAppBarState)
        // The grid state is created here rather than inside the content so that the scroll-to-top
        // handler and the grid work on the same instance.
        val gridState = rememberLazyGridState()

        ScrollToTopHandler(
            request = LocalScrollToTopRequester.current,
            lazyGridState = gridState,
            toolbarState = topAppBarState,
        )

        // The nested scroll connection passes the grid's scroll events to the heading bar's scroll
        // behavior, and the top padding keeps the Scaffold below the status bar.
        Scaffold(
            modifier = modifier
                .nestedScroll(scrollBehavior.nestedScrollConnection)
                .padding(
                    top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding(),
                ),
            topBar = {
                HeadingBar(
                    title = state.title,
                    scrollBehavior = scrollBehavior,
                )
            },
        ) { paddings ->
            Box(Modifier.consumeWindowInsets(paddings)) {
                // The first component is skipped because the top bar reads the title directly from
                // state.
                val (_, showSkeleton, emptyState, screenContent) = state

                // Branch order sets priority: a true skeleton flag wins even when an empty state
                // or content is set, an empty state wins over content, and when none applies the
                // box stays empty.
                when {
                    showSkeleton -> {
                        VideoMainTabScreenSkeleton()
                    }

                    emptyState != null -> {
                        EmptyState(model = emptyState)
                    }

                    screenContent != null -> {
                        VideoMainTabScreenContent(
                            content = screenContent,
                            state = gridState,
                        )
                    }
                }
            }
        }
    }
}
