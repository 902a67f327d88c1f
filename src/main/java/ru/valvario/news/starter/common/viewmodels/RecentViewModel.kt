/*
 * Loads the recent news feed for the inherited paging logic, both as pages and as updates, each
 * filtered by the interests string. It reports item opens and views to analytics along with the
 * item's position. At construction, two coroutines in viewModelScope raise the inherited
 * sessionEventsCounter each time the metrics session is updated or its events are invalidated.
 */
package ru.valvario.news.starter.common.viewmodels

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.metrics.manager.MetricsSessions
import ru.valvario.metrics.api.model.CtrClick
import ru.valvario.metrics.api.model.CtrView
import ru.valvario.metrics.api.model.ScreenName
import ru.valvario.news.starter.model.main_page.NewsFeedUpdateModel
import ru.valvario.news.starter.repository.IInterestsRepository
import ru.valvario.news.starter.repository.INewsRepository
import ru.valvario.news.starter.utils.toMillis
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData

class RecentViewModel(
    val newsRepository: INewsRepository,
    private val interestsRepository: IInterestsRepository,
    private val metricsSessionManager: MetricsSessions,
    private val rbcAnalytics: RbcAnalytics
) : TopNewsPagingUpdateViewModel(rbcAnalytics) {

    init {
        viewModelScope.launch {
            metricsSessionManager.sessionUpdatedFlow.collect {
                sessionEventsCounter++
            }
        }
        viewModelScope.launch {
            metricsSessionManager.sessionEventsInvalidatedFlow.collect {
                sessionEventsCounter++
            }
        }
    }

    /**
     * pagePointer is passed as the before parameter of the feed request. getOrThrow rethrows a
     * failed result to the caller.
     */
    override suspend fun requestFactory(pagePointer: String): List<NewsItemViewData> {
        return newsRepository.getNewsFeed(
            before = pagePointer,
            include = interestsRepository.getProInterestsAsString()
        ).getOrThrow().items.map { NewsItemViewData(it) }
    }

    /**
     * The repository result is returned as it is, failures included, with null as the first
     * argument.
     */
    override suspend fun updateRequestFactory(): Result<NewsFeedUpdateModel> {
        return newsRepository.getNewsFeedUpdate(null, include = interestsRepository.getProInterestsAsString())
    }

    fun onNewsClicked(item: NewsItemViewData, index: Int) {
        // The news is opened through the inherited handler before the event is reported. The same
        // index serves both as the event's own argument and as the click position.
        this.onOpenNewsClicked(item)
        rbcAnalytics.reportEvent(
            EventAction.RecentNewsOpen(
                index,
                CtrClick(
                    rbcmetrId = item.rbcmetrId,
                    title = item.title,
                    screen = ScreenName.LastNews,
                    block = null,
                    position = index,
                    modifiedTimestampMillis = item.timestamp.toMillis()
                )
            )
        )
    }

    /**
     * Method for handle item view.
     */
    fun onNewsViewed(index: Int) {
        // getOrNull returns null for an index outside newsList, so nothing is reported. Inside
        // apply, rbcmetrId, title and timestamp belong to the found item.
        newsList.getOrNull(index)?.apply {
            rbcAnalytics.reportEvent(
                EventAction.RecentNewsViewed(
                    CtrView(
                        rbcmetrId = rbcmetrId,
                        title = title,
                        screen = ScreenName.LastNews,
                        block = null,
                        position = index,
                        modifiedTimestampMillis = timestamp.toMillis()
                    )
                )
            )
        }
    }
}
