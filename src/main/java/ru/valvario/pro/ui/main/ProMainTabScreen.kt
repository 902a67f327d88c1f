/*
 * Composable for the Pro tab that draws the state of ProMainTabScreenViewModel. A tap in the tab
 * row calls back into the view model, which updates selectedTabIndex, and the pager then scrolls
 * to match. The tabs list in the state sets both the page count and the screen each page shows.
 * The whens over ProMainTab here and in the view model are exhaustive, so a new enum entry needs a
 * branch in each before it compiles.
 */
package ru.valvario.pro.ui.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.koin.compose.viewmodel.koinViewModel
import ru.valvario.articlelist.api.ui.ProFeedTabUiModel
import ru.valvario.core.mvvm.BaseScreen
import ru.valvario.core.utils.composer.UiModelComposable
import ru.valvario.core.utils.composer.composable
import ru.valvario.core.utils.composer.invoke
import ru.valvario.pro.ui.main.tab.interest.ProInterestsScreen
import ru.valvario.pro.ui.main.tab.showcase.ProShowcaseScreen
import ru.valvario.uikit.component.button.circle.CircleButton
import ru.valvario.uikit.component.tabrow.TabRow
import ru.valvario.uikit.component.title.Title
import ru.valvario.uikit.component.title.TitleSize
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.FilterMediumStroked

/**
 * The Pro tab of the main screen: its title, the tab row (showcase, personal feed and, when
 * enabled, interests) and the pages.
 * The feed page is the articlelist Pro feed, looked up by its ui model; while it is shown, a
 * button opens the feed filter.
 */
@Composable
fun ProMainTabScreen(
    viewModel: ProMainTabScreenViewModel = koinViewModel(),
    modifier: Modifier = Modifier,
) = BaseScreen(viewModel, false) { state ->
    val feedTab: UiModelComposable<ProFeedTabUiModel> = composable()

    // Top padding equals the status bar inset, so the title is not drawn under the status bar.
    Column(
        modifier = modifier
            .padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding())
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // End padding keeps the filter button off the screen edge. The title has no padding of its
        // own from this row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 20.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the title whatever width the filter button leaves.
            Title(
                title = state.title,
                size = TitleSize.H2,
                modifier = Modifier.weight(1f),
            )
            // The filter applies to the personal feed only, so the button shows on that page.
            if (state.tabs[state.selectedTabIndex] == ProMainTab.Feed) {
                CircleButton(
                    icon = IconPack.FilterMediumStroked,
                    onClick = state.onFeedFilterClick,
                )
            }
        }

        // Selecting a tab here calls back into the view model, which changes selectedTabIndex and
        // triggers the effect below.
        TabRow(model = state.tabRow)

        // pageCount is read through a lambda, so the pager always matches the size of the tabs
        // list.
        val pagerState = rememberPagerState(pageCount = { state.tabs.size })

        // Keyed on the selected index, so the pager follows the tab row.
        LaunchedEffect(state.selectedTabIndex) {
            // scrollToPage jumps to the page without animation. On first composition it runs with
            // index 0, leaving the pager on the first page.
            pagerState.scrollToPage(state.selectedTabIndex)
        }

        // Swiping is off, so pages change only through the tab row and the two cannot drift apart.
        HorizontalPager(
            modifier = Modifier.fillMaxSize(),
            state = pagerState,
            userScrollEnabled = false,
        ) { page ->
            when (state.tabs[page]) {
                ProMainTab.Showcase -> ProShowcaseScreen()
                ProMainTab.Feed -> feedTab(ProFeedTabUiModel)
                ProMainTab.Interests -> ProInterestsScreen()
            }
        }
    }
}
