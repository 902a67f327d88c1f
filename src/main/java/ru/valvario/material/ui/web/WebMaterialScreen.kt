/*
 * Builds a full-height web page screen: a navigation bar on top, a web view filling the remaining
 * height with a loading indicator or empty state drawn over it, then a player and a toolbar at the
 * bottom. Its view model is created by Koin with the route as a parameter, and the layout is drawn
 * from the state received through BaseScreen. The player composable is looked up once from the
 * root Koin scope.
 */
package ru.valvario.material.ui.web

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import org.koin.mp.KoinPlatformTools
import ru.valvario.core.mvvm.BaseScreen
import ru.valvario.core.utils.composer.UiModelComposable
import ru.valvario.material.api.WebMaterialRoute
import ru.valvario.player.api.PlayerUiModel
import ru.valvario.uikit.component.base.ContentOf
import ru.valvario.uikit.component.emptystate.EmptyState
import ru.valvario.uikit.component.navigationbar.NavigationBar
import ru.valvario.uikit.component.progress.ProgressIndicator
import ru.valvario.webview.api.WebView

@Composable
fun WebMaterialScreen(
    route: WebMaterialRoute,
    modifier: Modifier = Modifier,
    viewModel: WebMaterialScreenViewModel = koinViewModel { parametersOf(route) },
    // Player composable is resolved from the root Koin scope by its model type
    player: UiModelComposable<PlayerUiModel> = remember {
        // Wrapped in remember so the scope lookup is not repeated on every recomposition; the
        // TypeQualifier is needed because UiModelComposable::class cannot carry its type argument,
        // so bindings for different model types are told apart only by the qualifier.
        KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope
            .get(UiModelComposable::class, TypeQualifier(PlayerUiModel::class))
    }
) = BaseScreen(viewModel) { state ->
    Column(
        modifier = modifier.fillMaxSize().padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        NavigationBar(state.navigationBar)
        // weight(1f) gives this box all height left after the navigation bar, player and toolbar
        // are measured.
        Box(
            modifier = Modifier.weight(1f)
        ) {
            val (_, isLoading, emptyState, content) = state
            with(content) {
                WebView(
                    userAgent = userAgent,
                    navigator = navigator,
                    modifier = Modifier.fillMaxSize(),
                    urlInterceptor = urlInterceptor,
                    onPageVisible = onPageVisible,
                    onError = onError,
                )
            }
            when {
                // Only the first true branch is drawn, so loading hides the empty state; either
                // one is drawn after the web view and so sits on top of it.
                isLoading -> ProgressIndicator()
                emptyState != null -> EmptyState(emptyState)
            }
        }
        player(PlayerUiModel, Modifier)
        // Bottom inset padding keeps the toolbar above the system navigation bar, matching the
        // status-bar padding on the column.
        ContentOf(
            model = state.content.toolbar,
            modifier = Modifier
                .padding(bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding())
        )
    }
}
