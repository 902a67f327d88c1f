/*
 * Holds the radio article list screen's state as one value: navigation bar, a loading flag, an
 * optional empty state, and the list content.
 */
package ru.valvario.articlelist.ui.radio

import ru.valvario.core.mvvm.ViewModelState
import ru.valvario.uikit.component.announce.AnnounceModel
import ru.valvario.uikit.component.base.UiKitModel
import ru.valvario.uikit.component.emptystate.EmptyStateModel
import ru.valvario.uikit.component.navigationbar.NavigationBarModel

/**
 * Состояние для экрана со списком статей радио.
 */
data class RadioArticleListScreenState(
	val navigationBarModel: NavigationBarModel,
	val isLoading: Boolean,
	val emptyState: EmptyStateModel?,
	val content: Content
) : ViewModelState 
{
	// Keeps the paging and refresh flags beside the callbacks that trigger them. Data class
	// equality compares these lambdas by reference, so fresh lambda instances make otherwise equal
	// states unequal.
	data class Content(
		val items: List<AnnounceModel>,
		val onItemVisible: (UiKitModel) -> Unit,
		val isLoadingMore: Boolean,
		val onLoadMore: () -> Unit,
		val isRefreshing: Boolean,
		val onRefresh: () -> Unit
	)
}
