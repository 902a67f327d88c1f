/*
 * A main-list row for the filter button section that carries the selected CategoryItem filters,
 * with its viewType fixed to FILTER_BUTTON_SECTION.
 */
package ru.valvario.news.starter.view.main_screen.viewdata

import java.util.ArrayList

import ru.valvario.news.starter.model.main_page.CategoryItem

data class FilterButtonViewData(
    override val itemId: String,
    val selectedFilters: ArrayList<CategoryItem>
) : MainScreenNewsViewType {
    override val viewType: Int
        get() = MainScreenNewsViewTypes.FILTER_BUTTON_SECTION.type
}
