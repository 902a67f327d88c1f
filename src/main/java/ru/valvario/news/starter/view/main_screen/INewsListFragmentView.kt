/*
 * Contract for a news feed screen: three feed sections, plus error, empty and progress states,
 * each switched by a boolean. It also carries a recent-news flag, a feed selector and a
 * no-connection snackbar.
 */
package ru.valvario.news.starter.view.main_screen

import ru.valvario.news.starter.view.main_screen.viewdata.MainScreenNewsViewType

interface INewsListFragmentView {
    fun updateHasRecentNews(hasNewNews: Boolean)
    /**
     * Calls that only hide a section can omit data, which then defaults to an empty list.
     */
    fun showMainNewsData(show: Boolean, data: List<MainScreenNewsViewType> = emptyList())
    fun showInterestsNewsData(show: Boolean, data: List<MainScreenNewsViewType> = emptyList())
    fun showCentralNewsData(show: Boolean, data: List<MainScreenNewsViewType> = emptyList())
    fun showServerError(show: Boolean)
    fun showServerErrorWhilePagination(show: Boolean)
    fun showNoConnectionError(show: Boolean)
    fun showNoConnectionErrorWhilePagination(show: Boolean)
    fun showEmptyView(show: Boolean)
    fun showRefreshProgress(show: Boolean)
    fun showEmptyProgress(show: Boolean)
    fun showPageProgress(show: Boolean)
    fun setFeedState(isMain: Boolean, isInterests: Boolean, isCentral: Boolean)
    fun showNoConnectionSnackBar()
}
