package ru.valvario.articlelist.ui.profeed

import ru.valvario.core.mvvm.ViewModelState
import ru.valvario.uikit.component.base.UiKitModel
import ru.valvario.uikit.component.emptystate.EmptyStateModel

/**
 * Представляет состояние экрана.
 */
data class ProArticleListScreenState(
    val isLoading: Boolean,
    val emptyState: EmptyStateModel?,
    val content: Content
) : ViewModelState {

    /**
     * Представляет состояние списка.
     */
    data class Content(
        val items: List<UiKitModel>,
        val onItemVisible: (item: UiKitModel) -> Unit,
        val hasMore: Boolean,
        val onLoadMore: () -> Unit,
        val isRefreshing: Boolean,
        val onRefresh: () -> Unit
    )
}
