/*
 * Renders a screen from a TestersScreenState. A scaffold shows a top navigation bar with the
 * state's title, and back taps go to backClick. Below it, a vertically scrolling column draws each
 * entry of state.items in order.
 */
package ru.valvario.testers.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.uikit.component.base.ContentOf
import ru.valvario.uikit.component.navigationbar.NavigationBar

@Composable
internal fun TestersScreenContent(
    state: TestersScreenState,
    modifier: Modifier = Modifier,
) {
    // The top bar is padded by the status-bar inset so it sits below the status bar. The body
    // applies innerPadding so it starts beneath the bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            NavigationBar(
                title = state.titleText,
                onBackClick = state::backClick,
                modifier = Modifier.padding(
                    top = WindowInsets
                        .statusBars
                        .asPaddingValues()
                        .calculateTopPadding(),
                ),
            )
        },
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .verticalScroll(rememberScrollState()),
        ) {
            // Every item is composed at once inside the scrolling column, not lazily.
            state.items.forEach { child ->
                ContentOf(child)
            }
            // This spacer is as tall as the bottom system-bar inset, so the last item can scroll
            // clear of the system bars.
            Spacer(
                modifier = Modifier.height(
                    WindowInsets.systemBars.asPaddingValues().calculateBottomPadding()
                )
            )
        }
    }
}
