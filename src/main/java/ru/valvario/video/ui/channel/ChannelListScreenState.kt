/*
 * Immutable state for the channel list screen. It starts in loading, with no error empty state and
 * an empty card list, until the view model copies in new values.
 */
package ru.valvario.video.ui.channel

import ru.valvario.core.mvvm.ViewModelState
import ru.valvario.uikit.component.category.card.CategoryCardModel
import ru.valvario.uikit.component.emptystate.EmptyStateModel
import ru.valvario.uikit.component.navigationbar.NavigationBarModel

internal data class ChannelListScreenState(
    val navigationBarModel: NavigationBarModel,
    val isLoading: Boolean = true,
    val emptyState: EmptyStateModel? = null,
    val items: List<CategoryCardModel> = emptyList(),
) : ViewModelState
