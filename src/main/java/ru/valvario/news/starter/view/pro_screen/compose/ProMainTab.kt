/*
 * Draws the Pro main tab from the state of ProMainViewModel. The tab is one of three things: a
 * pull-to-refresh list of news groups, a skeleton placeholder, or an error screen whose button
 * refreshes. Each group row reports back to the view model through the
 * ProMainTabProMainTabClosure3x2x1 to 3x2x5 classes, which forward a shown section, tab switches
 * and news clicks. The caller asks for a scroll to the top by setting scrollToTop to true, and
 * this composable sets it back to false once the list has scrolled.
 */
package ru.valvario.news.starter.view.pro_screen.compose

import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import org.koin.androidx.compose.koinViewModel
import ru.valvario.core.components.ErrorScreenComposable
import ru.valvario.core.components.ScreenState
import ru.valvario.core.navigation.navigator.findRouter
import ru.valvario.news.starter.common.SkeletonProMainNewsBlock
import ru.valvario.news.starter.utils.isTablet
import ru.valvario.news.starter.view.common.HorizontalBigBlock
import ru.valvario.news.starter.view.common.HorizontalMiniBlock
import ru.valvario.news.starter.view.common.ProHeaderBlock
import ru.valvario.news.starter.view.common.RbcRefreshLazyColumn
import ru.valvario.news.starter.view.pro_screen.HorizontalBigProNewsGroup
import ru.valvario.news.starter.view.pro_screen.HorizontalMiniProNewsGroup
import ru.valvario.news.starter.view.pro_screen.ProMainViewModel
import ru.valvario.pro.ui.main.tab.showcase.offercard.OfferCard
import ru.valvario.pro.ui.main.tab.showcase.offercard.OfferCardModel

@Composable
internal fun ProMainTab(
    model: ProMainViewModel = koinViewModel(),
    scrollBarThickness: Float?,
    scrollToTop: MutableState<Boolean> = mutableStateOf(false), // специальная переменная для прокрутки списка на самый верх
    columnWidth: Dp,
    isFragmentVisible: State<Boolean>
) {
    // Both calls run on every recomposition. Reading isFragmentVisible.value here subscribes this
    // function, so each visibility change recomposes it and reaches onFragmentVisibleChanged.
    model.onFragmentVisibleChanged(isFragmentVisible.value)
    model.setViewModelRouter(findRouter())
    val context = LocalContext.current
    val isTablet: Boolean = context.isTablet()
    val listState = rememberLazyListState()
    val offerCardModelState: State<OfferCardModel?> = model.offerCardModelFlow.collectAsState()
    // The effect is keyed on the flag's value. Setting it back to false changes the key, so the
    // next true starts the effect again. Without the reset, a second request would leave the key
    // unchanged and not scroll.
    LaunchedEffect(scrollToTop.value) {
        if (scrollToTop.value) {
            listState.scrollToItem(0)
            scrollToTop.value = false
        }
    }
    // Any state other than CONTENT and SKELETON shows the error screen.
    when (model.screenState) {
        ScreenState.CONTENT -> {
            RbcRefreshLazyColumn(
                offset = scrollBarThickness,
                isRefreshing = model.isAllRefreshing,
                onRefresh = { model.refresh() },
                listState = listState
            ) {
                // With no groups the list stays empty, even when an offer card model is present.
                if (model.newsGroups.isEmpty()) {
                    return@RbcRefreshLazyColumn
                }
                // This value is collected from offerCardModelFlow, so the card appears as the
                // first item, or disappears, whenever the flow emits a model or null.
                offerCardModelState.value?.let { offerCardModel ->
                    item {
                        OfferCard(offerCardModel)
                    }
                }
                val newsGroups = model.newsGroups
                items(newsGroups) { group ->
                    // Keyed on the group name, so the effect restarts only when the name at this
                    // position changes.
                    LaunchedEffect(group.name) { ProMainTabProMainTabClosure3x2x1(model, group)(this) }
                    ProHeaderBlock(group.name, group.description)
                    // Groups that are neither mini nor big get only the header. The mini block's
                    // tab callback drops its second argument and passes the current group instead.
                    if (group is HorizontalMiniProNewsGroup) {
                        // On tablets the mini block takes half the column width.
                        HorizontalMiniBlock(
                            if (isTablet) (columnWidth.value * 0.5).dp else columnWidth, group, group.news,
                            { news, _, tabIndex -> ProMainTabProMainTabClosure3x2x2(model)(news, group, tabIndex) },
                            model.sessionEventsCounter, ProMainTabProMainTabClosure3x2x3(model, group)
                        )
                    } else if (group is HorizontalBigProNewsGroup) {
                        HorizontalBigBlock(
                            group, group.news, ProMainTabProMainTabClosure3x2x4(model),
                            model.sessionEventsCounter, ProMainTabProMainTabClosure3x2x5(model, group)
                        )
                    }
                }
            }
        }
        ScreenState.SKELETON -> {
            // This uses the same width rule as the mini block, so on a tablet a 600.dp column
            // gives 300.dp skeleton text.
            SkeletonProMainNewsBlock(textWidth = if (isTablet) (columnWidth.value * 0.5).dp else columnWidth)
        }
        else -> {
            ErrorScreenComposable(onClick = { model.refresh() })
        }
    }
}
