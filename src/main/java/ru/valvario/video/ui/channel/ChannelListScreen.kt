/*
 * Shows the channel list screen from the view model's state: a Scaffold with a navigation bar on
 * top and a body that switches between three views. The top bar is padded by the status bar height
 * so it sits below the system bar. The body shows the loading skeleton, the empty state or the
 * item list, in that order of priority.
 */
package ru.valvario.video.ui.channel

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import org.koin.androidx.compose.koinViewModel
import ru.valvario.core.mvvm.BaseScreen
import ru.valvario.uikit.component.emptystate.EmptyState
import ru.valvario.uikit.component.navigationbar.NavigationBar

/**
 * The view model comes from Koin by default, and the modifier is applied to the Scaffold only.
 */
@Composable
internal fun ChannelListScreen(
    model: ChannelListScreenViewModel = koinViewModel(),
    modifier: Modifier = Modifier,
) {
    // The content lambda gets the current state and reads its navigation bar model, loading flag,
    // empty state and items.
    BaseScreen(
        viewModel = model,
    ) { state ->
        // Scaffold - базовый контейнер для экрана. Задает базовый background,
        // обеспечивает правильную работу системных баров и позволяет
        // добавлять TopBar/BottomBar/FAB при необходимости
        Scaffold(
            modifier = modifier,
            topBar = {
                NavigationBar(
                    model = state.navigationBarModel,
                    modifier = Modifier.padding(
                        top = WindowInsets.statusBars
                            .asPaddingValues()
                            .calculateTopPadding()
                    )
                )
            }
        ) { paddings ->
            Box(
                modifier = Modifier.padding(paddings),
                contentAlignment = Alignment.TopStart
            ) {
                // Branch order matters: while isLoading is true, the skeleton is shown even if an
                // empty state is also set.
                when {
                    state.isLoading -> ChannelListSkeleton()

                    // The null check is repeated with requireNotNull so the model gets a non-null
                    // value; the error message is only reached if the value is null on the second
                    // read.
                    state.emptyState != null -> EmptyState(
                        model = requireNotNull(state.emptyState) {
                            "EmptyState is null"
                        },
                    )

                    else -> ChannelListScreenContent(state.items)
                }
            }
        }
    }
}
