/*
 * Immutable screen state: title, search bar, tab row and pager pages, with callbacks that pass
 * search clicks and pager page indexes back to whoever builds it.
 */
package ru.valvario.tickers.ui.main

import ru.valvario.core.mvvm.ViewModelState
import ru.valvario.tickers.ui.main.tab.TickerListTab
import ru.valvario.uikit.component.searchbar.SearchBarModel
import ru.valvario.uikit.component.tabrow.TabRowModel

data class TickerMainTabScreenState(
	val title: String,
	val searchBarModel: SearchBarModel,
	val onSearchClick: () -> Unit,
	val tabRowModel: TabRowModel,
	val pages: List<TickerListTab>,
	val selectedPageIndex: Int,
	val onPagerPageChanged: (currentPage: Int) -> Unit,
) : ViewModelState
