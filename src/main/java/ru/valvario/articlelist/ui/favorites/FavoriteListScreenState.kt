/*
 * Immutable state for a favorites list screen: a navigation bar, a loading flag, and an optional
 * empty state or list content.
 */
package ru.valvario.articlelist.ui.favorites

import ru.valvario.core.mvvm.ViewModelState
import ru.valvario.uikit.component.announce.favorite.FavoriteSmallAnnounceModel
import ru.valvario.uikit.component.emptystate.EmptyStateModel
import ru.valvario.uikit.component.navigationbar.NavigationBarModel

data class FavoriteListScreenState(
    val navigationBarModel: NavigationBarModel,
    val isLoading: Boolean,
    val emptyStateModel: EmptyStateModel?,
    val content: Content?
) : ViewModelState {

    /**
     * Lambdas are compared by reference in data-class equality, so a new callback makes otherwise
     * equal states unequal.
     */
    data class Content(
        val items: List<FavoriteSmallAnnounceModel>,
        val isLoadingMoreVisible: Boolean,
        val onLoadMore: () -> Unit,
        val isRefreshing: Boolean,
        val onRefresh: () -> Unit
    )
}
