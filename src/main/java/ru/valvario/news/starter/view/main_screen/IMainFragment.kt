/*
 * Fragment contract extending IFragmentBack with switching to a given tab or the favorite tickers
 * tab.
 */
package ru.valvario.news.starter.view.main_screen

import ru.valvario.core.navigation.refactor.IFragmentBack
import ru.valvario.news.starter.common.navigation.Tabs

interface IMainFragment: IFragmentBack {
    fun goToTab(tab: Tabs)
    fun goToFavoriteTickersTab()
}
