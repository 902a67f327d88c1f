/*
 * Row data for the main screen's currency list section view type.
 */
package ru.valvario.news.starter.view.main_screen.viewdata

data class CurrencyListViewData(override val itemId: String): MainScreenNewsViewType {
    override val viewType: Int
        get() = MainScreenNewsViewTypes.CURRENCY_LIST_SECTION.type
}
