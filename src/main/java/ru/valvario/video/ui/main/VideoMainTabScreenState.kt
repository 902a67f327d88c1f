/*
 * Holds the earlier video tab's state as immutable values: a title, a loading flag, an optional
 * empty state and an optional Content of the tab's sections. Being a data class, it changes
 * through copy, and equal states compare equal.
 */
package ru.valvario.video.ui.main

import ru.valvario.core.mvvm.ViewModelState
import ru.valvario.uikit.component.announce.AnnounceModel
import ru.valvario.uikit.component.button.ButtonModel
import ru.valvario.uikit.component.category.card.CategoryCardModel
import ru.valvario.uikit.component.emptystate.EmptyStateModel
import ru.valvario.uikit.component.title.TitleModel

/**
 * State of the earlier Compose video tab (VideoMainTabScreen): the fields its view model writes and
 * its screen and content read. The screen destructures the first four in this order.
 */
data class VideoMainTabScreenState(
    val title: String,
    val isLoading: Boolean,
    val emptyStateModel: EmptyStateModel? = null,
    val content: Content? = null,
) : ViewModelState {
    /**
     * Only the popular title and list and the single otherAnnounce may be absent. The refresh flag
     * and onRefresh live here, so pull-to-refresh state exists only while content is non-null.
     */
    data class Content(
        val liveAnnounce: AnnounceModel,
        val popularTitle: TitleModel?,
        val popularAnnounces: List<AnnounceModel>?,
        val lastTitle: TitleModel,
        val lastAnnounces: List<AnnounceModel>,
        val categoriesTitle: TitleModel,
        val categories: List<CategoryCardModel>,
        val otherTitle: TitleModel,
        val otherAnnounce: AnnounceModel?,
        val otherAnnounces: List<AnnounceModel>,
        val allButton: ButtonModel,
        val isRefreshing: Boolean,
        val onRefresh: () -> Unit,
    )
}
