/*
 * Builds the Pro section screen: while the view model's onboarding flow holds a state, only the
 * onboarding screen is shown, otherwise a tabbed screen under a collapsing heading bar. The tab
 * row and the horizontal pager share one pager state, so a tab click moves the pager and the
 * current page highlights the tab. The same top app bar state drives the heading bar's collapse,
 * the scroll-to-top handler and the offsets passed into the tabs. The categories filter button in
 * the heading bar appears only while page 1 is current.
 */
package ru.valvario.news.starter.view.pro_screen.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.core.resources.theme.rbcDimens
import ru.valvario.news.starter.R
import ru.valvario.news.starter.view.pro_screen.ProViewModel
import ru.valvario.uikit.component.heading.HeadingBar
import ru.valvario.uikit.component.heading.headingBarScrollBehavior
import ru.valvario.uikit.component.heading.ScrollToTopHandler

/**
 * Shows ProOnboardingScreen while the collected onboarding state is non-null and ProScreenContent
 * once it becomes null; the elvis branch runs only for a null state, since the composable call
 * yields Unit.
 */
@Composable
public fun ProScreen(
    modifier: Modifier = Modifier,
    scrollToTop: MutableState<Boolean> = mutableStateOf(false),
    model: ProViewModel = koinViewModel(),
    isFragmentVisible: State<Boolean>,
) {
    val onboardingScreenState = model.proOnboardingScreenStateFlow.collectAsState()

    onboardingScreenState.value?.let { ProOnboardingScreen(it) }
        ?: ProScreenContent(modifier, scrollToTop, model, isFragmentVisible)

}

@Composable
private fun ProScreenContent(
    modifier: Modifier = Modifier,
    scrollToTop: MutableState<Boolean>,
    model: ProViewModel,
    isFragmentVisible: State<Boolean>,
) {
    // Passed to the main tab as its column width, converted from the configuration's dp count.
    val screenWidth = LocalConfiguration.current.screenWidthDp
    // Remembered across recompositions but overwritten on every composition of the pager column,
    // so it always mirrors the current page.
    val isCategoriesFilterButtonVisible = remember {
        mutableStateOf<Boolean>(false)
    }
    // Decides both the pager's page count and which tab-title resource is split, so those two must
    // describe the same set of tabs.
    val isProInterestsTabEnabled: Boolean = model.isProInterestsTabEnabled()
    // Shared by the heading bar's scroll behavior, ScrollToTopHandler and the tabs; its
    // heightOffset is 0 only while the bar is fully expanded.
    val appBarState = rememberTopAppBarState()
    val scrollBehavior = headingBarScrollBehavior(appBarState)
    val scrollToTopScrollState = rememberScrollState()

    // Receives the scroll state created above together with the app bar state.
    ScrollToTopHandler(
        scrollState = scrollToTopScrollState,
        toolbarState = appBarState
    )
    // The nested scroll connection lets scrolling inside the tabs collapse and expand the heading
    // bar; the top padding keeps the content below the status bar.
    Scaffold(
        modifier = modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .padding(
                top = WindowInsets.statusBars
                    .asPaddingValues()
                    .calculateTopPadding(),
            ),
        topBar = {
            HeadingBar(
                title = stringResource(id = R.string.pro_screen_title),
                scrollBehavior = scrollBehavior,
                actionContent = {
                    CategoriesFilterButton(isCategoriesFilterButtonVisible.value) { model.goCategoriesFilterClicked() }
                },
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val pagerState = rememberPagerState()
            val scope = rememberCoroutineScope()

            // Page 1 is the feed tab in the pager below, so the filter button shows only there;
            // for example currentPage 0 or 2 sets false.
            isCategoriesFilterButtonVisible.value = pagerState.currentPage == 1

            // Runs in a coroutine because scrollToPage suspends; the model is notified of the
            // clicked index before the pager jumps to it without animation.
            IndicatorsTab(isProInterestsTabEnabled, pagerState.currentPage) {
                scope.launch {
                    model.onTabClick(it)
                    pagerState.scrollToPage(it)
                }
            }

            // With the interests tab disabled there are two pages, so ProCategoriesTab at index 2
            // is never reached.
            HorizontalPager(
                count = if (isProInterestsTabEnabled) 3 else 2,
                modifier = Modifier
                    .fillMaxSize(),
                state = pagerState,
            ) { page ->
                // Pull-to-refresh in the tabs is enabled only while the heading bar is fully
                // expanded (offset 0).
                when (page) {
                    0 -> ProMainTab(
                        scrollBarThickness = appBarState.heightOffset, scrollToTop = scrollToTop,
                        columnWidth = screenWidth.dp, isFragmentVisible = isFragmentVisible
                    )
                    1 -> ProFeedTab(
                        offset = appBarState.heightOffset, scrollToTop = scrollToTop,
                        isFragmentVisible = isFragmentVisible
                    )
                    else -> ProCategoriesTab()
                }
            }
        }
    }
}

/**
 * Each ';'-separated piece of the chosen string becomes one tab whose list index is the page it
 * selects; a resource of "A;B;C" yields tabs 0, 1 and 2.
 */
@Composable
fun IndicatorsTab(
    isInterestTabEnabled: Boolean,
    currentPage: Int,
    onChange: (Int) -> Unit,
) {
    val tabContent = stringResource(if (isInterestTabEnabled) R.string.pro_tabs else R.string.pro_simple)
    val titles = tabContent.split(";")

    // Computes selection once when the tab is built and returns the composable that the tab row's
    // slot later invokes.
    fun buildTab(index: Int, content: String): @Composable () -> Unit {
        val isSelected = currentPage == index

        return {
            val backgroundColor =
                if (isSelected) MaterialTheme.rbcColors.rbcMain else MaterialTheme.rbcColors.fillPrimary

            Tab(
                selected = isSelected,
                onClick = remember(onChange, index) { { onChange(index) } },
                modifier = Modifier
                    .height(32.dp)
                    .padding(horizontal = 4.dp)
                    .wrapContentWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .background(backgroundColor),
                text = {
                    Text(
                        text = content,
                        color = if (isSelected) MaterialTheme.rbcColors.textFixedAltPrimary else MaterialTheme.rbcColors.textPrimary,
                    )
                },
            )
        }
    }

    val tabs = titles.mapIndexed { index, content ->
        buildTab(index, content)
    }

    // Indicator and divider are empty; selection is shown only by each tab's background and text
    // colors.
    ScrollableTabRow(
        selectedTabIndex = currentPage,
        backgroundColor = MaterialTheme.rbcColors.backgroundPrimary,
        edgePadding = 0.dp,
        indicator = { },
        divider = { },
        tabs = { tabs.forEach { function -> function.invoke() } },
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                top = MaterialTheme.rbcDimens.secondaryAltPadding,
                end = 0.dp,
                bottom = MaterialTheme.rbcDimens.secondaryPadding,
            )
    )
}

/**
 * Emits nothing when hidden; when shown, a 32 by 32 dp rounded icon box whose click is forwarded
 * unchanged to onClick.
 */
@Composable
private fun CategoriesFilterButton(isVisible: Boolean, onClick: () -> Unit) {
    if (isVisible) {
        Box(
            Modifier
                .width(32.dp)
                .height(32.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(MaterialTheme.rbcColors.fillPrimary).clickable(
                    enabled = true,
                    onClick = onClick
                )
        ) {
            Image(
                modifier = Modifier.align(Alignment.Center),
                painter = painterResource(id = R.drawable.ic_pro_categories_filter),
                contentDescription = "ic_pro_categories_filter"
            )
        }
    }
}
