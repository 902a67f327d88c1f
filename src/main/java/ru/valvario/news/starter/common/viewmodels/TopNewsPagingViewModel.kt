/*
 * Drives a paged, deduplicated news feed for subclasses that supply requestFactory, which fetches
 * one page for a page pointer. The paginator calls that function and reports progress through the
 * anonymous view controller, which turns each callback into updates of the LiveData flags and of
 * newsData observed by the UI. newsList is the paginator's backing list and also newsData's
 * initial value, while showNews later publishes separate copies. bind or refresh loads from the
 * start, loadNextPage asks for the next page, and unbind clears what the UI shows.
 */
package ru.valvario.news.starter.common.viewmodels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.navigation.refactor.NewsSource
import ru.valvario.core.navigation.refactor.NewsSourceType
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.utils.Paginator
import ru.valvario.news.starter.view.favorites.RecentNewsPaginator
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData

abstract class TopNewsPagingViewModel(private val rbcAnalytics: RbcAnalytics) : ViewModel() {
    private var openNews: MutableLiveData<NewsItemViewData?> = MutableLiveData()

    val newsList: MutableList<NewsItemViewData> = ArrayList()

    var newsData: MutableLiveData<MutableList<NewsItemViewData>> = MutableLiveData(newsList)

    var isShowSkeleton: MutableLiveData<Boolean> = MutableLiveData(false)
    var isLoadingMore: MutableLiveData<Boolean> =  MutableLiveData(false)
    var isRefreshing: MutableLiveData<Boolean> = MutableLiveData(false)
    var isError: MutableLiveData<Boolean> = MutableLiveData(false)

    //счётчик событий за сессию
    private val sessionEventsCounterState: MutableState<Int> = mutableStateOf(0)
    var sessionEventsCounter: Int
        get() = sessionEventsCounterState.value
        set(value) {
            sessionEventsCounterState.value = value
        }

    abstract suspend fun requestFactory(pagePointer: String): List<NewsItemViewData>?

    open var paginator: Paginator<String, NewsItemViewData> = RecentNewsPaginator(
        requestFactory = { pagePointer -> requestFactory(pagePointer) },
        viewController = object : Paginator.IPaginatorViewController<NewsItemViewData> {
            override fun showEmptyProgress(show: Boolean) {
                showSkeletons(show)
            }

            // Ignores show and only clears the skeleton and refresh indicator, so an empty result
            // ends both loading states without touching newsData.
            override fun showEmptyView(show: Boolean) {
                isShowSkeleton.value = false
                isRefreshing.value = false
            }

            // Data reported with show false is dropped, leaving the previous list on screen.
            override fun showData(show: Boolean, data: List<NewsItemViewData>) {
                if (show) showNews(data)
            }

            // Runs the interface's default handling first, then mirrors the page progress into
            // isLoadingMore.
            override fun showPageProgress(show: Boolean) {
                super.showPageProgress(show)
                isLoadingMore.value = show
            }
        },
        news = newsList,
        rbcAnalytics = rbcAnalytics
    )

    open fun bind() {
        paginator.refresh()
    }

    open fun unbind() {
        newsData.value = ArrayList()
        isShowSkeleton.value = false
        isRefreshing.value = false
        openNews.value = null
        // viewModelScope keeps running, so the collectors started in init outlive unbind; the
        // update poll, which bind restarts, is stopped in TopNewsPagingUpdateViewModel.
    }

    open fun loadNextPage() {
        paginator.loadNewPage()
    }

    open fun refresh() {
        // Raised before the request and lowered again by showNews or showEmptyView; isError is
        // cleared so an earlier failure is not shown during the retry.
        isRefreshing.value = true
        isError.value = false
        paginator.refresh()
    }

    open fun showNews(news: List<NewsItemViewData>) {
        isShowSkeleton.value = false
        isRefreshing.value = false
        // Observers first receive an empty list and then the new one. Duplicates by itemId keep
        // their first occurrence, so ids 5, 7, 5 become 5, 7.
        newsData.value = ArrayList()
        newsData.value = news.distinctBy { it.itemId }.toMutableList()
    }

    open fun showSkeletons(visible: Boolean) {
        isShowSkeleton.value = visible
    }

    open fun onOpenNewsClicked(
        news: NewsItemViewData,
        newsSource: NewsSourceType = NewsSourceType.General,
    ) {
        // The news source is General unless the caller passes another type.
        FragmentNavigator.goToNewsHost(newsLink = news.toNewsLink(newsSource = NewsSource(newsSource)))
    }

    open fun onBackClicked() {
        FragmentNavigator.goBack()
    }
}
