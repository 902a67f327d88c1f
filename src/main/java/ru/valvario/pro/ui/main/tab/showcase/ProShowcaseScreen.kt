/*
 * Renders the Pro showcase tab from the view model's state. BaseScreen hands each state to the
 * lambda, which picks exactly one view in a fixed priority: the skeleton, then the empty state,
 * then the content. The content composable wires pull-to-refresh to the state's isRefreshing flag
 * and onRefresh callback. It also reports block and item visibility back through callbacks carried
 * in the content, so all data and actions flow down from the state.
 */
package ru.valvario.pro.ui.main.tab.showcase

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import org.koin.compose.viewmodel.koinViewModel
import ru.valvario.core.mvvm.BaseScreen
import ru.valvario.core.utils.onVisible
import ru.valvario.pro.ui.main.tab.showcase.offercard.OfferCard
import ru.valvario.uikit.component.announce.Announce
import ru.valvario.uikit.component.emptystate.EmptyState
import ru.valvario.uikit.component.pulltorefresh.PullToRefreshIndicator
import ru.valvario.uikit.component.section.Section

/**
 * The Pro showcase page: the offer card (while there is no Pro subscription) above the blocks of
 * the pro_screen feed; large blocks show one row of medium announces, small blocks three rows of
 * small ones.
 */
@Composable
fun ProShowcaseScreen(
    viewModel: ProShowcaseScreenViewModel = koinViewModel(),
    modifier: Modifier = Modifier,
) = BaseScreen(viewModel, false) { state ->
    val emptyState = state.emptyState
    // Loading takes priority: while isLoading is true the skeleton is shown even if emptyState is
    // already set.
    if (state.isLoading) {
        ProShowcaseScreenSkeleton(modifier)
    } else if (emptyState != null) {
        EmptyState(emptyState, modifier)
    } else {
        // state.content is read only on this branch, when neither loading nor an empty state
        // applies.
        ProShowcaseScreenContent(state.content, modifier)
    }
}

@Composable
private fun ProShowcaseScreenContent(
    content: ProShowcaseScreenState.Content,
    modifier: Modifier = Modifier,
) {
    // refreshing comes from the state, so after a pull the spinner is hidden only when a later
    // state reports isRefreshing as false.
    val refreshState = rememberPullRefreshState(
        refreshing = content.isRefreshing,
        onRefresh = content.onRefresh
    )
    Box(
        modifier = modifier
            .fillMaxSize()
            .pullRefresh(refreshState),
        contentAlignment = Alignment.TopCenter
    ) {
        // Drawn before the list, so the LazyColumn is laid over it in the Box, with TopCenter
        // placing it at the top middle.
        PullToRefreshIndicator(
            isRefreshing = content.isRefreshing,
            state = refreshState
        )

        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // The offer card is an unkeyed first item and is left out entirely when offerCard is
            // null.
            content.offerCard?.let { offerCard ->
                item {
                    OfferCard(offerCard)
                }
            }
            // Blocks are keyed by id, so ids must be unique in the list, because LazyColumn
            // rejects duplicate keys. The when below is exhaustive over Block: a Large block gets
            // 1 row and a Small block gets 3, and a new subtype won't compile until it is given a
            // row count here.
            items(content.blocks, key = { it.id }) { block ->
                Section(
                    title = block.title,
                    subtitle = block.subtitle,
                    buttonText = null,
                    onButtonClick = null,
                    items = block.announces,
                    rowsCount = when (block) {
                        is ProShowcaseScreenState.Block.Large -> 1
                        is ProShowcaseScreenState.Block.Small -> 3
                    },
                    modifier = Modifier.onVisible { content.onBlockVisible(block.id) },
                ) { announce ->
                    Announce(
                        model = announce,
                        modifier = Modifier.onVisible { content.onItemVisible(block.id, announce.id) },
                    )
                }
            }
        }
    }
}
