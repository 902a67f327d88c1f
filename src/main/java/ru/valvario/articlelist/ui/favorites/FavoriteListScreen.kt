/*
 * Draws the favorites screen from the view model's state, which BaseScreen passes in. A Scaffold
 * puts the navigation bar below the status bar and draws the body inside the Scaffold's paddings.
 * The body shows exactly one view chosen from the state by priority.
 */
package ru.valvario.articlelist.ui.favorites

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.koin.compose.viewmodel.koinViewModel
import ru.valvario.core.mvvm.BaseScreen
import ru.valvario.uikit.component.emptystate.EmptyState
import ru.valvario.uikit.component.navigationbar.NavigationBar

@Composable
internal fun FavoriteListScreen(
    model: FavoriteListScreenViewModel = koinViewModel(),
    modifier: Modifier = Modifier,
) {
    BaseScreen(viewModel = model) { state ->
        Scaffold(
            modifier = modifier,
            topBar = {
                NavigationBar(
                    model = state.navigationBarModel,
                    modifier = Modifier.padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding())
                )
            }
        ) { paddings ->
            Box(
                Modifier
                    .padding(paddings),
            ) {
                // Destructuring goes by position, so reordering the state's properties changes
                // which values land here; the first component is ignored.
                val (_, isLoading, emptyModel, content) = state
                // Branch order sets priority: loading beats a present empty model, which beats
                // content; with none set, the Box stays blank.
                when {
                    isLoading -> {
                        FavoriteListScreenSkeleton()
                    }
                    emptyModel != null -> {
                        EmptyState(model = emptyModel)
                    }
                    content != null -> {
                        FavoriteListScreenContent(content)
                    }
                }
            }
        }
    }
}
