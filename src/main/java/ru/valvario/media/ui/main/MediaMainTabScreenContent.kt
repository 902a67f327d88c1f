/*
 * Draws the media main tab as a segmented control above a full-size horizontal pager. Each page
 * maps its entry in state.mediaTabs to the radio or video tab composable. The pager follows
 * state.selectedTabIndex through a LaunchedEffect. Both tab composables default to Koin lookups,
 * which remember keeps so they run only once while this composable stays in composition.
 */
package ru.valvario.media.ui.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import org.koin.core.qualifier.TypeQualifier
import org.koin.mp.KoinPlatformTools

import ru.valvario.core.utils.composer.UiModelComposable
import ru.valvario.core.utils.composer.invoke
import ru.valvario.media.api.MediaTab
import ru.valvario.radio.api.ui.RadioMediaTabUiModel
import ru.valvario.uikit.component.segmentedcontrol.SegmentedControl
import ru.valvario.video.api.ui.VideoMediaTabUiModel

@Composable
fun MediaMainTabScreenContent(
    state: MediaMainTabScreenState,
    // Tab composables are resolved from Koin, qualified by the ui model type they render
    radioTab: UiModelComposable<RadioMediaTabUiModel> = remember {
        // Koin's get throws if no definition exists under this type qualifier, so each tab module
        // must register one.
        KoinPlatformTools.defaultContext().get()
            .get<UiModelComposable<RadioMediaTabUiModel>>(TypeQualifier(RadioMediaTabUiModel::class))
    },
    videoTab: UiModelComposable<VideoMediaTabUiModel> = remember {
        KoinPlatformTools.defaultContext().get()
            .get<UiModelComposable<VideoMediaTabUiModel>>(TypeQualifier(VideoMediaTabUiModel::class))
    },
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(top = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        SegmentedControl(
            model = state.segmentedControl,
        )

        // The page count is read from state.mediaTabs on demand, so two tabs give pages 0 and 1
        // and a new list changes the count.
        val pagerState = rememberPagerState(pageCount = {
            state.mediaTabs.size
        })

        // The effect restarts only when the selected index changes, and scrollToPage jumps there
        // without animation.
        LaunchedEffect(state.selectedTabIndex) {
            pagerState.scrollToPage(state.selectedTabIndex)
        }

        // Each page indexes state.mediaTabs directly, which stays in bounds because the page count
        // is that list's size.
        HorizontalPager(
            modifier = Modifier.fillMaxSize(),
            state = pagerState,
        ) { page ->
            when (state.mediaTabs[page]) {
                MediaTab.Radio -> {
                    // The type name is passed as the model value and rendered through the
                    // composer's invoke.
                    radioTab(RadioMediaTabUiModel)
                }

                MediaTab.Video -> {
                    videoTab(VideoMediaTabUiModel)

                }
            }
        }
    }
}
