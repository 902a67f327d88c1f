/*
 * Holds the state of an article collection screen: navigation bar, loading flag, optional empty
 * state, and a content block with items, a refreshing flag and callbacks.
 */
package ru.valvario.articlelist.ui.collection

import ru.valvario.core.mvvm.ViewModelState
import ru.valvario.uikit.component.base.UiKitModel
import ru.valvario.uikit.component.emptystate.EmptyStateModel
import ru.valvario.uikit.component.navigationbar.NavigationBarModel

data class ArticleCollectionScreenState(
    val navigationBarModel: NavigationBarModel,
    val isLoading: Boolean,
    val emptyStateModel: EmptyStateModel?,
    val content: Content,
) : ViewModelState {
    /**
     * Callbacks are data-class properties, so equality also compares lambda instances.
     */
    data class Content(
        val items: List<UiKitModel>,
        val onItemViewed: (UiKitModel) -> Unit,
        val isRefreshing: Boolean,
        val onRefresh: Function0<Unit>,
    ) {
    }
}
