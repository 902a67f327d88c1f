/*
 * Shows the category news screen by resolving a view model from Koin with the route as its
 * parameter, then drawing a skeleton, error or content view from the state that BaseScreen passes
 * down.
 */
package ru.valvario.articlelist.ui.category

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.valvario.articlelist.api.navigation.CategoryNewsRoute
import ru.valvario.core.mvvm.BaseScreen

@Composable
internal fun CategoryScreen(
    route: CategoryNewsRoute,
    modifier: Modifier = Modifier,
    model: CategoryScreenViewModel = koinViewModel { parametersOf(route) }
) {
    // Loading is checked before error, so a non-null loading state wins even when an error is also
    // set; content is drawn only when both are null.
    BaseScreen(model, false) { (loadingState, errorState, contentState) ->
        if (loadingState != null) {
            CategoryScreenSkeleton(loadingState.onBackClick, modifier)
        } else if (errorState != null) {
            CategoryScreenError(errorState.onBackClick, errorState.errorState, modifier)
        } else {
            CategoryScreenContent(contentState, modifier)
        }
    }
}
