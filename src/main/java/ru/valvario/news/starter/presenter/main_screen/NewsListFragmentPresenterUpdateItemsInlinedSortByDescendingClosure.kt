/*
 * Sorts NewsItemViewData by timestamp in descending order: the arguments go into compareValues
 * swapped, so a later timestamp sorts earlier.
 */
package ru.valvario.news.starter.presenter.main_screen

import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData

class NewsListFragmentPresenterUpdateItemsInlinedSortByDescendingClosure : Comparator<NewsItemViewData> {

    override fun compare(o1: NewsItemViewData, o2: NewsItemViewData) = compareValues(o2.timestamp, o1.timestamp)
}
