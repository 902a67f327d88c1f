/*
 * Renders the category news screen inside the app theme, handing the route and modifier to the
 * category news composable.
 */
package ru.valvario.articlelist.ui.category

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.articlelist.api.navigation.CategoryNewsRoute
import ru.valvario.articlelist.ui.category.compose.CategoryNewsComposable
import ru.valvario.core.resources.theme.RbcNewsTheme

@Composable
internal fun CategoryNewsScreen(
    route: CategoryNewsRoute,
    modifier: Modifier = Modifier,
) {
    RbcNewsTheme {
        // Buttons appear only when the route reports subscription as available; otherwise
        // showButtons is false.
        val subscriptionAvailable = route.isSubscriptionAvailable
        CategoryNewsComposable(
            route = route,
            modifier = modifier,
            showButtons = subscriptionAvailable,
        )
    }
}
