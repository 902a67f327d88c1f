/*
 * Describes what TickerScreen draws: loading first, then an optional empty state, then optional
 * content. Content pairs a tab row and selected page index with the per-page states and a callback
 * for page changes.
 */
package ru.valvario.tickers.ui.details

import ru.valvario.core.mvvm.ViewModelState
import ru.valvario.tickers.ui.details.tab.TabScreenState
import ru.valvario.uikit.component.emptystate.EmptyStateModel
import ru.valvario.uikit.component.navigationbar.NavigationBarModel
import ru.valvario.uikit.component.tabrow.TabRowModel

data class TickerScreenState(
    val navigationBarModel: NavigationBarModel,
    val isLoading: Boolean,
    val emptyStateModel: EmptyStateModel?,
    val content: Content?
) : ViewModelState {

    data class Content(
        val tabRowModel: TabRowModel,
        val selectedPageIndex: Int,
        val screenStates: List<TabScreenState>,
        val onPagerPageChanged: (Int) -> Unit
    )
}
