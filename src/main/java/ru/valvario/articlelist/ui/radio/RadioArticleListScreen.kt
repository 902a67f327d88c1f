/*
 * Shows the radio article list screen, obtaining its view model from Koin with the route passed as
 * a parameter and redrawing whenever that model's state changes. The state carries the navigation
 * bar model, a loading flag, an optional empty-state model and the list content, and the body
 * shows exactly one of skeleton, empty state or content.
 */
package ru.valvario.articlelist.ui.radio

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.valvario.articlelist.api.navigation.RadioArticleListRoute
import ru.valvario.core.mvvm.BaseScreen
import ru.valvario.uikit.component.emptystate.EmptyState
import ru.valvario.uikit.component.navigationbar.NavigationBar

@Composable
fun RadioArticleListScreen(
    route: RadioArticleListRoute,
    modifier: Modifier = Modifier,
    model: RadioArticleListScreenViewModel = koinViewModel(parameters = { parametersOf(route) }),
) {
    // Reading the state through this delegate makes the screen recompose each time the model emits
    // a new state.
    val state by model.state.collectAsState()
    BaseScreen(viewModel = model) {
        // The bar adds its own top padding equal to the status bar inset, and the Scaffold's inner
        // paddings go to the body Box so the body starts below the bar.
        Scaffold(
            modifier = modifier,
            topBar = {
                NavigationBar(
                    model = state.navigationBarModel,
                    modifier = Modifier.padding(
                        top = WindowInsets.statusBars.asPaddingValues()
                            .calculateTopPadding()
                    ),
                )
            },
        ) { paddings ->
            val (_, isLoading, emptyModel, content) = state
            Box(
                modifier = Modifier.padding(paddings),
                contentAlignment = Alignment.TopStart,
            ) {
                // Order matters: loading wins even if an empty model is set, and content shows
                // only when neither applies.
                when {
                    isLoading -> RadioArticleListScreenSkeleton()
                    emptyModel != null -> EmptyState(emptyModel)
                    else -> RadioArticleListScreenContent(content)
                }
            }
        }
    }
}
