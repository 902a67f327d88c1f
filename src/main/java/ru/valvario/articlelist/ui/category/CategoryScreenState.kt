/*
 * Describes the category screen as one immutable state value: optional loading and error parts sit
 * beside a required content part, and each part carries the callbacks the screen calls back into,
 * such as back navigation, subscribe, refresh and load-more.
 */
package ru.valvario.articlelist.ui.category

import androidx.compose.ui.graphics.Color
import ru.valvario.core.mvvm.ViewModelState
import ru.valvario.uikit.component.announce.AnnounceModel
import ru.valvario.uikit.component.base.UiKitModel
import ru.valvario.uikit.component.emptystate.EmptyStateModel

data class CategoryScreenState(
    val loading: CategoryScreenState.Loading?,
    val error: CategoryScreenState.Error?,
    val content: Content,
) : ViewModelState {
    data class Loading(
        val onBackClick: () -> Unit,
    )

    data class Error(
        val onBackClick: () -> Unit,
        val errorState: EmptyStateModel,
    )

    /**
     * Content is not nullable, so a content value is present even while loading or error is set.
     */
    data class Content(
        val title: String,
        val subtitle: String?,
        val color: Color,
        val isSubscribeButtonVisible: Boolean,
        val isSubscribed: Boolean,
        val onSubscribeClick: () -> Unit,
        val onBackClick: () -> Unit,
        val items: List<AnnounceModel>,
        val onItemVisible: (UiKitModel) -> Unit,
        val isLoadingMoreVisible: Boolean,
        val onLoadMore: () -> Unit,
        val isRefreshing: Boolean,
        val onRefresh: () -> Unit,
    )
}
