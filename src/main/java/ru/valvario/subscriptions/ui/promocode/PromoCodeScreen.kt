/*
 * Renders the promo code screen as a navigation bar above a full-size WebView, with a progress
 * indicator or empty state laid over the page. BaseScreen supplies each state from the view model,
 * which Koin provides by default, and the WebView takes its user agent, navigator, URL interceptor
 * and page callbacks from the state's content part.
 */
package ru.valvario.subscriptions.ui.promocode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import org.koin.compose.viewmodel.koinViewModel
import ru.valvario.core.mvvm.BaseScreen
import ru.valvario.uikit.component.emptystate.EmptyState
import ru.valvario.uikit.component.navigationbar.NavigationBar
import ru.valvario.uikit.component.progress.ProgressIndicator
import ru.valvario.webview.api.WebView

@Composable
internal fun PromoCodeScreen(
    modifier: Modifier = Modifier,
    model: PromoCodeScreenViewModel = koinViewModel(),
) {
    BaseScreen(viewModel = model) { state ->
        val (_, isLoading, emptyState, content) = state

        // Top padding equals the status bar inset, so content starts below the status bar.
        Column(
            modifier = modifier.fillMaxSize().padding(top = WindowInsets.Companion.statusBars.asPaddingValues().calculateTopPadding()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            NavigationBar(model = state.navigationBar)
            // The Box stacks its children, so the overlay drawn after the WebView sits above it.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                WebView(
                    userAgent = content.userAgent,
                    navigator = content.navigator,
                    modifier = Modifier.fillMaxSize(),
                    urlInterceptor = content.urlInterceptor,
                    onPageVisible = content.onPageVisible,
                    onError = content.onError,
                )
                // Loading wins over the empty state, and when neither applies nothing covers the
                // page.
                when {
                    isLoading -> ProgressIndicator()
                    emptyState != null -> EmptyState(model = emptyState)
                    else -> Unit
                }
            }
        }
    }
}
