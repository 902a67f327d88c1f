/*
 * Feed title entry carrying the selected category filters, tagged with the feed-title view type.
 */
package ru.valvario.news.starter.view.main_screen.viewdata

import ru.valvario.news.starter.model.main_page.CategoryItem

data class FeedTitleViewData(
    override val itemId: String,
    val selectedFilters : ArrayList<CategoryItem>
) : MainScreenNewsViewType {
    override val viewType: Int
        get() = MainScreenNewsViewTypes.FEED_TITLE_SECTION.type
}
