/*
 * Builds the ticker tab screen state and keeps one selected tab index shared by the tab row and
 * the pager. Tab-row taps and pager page changes both write currentSelectedTabIndex, whose
 * observer reports the matching analytics event and copies the index into state. The search click
 * navigates to the search screen and reports its own event.
 */
package ru.valvario.tickers.ui.main

import kotlin.properties.Delegates

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.tickers.ui.Strings
import ru.valvario.tickers.ui.main.tab.TickerListTab
import ru.valvario.tickers.ui.search.TickerSearchScreenRoute
import ru.valvario.uikit.component.searchbar.SearchBarModel
import ru.valvario.uikit.component.tabrow.TabRowModel
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.favoriteStarMediumStroked

class TickerMainTabScreenViewModel(
	private val analytics: RbcAnalytics,
) : BaseViewModel<TickerMainTabScreenState>() {

	private val tabs: List<TickerListTab> = TickerListTab.entries

	/**
	 * Every assignment of a different index reports the tab's analytics event and pushes the
	 * index into state. The index must lie within tabs, or the lookup throws.
	 */
	private var currentSelectedTabIndex: Int by Delegates.observable(0) { _, oldValue, newValue ->
		if (oldValue == newValue) return@observable
		// Reached only for a new index, so a tab tap followed by the pager settling on that same
		// page reports once.
		analytics.report {
			when (tabs[newValue]) {
				TickerListTab.Favorites -> allTickersFavoriteClicked()
				TickerListTab.Goods -> allTickersGoodsClicked()
				TickerListTab.Bond -> allTickersBondClicked()
				TickerListTab.Currency -> allTickersCurrencyClicked()
				TickerListTab.Share -> allTickersStockClicked()
			}
		}
		updateState()
	}

	/**
	 * Only this state's callbacks write currentSelectedTabIndex, so it is still 0 here and both
	 * selected indexes start at 0.
	 */
	override fun initialState() = TickerMainTabScreenState(
		title = Strings.localized().indicators,
		searchBarModel = SearchBarModel(
			initialSearchText = "",
			onSearchTextChanged = {},
		),
		onSearchClick = {
			navigateTo(TickerSearchScreenRoute)
			analytics.report { allTickersSearchClicked() }
		},
		tabRowModel = TabRowModel(
			items = tabs.map { tab ->
				if (tab == TickerListTab.Favorites) {
					TabRowModel.Item(icon = IconPack.favoriteStarMediumStroked)
				} else {
					TabRowModel.Item(title = tab.title(Strings.localized()))
				}
			},
			selectedIndex = currentSelectedTabIndex,
			onSelectedChanged = { tabIndex ->
				currentSelectedTabIndex = tabIndex
			},
		),
		pages = tabs,
		selectedPageIndex = currentSelectedTabIndex,
		onPagerPageChanged = { pageIndex ->
			currentSelectedTabIndex = pageIndex
		},
	).also {
		// The observer does not fire for the initial 0, so the opening event is reported here.
		analytics.report {
			allTickersFavoriteClicked()
		}
	}

	/**
	 * Writes the same index to the tab row and the pager so both show one selection.
	 */
	private fun updateState() {
		updateState {
			it.copy(
				tabRowModel = it.tabRowModel.copy(
					selectedIndex = currentSelectedTabIndex,
				),
				selectedPageIndex = currentSelectedTabIndex,
			)
		}
	}
}
