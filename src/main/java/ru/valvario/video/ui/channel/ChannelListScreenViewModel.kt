/*
 * Loads TV categories when the state is initialised and turns them into clickable category cards.
 * load sets the loading flag, then writes either an error empty state or the mapped card list. The
 * error state's retry action calls load again. Clicking a card first reports an analytics event
 * and then navigates to the video list for that category.
 */
package ru.valvario.video.ui.channel

import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.uikit.component.category.card.CategoryCardModel
import ru.valvario.uikit.component.cover.CoverModel
import ru.valvario.uikit.component.emptystate.EmptyStateModel
import ru.valvario.uikit.component.navigationbar.NavigationBarModel
import ru.valvario.video.api.domain.model.TvCategory
import ru.valvario.video.api.domain.model.VideosListType
import ru.valvario.video.api.domain.repository.VideosRepository
import ru.valvario.video.api.ui.VideosListRoute
import ru.valvario.video.ui.Strings

internal class ChannelListScreenViewModel(
    private val repository: VideosRepository,
    private val analytics: RbcAnalytics,
) : BaseViewModel<ChannelListScreenState>() {

    /**
     * The router is looked up inside the lambda when the back button is clicked, not while the
     * initial state is built.
     */
    override fun initialState() = ChannelListScreenState(
        navigationBarModel = NavigationBarModel(
            title = Strings.localized().channelsTitle,
            onBackClickAction = { requireRouter().navigateBack() },
        ),
    )

    override fun onStateInit() {
        super.onStateInit()
        load()
    }

    private fun load() {
        viewModelScope.launch {
            // Clearing emptyState hides an earlier error while a retry runs. Items from before are
            // left untouched until new data arrives.
            updateState { it.copy(isLoading = true, emptyState = null) }
            // Only one of the two handlers below runs: onFailure for a failed result, onSuccess
            // for a successful one.
            repository.getTvCategories()
                .onFailure {
                    // Items are not changed here, so after a failed first load the screen shows
                    // only the error state and its retry action.
                    updateState {
                        it.copy(
                            isLoading = false,
                            emptyState = EmptyStateModel.Preset.error { load() },
                        )
                    }
                }
                .onSuccess { list ->
                    updateState {
                        // For each cover, 90.dp.value.toInt() passes the plain number 90, a dp
                        // value rather than pixels, as the height to horizontalCover. The first
                        // element of the returned pair is used, and null becomes an empty string.
                        it.copy(
                            isLoading = false,
                            emptyState = null,
                            items = list.map { category ->
                                CategoryCardModel(
                                    cover = CoverModel(
                                        category.horizontalCover(height = 90.dp.value.toInt()).first.orEmpty(),
                                    ),
                                    onClick = { onCategoryClick(category) },
                                )
                            },
                        )
                    }
                }
        }
    }

    private fun onCategoryClick(category: TvCategory) {
        // The event is keyed by the category nick and is sent before navigation.
        analytics.report { broadcastFeedClicked(category.nick) }
        // The route carries the Category list type, the category id and title, and null as its
        // last argument.
        requireRouter().navigateTo(
            VideosListRoute(
                VideosListType.Category,
                category.id,
                category.title,
                null,
            ),
        )
    }
}
