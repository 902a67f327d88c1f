/*
 * Backs a top-news list screen that shows either CENTRAL_NEWS or PRO_NEWS items. initData seeds
 * the list and screen type, load refetches the list from the matching repository call, and the
 * item callbacks report analytics events and navigate. All state sits in the nested LiveData
 * fields of the single TopNewsData in liveData. The screen type set by initData decides which feed
 * getNews fetches and which event and screen name are reported, so initData should run before load
 * or the callbacks.
 */
package ru.valvario.news.starter.view.news_screen

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.core.logs.Logger
import ru.valvario.metrics.api.model.CtrClick
import ru.valvario.metrics.api.model.CtrView
import ru.valvario.metrics.api.model.ScreenName
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.model.news.presentation.PublisherTypes
import ru.valvario.news.starter.repository.IInterestsRepository
import ru.valvario.news.starter.repository.INewsRepository
import ru.valvario.news.starter.utils.toMillis
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData

class TopNewsViewModel(
    private val newsRepository: INewsRepository,
    private val interestsRepository: IInterestsRepository,
    private val logger: Logger,
    private val rbcAnalytics: RbcAnalytics,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Created with a value and never reassigned here; updates go to the nested fields of this one
     * TopNewsData, which lets data use !!.
     */
    private val liveData = MutableLiveData(TopNewsData())
    val data: TopNewsData
        get() = liveData.value!!

    /**
     * Both arguments must be non-null to populate anything. If either is null, only showError is
     * set and screenType stays unset, so load fetches pro news and both event callbacks throw.
     */
    fun initData(items: List<NewsItemViewData>?, newsType: NewsType?) {
        if (items != null && newsType != null) {
            liveData.value?.newsList?.value = items
            liveData.value?.screenType?.value = newsType
        } else {
            liveData.value?.showError?.value = true
        }
    }

    fun load() {
        viewModelScope.launch {
            // isRefreshing stays true only while getNews runs and is cleared on every outcome. On
            // failure the previous newsList is kept and only showError is raised.
            liveData.value?.isRefreshing?.value = true
            val newsFeed = getNews()

            // A Result is either success or failure, so exactly one of these two blocks runs.
            if (newsFeed.isSuccess) {
                val newsList = newsFeed.getOrThrow()
                liveData.value?.isRefreshing?.value = false
                liveData.value?.showError?.value = false
                liveData.value?.newsList?.value = newsList
            }

            if (newsFeed.isFailure) {
                liveData.value?.isRefreshing?.value = false
                liveData.value?.showError?.value = true
            }

            liveData.value?.isRefreshing?.value = false
        }
    }

    override fun onCleared() {
        liveData.value?.clear()
        super.onCleared()
    }

    fun onNewsViewed(item: NewsItemViewData, index: Int) {
        logger.error(
            TopNewsViewModel::class.simpleName ?: "<Unknown type>",
            "onNewsViewed | item: $item | index: $index"
        )
        val ctrView = CtrView(
            rbcmetrId = item.rbcmetrId,
            title = item.title,
            screen = getEventScreenName(),
            block = null,
            position = index,
            modifiedTimestampMillis = item.timestamp.toMillis()
        )
        // CENTRAL_NEWS reports EditorChoiceNewsViewed and PRO_NEWS reports ProNewsViewed; any
        // other value, including null, throws.
        val event: EventAction = when (data.screenType.value) {
            NewsType.CENTRAL_NEWS -> EventAction.EditorChoiceNewsViewed(ctrView)
            NewsType.PRO_NEWS -> EventAction.ProNewsViewed(ctrView)
            else -> throw NoWhenBranchMatchedException()
        }
        rbcAnalytics.reportEvent(eventAction = event)
    }

    fun onNewsClicked(item: NewsItemViewData, index: Int) {
        val ctrClick = CtrClick(
            rbcmetrId = item.rbcmetrId,
            title = item.title,
            screen = getEventScreenName(),
            block = null,
            position = index,
            modifiedTimestampMillis = item.timestamp.toMillis()
        )
        // Only PRO_NEWS gets ProNewsOpened. Other types fall to the editor-choice event, but
        // getEventScreenName above has already thrown for anything besides CENTRAL_NEWS and
        // PRO_NEWS.
        val event: EventAction =
            if (data.screenType.value == NewsType.PRO_NEWS) {
                EventAction.ProNewsOpened(
                    index = index,
                    categoryNick = item.categoryNick,
                    data = ctrClick
                )
            } else {
                EventAction.NewsListEditorChoiceOpened(index = index, data = ctrClick)
            }
        rbcAnalytics.reportEvent(eventAction = event)
        // Runs only after the event is reported, so a throw while building the event also skips
        // navigation.
        FragmentNavigator.goToNewsHost(item.toNewsLink())
    }

    /**
     * Gets news.
     *
     * @return list of news
     */
    private suspend fun getNews(): Result<List<NewsItemViewData>> {
        // Only CENTRAL_NEWS selects the central feed; PRO_NEWS and an unset (null) type both fetch
        // pro news.
        return if (data.screenType.value != NewsType.CENTRAL_NEWS) getProNews()
        else getCentralNews()
    }

    /**
     * Requests the publisher named by PublisherTypes.MAIN_ANONS_RBCPRO, filtered by the pro
     * interests string, and maps each feed item to NewsItemViewData. A repository failure is
     * passed on as a failure with the same error.
     */
    private suspend fun getProNews(): Result<List<NewsItemViewData>> {
        val mainPublisherName = PublisherTypes.MAIN_ANONS_RBCPRO.value
        val interests = interestsRepository.getProInterestsAsString()
        return newsRepository.getProNewsFromPublisher(
            mainPublisherName,
            interests
        ).fold({ newsFeedResult ->
            val news = mutableListOf<NewsItemViewData>().apply {
                addAll(
                    newsFeedResult.items.map { item ->
                        NewsItemViewData(item)
                    }
                )
            }
            Result.success(news)
        }, { error -> Result.failure(error) })
    }

    private suspend fun getCentralNews(): Result<List<NewsItemViewData>> {
        // Same mapping as getProNews but with no publisher or interests; an empty feed yields an
        // empty success list.
        return newsRepository.getCentralColumnNews().fold({ newsFeedResult ->
            val news = mutableListOf<NewsItemViewData>().apply {
                addAll(newsFeedResult.items.map { item -> NewsItemViewData(item) })
            }
            Result.success(news)
        }, { error -> Result.failure(error) })
    }

    /**
     * Maps the screen type to the analytics screen name for both CtrView and CtrClick; any other
     * value, including null, throws.
     */
    private fun getEventScreenName(): String {
        return when (data.screenType.value) {
            NewsType.CENTRAL_NEWS -> ScreenName.EditorsChoiceAll
            NewsType.PRO_NEWS -> ScreenName.ColumnProAll
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
