/*
 * Immutable state for an article list screen, pairing a loader flag and an optional empty-state
 * model with the list content and the callbacks for visibility, paging and refresh.
 */
package ru.valvario.articlelist.ui.ticker

import ru.valvario.core.mvvm.ViewModelState
import ru.valvario.uikit.component.announce.AnnounceModel
import ru.valvario.uikit.component.base.UiKitModel
import ru.valvario.uikit.component.emptystate.EmptyStateModel
import ru.valvario.uikit.component.title.TitleModel

data class TickerArticleListScreenState(
    val showLoader: Boolean,
    val emptyState: EmptyStateModel?,
    val content: Content
) : ViewModelState {

    /**
     * Holds lambdas, so data-class equality compares them by reference, and recreating callbacks
     * makes otherwise identical states unequal.
     */
    data class Content(
        val title: TitleModel,
        val items: List<AnnounceModel>,
        val onItemVisible: (UiKitModel) -> Unit,
        val isLoading: Boolean,
        val onLoadMore: () -> Unit,
        val isRefreshing: Boolean,
        val onRefresh: () -> Unit
    )
}
