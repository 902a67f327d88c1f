/*
 * Holds the view-model state for the feed filter screen: a loading flag, an optional empty state,
 * the dropdown content, and the navigation bar and apply button models.
 */
package ru.valvario.pro.ui.feedfilter

import ru.valvario.core.mvvm.ViewModelState
import ru.valvario.uikit.component.button.ButtonModel
import ru.valvario.uikit.component.emptystate.EmptyStateModel
import ru.valvario.uikit.component.filter.dropdown.DropDownModel
import ru.valvario.uikit.component.navigationbar.NavigationBarModel

data class ProFeedFilterScreenState(
    val isLoading: Boolean,
    val emptyStateModel: EmptyStateModel?,
    val content: Content,
    val navigationBarModel: NavigationBarModel,
    val applyButton: ButtonModel,
) : ViewModelState {
    /**
     * Wraps the dropdown list that ProFeedFilterScreenContent renders by index.
     */
    data class Content(
        val items: List<DropDownModel>,
    )
}
