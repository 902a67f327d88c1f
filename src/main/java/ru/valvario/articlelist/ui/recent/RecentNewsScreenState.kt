/*
 * Holds one immutable snapshot of a screen: navigation bar, loading flag, an optional empty-state
 * model and the list content with its callbacks.
 */
package ru.valvario.articlelist.ui.recent

import ru.valvario.core.mvvm.ViewModelState
import ru.valvario.uikit.component.base.UiKitModel
import ru.valvario.uikit.component.emptystate.EmptyStateModel
import ru.valvario.uikit.component.navigationbar.NavigationBarModel

internal data class RecentNewsScreenState(
    val navigationBarModel: NavigationBarModel,
    val isLoading: Boolean,
    val emptyStateModel: EmptyStateModel?,
    val content: Content,
) : ViewModelState {
    /**
     * Data-class equality here also compares the two lambdas, which usually compare by reference,
     * so recreating them makes otherwise equal Content values unequal.
     */
    data class Content(
        val items: List<UiKitModel>,
        val isLoadingMoreVisible: Boolean,
        val onLoadMore: () -> Unit,
        val onItemViewed: (UiKitModel) -> Unit,
    )
}
