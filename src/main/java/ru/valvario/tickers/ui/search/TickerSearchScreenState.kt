/*
 * Immutable state for the ticker search screen, pairing a navigation bar and search bar with
 * optional content that is either recently searched items or search results.
 */
package ru.valvario.tickers.ui.search

import ru.valvario.core.mvvm.ViewModelState
import ru.valvario.uikit.component.base.UiKitModel
import ru.valvario.uikit.component.emptystate.EmptyStateModel
import ru.valvario.uikit.component.navigationbar.NavigationBarModel
import ru.valvario.uikit.component.searchbar.SearchBarModel
import ru.valvario.uikit.component.title.TitleModel

data class TickerSearchScreenState(
    val navigationBarModel: NavigationBarModel,
    val searchBarModel: SearchBarModel,
    val content: Content?,
) : ViewModelState {

    /**
     * Sealed, so a when over Content can cover exactly these two cases without an else branch.
     */
    sealed interface Content {
        data class RecentlySearched(
            val titleModel: TitleModel?,
            val items: List<UiKitModel>,
        ) : Content

        data class SearchResult(
            val emptyStateModel: EmptyStateModel?,
            val items: List<UiKitModel>,
        ) : Content
    }
}
