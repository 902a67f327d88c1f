/*
 * Loads a paged news feed for one ticker and reports clicks and views on that feed to analytics. A
 * caller must pass the ticker id through bind(id) before any page is requested, because
 * requestFactory reads that id to query the repository. requestFactory then maps each returned
 * item into view data. Two coroutines start at construction and bump the inherited session events
 * counter whenever the metrics session is updated or its events are invalidated. Both run until
 * the view model scope is cancelled.
 */
package ru.valvario.news.starter.common.viewmodels

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.metrics.manager.MetricsSessions
import ru.valvario.metrics.api.model.BlockName
import ru.valvario.metrics.api.model.CtrClick
import ru.valvario.metrics.api.model.CtrView
import ru.valvario.metrics.api.model.ScreenName
import ru.valvario.news.starter.repository.INewsRepository
import ru.valvario.news.starter.utils.toMillis
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData

@Suppress("UnspecifiedCoroutineScope")
class TickerNewsPagingViewModel(
    private val newsRepository: INewsRepository,
    private val metricsSessionManager: MetricsSessions,
    private val rbcAnalytics: RbcAnalytics,
) : TopNewsPagingViewModel(rbcAnalytics) {

    /**
     * Only bind(id) sets this, and reading it before then throws. requestFactory also needs it to
     * hold a decimal integer, or toInt throws NumberFormatException.
     */
    private lateinit var tickerId: String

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

    fun bind(id: String) {
        // It is assigned before bind() so that any page request made after binding can already
        // read the ticker id.
        tickerId = id
        bind()
    }

    /**
     * @param pagePointer pagination pointer for request (parsed next from pagination)
     */
    override suspend fun requestFactory(pagePointer: String): List<NewsItemViewData> {
        // getOrThrow rethrows a failed repository result to the caller of requestFactory. A null
        // model or a null item list gives an empty page.
        val model = newsRepository.getTickerNews(tickerId.toInt(), pagePointer).getOrThrow()
        return model?.items?.map { NewsItemViewData(it) } ?: emptyList()
    }

    /**
     * @param item - current NewsItemViewData
     * @param index - index of current NewsItemViewData into list
     */
    fun onTickerNewsClicked(
        item: NewsItemViewData,
        index: Int,
    ) {
        rbcAnalytics.reportEvent(
            EventAction.DetailTickerNewsListClicked(index = index),
        )

        // The list-click event is sent before the news opens and the CTR click event after it.
        // Both carry the same index, which the CTR event uses as the position.
        onOpenNewsClicked(item)

        rbcAnalytics.reportEvent(
            EventAction.TickerFeedNewsItemOpened(
                data =
                    CtrClick(
                        rbcmetrId = item.rbcmetrId,
                        title = item.title,
                        screen = ScreenName.Ticker,
                        block = BlockName.Feed,
                        position = index,
                        modifiedTimestampMillis = item.timestamp.toMillis(),
                    ),
            ),
        )
    }

    /**
     * @param index - index of current NewsItemViewData into list
     */
    fun onTickerNewsViewed(index: Int) {
        // An index outside newsList returns without reporting anything. For example, index 5 in a
        // three-item list sends no view event.
        val newsItem = newsList.getOrNull(index) ?: return

        rbcAnalytics.reportEvent(
            EventAction.TickerFeedNewsItemViewed(
                data =
                    CtrView(
                        rbcmetrId = newsItem.rbcmetrId,
                        title = newsItem.title,
                        screen = ScreenName.Ticker,
                        block = BlockName.Feed,
                        position = index,
                        modifiedTimestampMillis = newsItem.timestamp.toMillis(),
                    ),
            ),
        )
    }
}
