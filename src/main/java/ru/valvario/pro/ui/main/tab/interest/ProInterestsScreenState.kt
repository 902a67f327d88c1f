/*
 * Holds the interests screen's view state: a loading flag, an optional empty-state model, and the
 * dropdown items wrapped in the nested Content class.
 */
package ru.valvario.pro.ui.main.tab.interest

import ru.valvario.core.mvvm.ViewModelState
import ru.valvario.uikit.component.emptystate.EmptyStateModel
import ru.valvario.uikit.component.filter.dropdown.DropDownModel

data class ProInterestsScreenState(
    val isLoading: Boolean,
    val emptyStateModel: EmptyStateModel?,
    val content: Content
) : ViewModelState {
    data class Content(
        val items: List<DropDownModel>
    )

}
