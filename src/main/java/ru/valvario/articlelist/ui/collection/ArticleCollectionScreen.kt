/*
 * Shows an article collection for a navigation route. A view model obtained from Koin, with the
 * route as its parameter, is handed to BaseScreen, and its lambda receives the current state. A
 * scaffold puts a navigation bar, built from that state, on top and fills the body with one of
 * three views: a loading skeleton, an empty state or the article content.
 */
package ru.valvario.articlelist.ui.collection

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.WindowInsets
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.valvario.articlelist.api.navigation.ArticleCollectionScreenRoute
import ru.valvario.core.mvvm.BaseScreen
import ru.valvario.uikit.component.emptystate.EmptyState
import ru.valvario.uikit.component.navigationbar.NavigationBar

@Composable
internal fun ArticleCollectionScreen(
    route: ArticleCollectionScreenRoute,
    viewModel: ArticleCollectionScreenViewModel = koinViewModel { parametersOf(route) },
    modifier: Modifier = Modifier,
) {
    BaseScreen(viewModel) { state ->
        Scaffold(
            modifier = modifier,
            topBar = {
                NavigationBar(
                    model = state.navigationBarModel,
                    modifier = Modifier.padding(
                        top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding(),
                    ),
                )
            },
        ) { paddings ->
            Box(
                modifier = Modifier.padding(paddings),
            ) {
                // Destructuring is positional, so it depends on the order of the state's
                // components; the first component is skipped here.
                val (_, isLoading, emptyStateModel, content) = state
                // Branches are checked in order, so loading wins even when an empty-state model is
                // present; content is shown only when neither applies.
                when {
                    isLoading -> {
                        ArticleCollectionScreenSkeleton()
                    }

                    emptyStateModel != null -> {
                        EmptyState(emptyStateModel)
                    }

                    else -> {
                        ArticleCollectionScreenContent(content)
                    }
                }
            }
        }
    }
}
