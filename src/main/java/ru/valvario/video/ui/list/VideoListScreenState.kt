/*
 * Immutable snapshot of the video list screen, with its bar models, loading flag, optional
 * empty-state model and paged content whose callbacks let the view ask for more items or a
 * refresh.
 */
package ru.valvario.video.ui.list

import ru.valvario.core.mvvm.ViewModelState
import ru.valvario.uikit.component.announce.AnnounceModel
import ru.valvario.uikit.component.emptystate.EmptyStateModel
import ru.valvario.uikit.component.navigationbar.NavigationBarModel
import ru.valvario.uikit.component.searchbar.SearchBarModel

data class VideoListScreenState(
    val navigationBarModel: NavigationBarModel,
    val searchBarModel: SearchBarModel,
    val isLoading: Boolean,
    val emptyStateModel: EmptyStateModel?,
    val content: Content,
) : ViewModelState {

    /**
     * Holding lambdas makes data-class equality depend on the identity of the callback instances.
     */
    data class Content(
        val items: List<AnnounceModel>,
        val isLoadingMore: Boolean,
        val onLoadMore: () -> Unit,
        val isRefreshing: Boolean,
        val onRefresh: () -> Unit,
    )
}
