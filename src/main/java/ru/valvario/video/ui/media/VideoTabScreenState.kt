/*
 * Immutable state for the video tab screen, holding a title, a loading flag, and an optional
 * empty-state model and optional content, each of which may be null.
 */
package ru.valvario.video.ui.media

import ru.valvario.core.mvvm.ViewModelState
import ru.valvario.uikit.component.announce.AnnounceModel
import ru.valvario.uikit.component.button.ButtonModel
import ru.valvario.uikit.component.category.card.CategoryCardModel
import ru.valvario.uikit.component.emptystate.EmptyStateModel
import ru.valvario.uikit.component.title.TitleModel

data class VideoTabScreenState(
    val title: String,
    val isLoading: Boolean,
    val emptyStateModel: EmptyStateModel?,
    val content: Content?
) : ViewModelState{
    /**
     * Groups the models for each section of the content. The popular title, the popular list and
     * the single other announce may be null; every other section model is required. Because
     * onRefresh is a lambda inside a data class, equals compares it by reference, so two states
     * that differ only in the lambda instance are not equal.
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
        val onRefresh: () -> Unit
    )
}
