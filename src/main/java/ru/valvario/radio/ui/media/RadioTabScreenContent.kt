/*
 * Renders the loaded state of the radio tab as a pull-to-refresh list. The list shows a title, the
 * player card, the schedule, an optional announce section, and either a spinner or the radio
 * sections, with a station selection dialog added when the state holds one. Scroll-to-top signals
 * from the navigator's channel are forwarded to the shared requester. ScrollToTopHandler then
 * applies them to both the top bar state and the list state. Pulling to refresh only calls the
 * state's onRefresh callback.
 */
package ru.valvario.radio.ui.media

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import org.koin.compose.koinInject
import org.koin.core.qualifier.TypeQualifier
import org.koin.mp.KoinPlatformTools

import ru.valvario.articlelist.api.RadioAnnounceSectionUiModel
import ru.valvario.core.utils.composer.UiModelComposable
import ru.valvario.core.utils.composer.invoke
import ru.valvario.radio.ui.section.RadioSection
import ru.valvario.radio.ui.stationselection.RadioStationSelectionDialog
import ru.valvario.uikit.component.heading.LocalScrollToTopRequester
import ru.valvario.uikit.component.heading.ScrollToTopHandler
import ru.valvario.uikit.component.heading.ScrollToTopRequester
import ru.valvario.uikit.component.progress.ProgressIndicator
import ru.valvario.uikit.component.pulltorefresh.PullToRefreshIndicator
import ru.valvario.uikit.component.radio.radioplayer.RadioPlayer
import ru.valvario.uikit.component.title.Title
import ru.valvario.uikit.component.title.TitleSize

@Composable
internal fun RadioTabScreenContent(
    content: RadioTabScreenState.Content,
    modifier: Modifier = Modifier,
    // Resolved once from the root Koin scope, qualified by the model type
    radioSection: UiModelComposable<RadioAnnounceSectionUiModel> = remember {
        KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope
            .get(TypeQualifier(RadioAnnounceSectionUiModel::class))
    },
    navigator: RadioTabNavigatorImpl = koinInject(),
) {
    val topAppBarScrollState = rememberTopAppBarState()
    val scrollState = rememberLazyListState()
    val scrollToTopRequester = LocalScrollToTopRequester.current
    // Keyed on Unit, this loop starts once when the screen enters composition and is cancelled
    // when it leaves; each received value, whatever its content, causes one scroll to top.
    LaunchedEffect(Unit) {
        for (scrollRequest in navigator.scrollToTopChannel) {
            scrollToTopRequester.scrollToTop()
        }
    }
    // The list state passed here is the same one given to the LazyColumn, so requests move the
    // list that is actually on screen.
    ScrollToTopHandler(
        request = scrollToTopRequester,
        toolbarState = topAppBarScrollState,
        lazyListState = scrollState,
    )
    // With refreshing fixed at false, a completed pull invokes content.onRefresh and the indicator
    // does not stay in its refreshing position.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = false,
        onRefresh = content.onRefresh,
    )
    Box(
        modifier = modifier.pullRefresh(pullRefreshState),
        contentAlignment = Alignment.TopCenter,
    ) {
        PullToRefreshIndicator(
            isRefreshing = false,
            state = pullRefreshState,
        )
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = scrollState,
        ) {
            item {
                Title(
                    title = content.title,
                    size = TitleSize.H1,
                )
            }
            item {
                RadioPlayer(
                    modifier = Modifier.widthIn(max = 600.dp),
                    model = content.radioCard,
                )
            }
            item {
                ContentOf(content.schedule)
            }
            // The announce item exists only for a non-null model; the injected composable draws
            // it.
            if (content.radioSection != null) {
                item {
                    radioSection.invoke(content.radioSection)
                }
            }
            // While loading, the spinner replaces the whole section list rather than being
            // appended below it.
            if (content.sectionListState.isLoading) {
                item {
                    ProgressIndicator()
                }
            } else {
                items(content.sectionListState.items) { item ->
                    RadioSection(item)
                }
            }
        }
    }
    // Composed after the Box, the dialog appears only while content.dialog is non-null and
    // disappears when it becomes null.
    content.dialog?.let {
        RadioStationSelectionDialog(model = it)
    }
}
