/*
 * Passes load requests to a NewsListPaginator that its owner assigns. It keeps its own copy of the
 * feed state, taken from the settings at construction and replaced through setFeedState.
 */
package ru.valvario.news.starter.presenter.main_screen

import javax.inject.Inject

import ru.valvario.news.starter.common.CacheMaster
import ru.valvario.news.starter.common.INewsFeedSettings
import ru.valvario.news.starter.common.RemoteConfig
import ru.valvario.news.starter.database.dao.CategoriesDao
import ru.valvario.news.starter.presenter.news_screen.Paginator
import ru.valvario.news.starter.repository.CommonNewsDataProvider
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData

/**
 * Presenter of the news list: keeps the news feed state chosen in the settings and loads the
 * list through its paginator, from the first page when the news are reset.
 */
class NewsListFragmentPresenter @Inject constructor(
    private val commonNewsDataProvider: CommonNewsDataProvider,
    private val cacheMaster: CacheMaster,
    private val newsFeedSettings: INewsFeedSettings,
    private val rc: RemoteConfig,
    private val categoriesDao: CategoriesDao
) {
    /**
     * Paginator view controller of the list, which also shows a lost connection on a failed
     * refresh.
     */
    interface INewsListPaginatorViewController : Paginator.IPaginatorViewController<NewsItemViewData> {
        fun showNoConnectionSnackBar()
    }

    /**
     * Null until the owner assigns a paginator; while it is null, loadPage does nothing because
     * both calls go through a safe call.
     */
    var paginator: NewsListPaginator? = null

    private var feedState: INewsFeedSettings.NewsFeedState? = newsFeedSettings.newsFeedState

    fun setFeedState(newFeedState: INewsFeedSettings.NewsFeedState) {
        feedState = newFeedState
    }

    /**
     * true calls refresh, which reloads from the first page; the default false calls loadNewPage
     * for the next page. Whether either call starts a request is up to the paginator.
     */
    fun loadPage(resetNews: Boolean = false) {
        if (resetNews) paginator?.refresh() else paginator?.loadNewPage()
    }
}
