/*
 * Drives a paged pro news feed screen. It builds page and update requests from the user's pro
 * interests and selected channel nicks, turns skeleton signals into Compose screen state, and
 * reports news clicks and views to analytics. The init block starts five collectors on
 * viewModelScope, one each for the skeleton flag, the error flag, selected channels and two
 * metrics session flows, and each collector object is given this instance. The base class does the
 * paging through requestFactory and updateRequestFactory.
 */
package ru.valvario.news.starter.view.pro_screen

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.core.components.ScreenState
import ru.valvario.core.navigation.refactor.NewsSource
import ru.valvario.core.navigation.refactor.NewsSourceType
import ru.valvario.metrics.manager.MetricsSessions
import ru.valvario.metrics.api.model.CtrClick
import ru.valvario.metrics.api.model.CtrView
import ru.valvario.metrics.api.model.ScreenName
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.common.viewmodels.TopNewsPagingUpdateViewModel
import ru.valvario.news.starter.model.main_page.NewsFeedUpdateModel
import ru.valvario.news.starter.repository.IInterestsRepository
import ru.valvario.news.starter.repository.INewsRepository
import ru.valvario.news.starter.repository.IProCategoriesRepository
import ru.valvario.news.starter.utils.toMillis
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData

class ProFeedViewModel(
    private val newsRepository: INewsRepository,
    private val proCategoriesRepository: IProCategoriesRepository,
    private val interestsRepository: IInterestsRepository,
    private val metricsSessionManager: MetricsSessions,
    internal val rbcAnalytics: RbcAnalytics
) : TopNewsPagingUpdateViewModel(rbcAnalytics) {

    /**
     * Compose state read by the UI. It stays NONE until the skeleton flag first emits, after which
     * ScreenStateCollector sets it to SKELETON or CONTENT.
     */
    var screenState by mutableStateOf(ScreenState.NONE)
    /**
     * Sent unchanged as proChannel on every page and update request, and starts empty.
     */
    internal var selectedChannelsNicks = ""

    /**
     * Starts true, so views are reported even before the first onFragmentVisibleChanged call.
     */
    private var isFragmentVisible = true

    init {
        viewModelScope.launch {
            isShowSkeleton.asFlow().collect(ScreenStateCollector(this@ProFeedViewModel))
        }

        viewModelScope.launch {
            isError.asFlow().collect(ProFeedViewModelClosure2x1(this@ProFeedViewModel))
        }

        viewModelScope.launch {
            proCategoriesRepository.getAllSelectedChannelsAsFlow()
                .catch(ProFeedViewModelClosure3x1(this@ProFeedViewModel))
                .collect(ProFeedViewModelClosure3x2(this@ProFeedViewModel))
        }
        viewModelScope.launch {
            metricsSessionManager.sessionUpdatedFlow.collect(
                ProFeedViewModelClosure4x1(this@ProFeedViewModel)
            )
        }
        viewModelScope.launch {
            metricsSessionManager.sessionEventsInvalidatedFlow.collect(
                ProFeedViewModelClosure5x1(this@ProFeedViewModel)
            )
        }
    }

    fun onFragmentVisibleChanged(isVisible: Boolean) {
        isFragmentVisible = isVisible
    }

    /**
     * onOpenNewsClicked only launches a coroutine, so this click event is reported before
     * navigation happens; index is used both as the event index and as the CTR position.
     */
    fun onNewsClicked(item: NewsItemViewData, index: Int) {
        onOpenNewsClicked(item)
        rbcAnalytics.reportEvent(
            EventAction.ProFeedSectionNewsOpened(
                index,
                CtrClick(
                    rbcmetrId = item.rbcmetrId,
                    title = item.title,
                    screen = ScreenName.ProMyPersonalFeed,
                    block = null,
                    position = index,
                    modifiedTimestampMillis = item.timestamp.toMillis()
                )
            )
        )
    }

    fun onNewsViewed(index: Int) {
        if (!isFragmentVisible) return
        // An index outside newsList throws here, and the exception is reported to analytics
        // instead of being propagated.
        try {
            newsList[index].let { item ->
                rbcAnalytics.reportEvent(
                    EventAction.ProFeedSectionNewsViewed(index, CtrView(
                            rbcmetrId = item.rbcmetrId,
                            title = item.title,
                            screen = ScreenName.ProMyPersonalFeed,
                            block = null,
                            position = index,
                            modifiedTimestampMillis = item.timestamp.toMillis()
                        )
                    )
                )
            }
        } catch (e: Exception) {
            rbcAnalytics.reportException(e)
        }
    }

    /**
     * The base class passes its paging cursor as before. A failed result is rethrown by
     * getOrThrow, and each returned item is wrapped in NewsItemViewData. The same interests string
     * is sent as both category and proCategory.
     */
    override suspend fun requestFactory(pagePointer: String): List<NewsItemViewData> {
        val interestList = interestsRepository.getProInterestsAsString().let { it }
        return newsRepository.getNewsFeed(
            category = interestList,
            before = pagePointer,
            proCategory = interestList,
            proChannel = selectedChannelsNicks,
        ).getOrThrow().items.map(::NewsItemViewData)
    }

    override suspend fun updateRequestFactory(): Result<NewsFeedUpdateModel> {
        rbcAnalytics.reportEvent(EventAction.OnUpdateProFeed)
        val interestList = interestsRepository.getProInterestsAsString().let { it }
        return newsRepository.getNewsFeedUpdate(
            category = interestList.orEmpty(),
            proCategory = interestList,
            proChannel = selectedChannelsNicks,
        )
    }

    override fun onOpenNewsClicked(news: NewsItemViewData, newsSource: NewsSourceType) {
        viewModelScope.launch {
            // Navigation happens only if loading the unselected channels succeeds; on failure the
            // click does nothing.
            proCategoriesRepository.getAllUnSelectedChannels().onSuccess { unSelectedChannels ->
                FragmentNavigator.goToNewsHost(
                    newsLink = news.toNewsLink(
                        newsSource = NewsSource(NewsSourceType.ProNewsFeed.takeIf {
                            // With no unselected channels (null or an empty list) the feed is
                            // unfiltered and the source is ProNewsFeed; otherwise it is
                            // ProNewsFeedFiltered.
                            unSelectedChannels.isNullOrEmpty()
                        } ?: NewsSourceType.ProNewsFeedFiltered)
                    )
                )
            }
        }
    }
}
