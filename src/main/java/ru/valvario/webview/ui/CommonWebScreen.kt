/*
 * Lays out the web screen from the view model's state inside BaseScreen. The page is always
 * composed, and the loading or error content is stacked on top of it in the same box rather than
 * replacing it.
 */
package ru.valvario.webview.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.valvario.core.mvvm.BaseScreen
import ru.valvario.uikit.component.emptystate.EmptyState
import ru.valvario.uikit.component.navigationbar.NavigationBar
import ru.valvario.uikit.component.progress.ProgressIndicator
import ru.valvario.webview.api.WebView
import ru.valvario.webview.api.WebViewUrlRoute

/**
 * The screen of a WebViewUrlRoute: a navigation bar over the web page, with the progress indicator
 * or the error state drawn over the page.
 */
@Composable
fun CommonWebScreen(
    route: WebViewUrlRoute,
    modifier: Modifier = Modifier,
    viewModel: CommonWebScreenViewModel = koinViewModel { parametersOf(route) },
) = BaseScreen(viewModel) { state ->
    Column(
        modifier = modifier.fillMaxSize().padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The column's top padding equals the status bar height, which keeps this bar clear of the
        // status bar.
        NavigationBar(state.navigationBar)
        // weight(1f) gives the box all the height left under the navigation bar.
        Box(
            modifier = Modifier.weight(1f)
        ) {
            with(state.content) {
                // The WebView stays in composition in every state, so the page and its navigator
                // are not torn down while an overlay shows.
                WebView(
                    userAgent = userAgent,
                    navigator = navigator,
                    modifier = Modifier.fillMaxSize(),
                    urlInterceptor = urlInterceptor,
                    onPageVisible = onPageVisible,
                    onError = onError,
                )
            }
            val emptyState = state.emptyStateModel
            // Loading wins over the error state, and with neither set only the page shows. Later
            // Box children draw above earlier ones, so either overlay covers the page.
            when {
                state.isLoading -> ProgressIndicator()
                emptyState != null -> EmptyState(emptyState)
            }
        }
    }
}
