/*
 * Holds everything the interest list screen reads; isLoading and emptyStateModel decide whether
 * content is shown at all.
 */
package ru.valvario.articlelist.ui.interests

import ru.valvario.core.mvvm.ViewModelState
import ru.valvario.uikit.component.base.UiKitModel
import ru.valvario.uikit.component.emptystate.EmptyStateModel
import ru.valvario.uikit.component.navigationbar.NavigationBarModel

data class InterestListScreenState(
    val navigationBarModel: NavigationBarModel,
    val isLoading: Boolean,
    val emptyStateModel: EmptyStateModel?,
    val content: Content
) : ViewModelState {
    /**
     * Content is still required while loading or empty, even though the screen ignores it then.
     */
    data class Content(val items: List<UiKitModel>)
}
