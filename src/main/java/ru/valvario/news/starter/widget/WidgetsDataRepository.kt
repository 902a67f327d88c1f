/*
 * Gathers the data that widgets display. Quotes are read synchronously from the latest value held
 * in IndicatorUpdater's LiveData. News comes through suspend calls from the main feed, the
 * subscribed-interests feed or both, and each item's photo is downloaded into a bitmap. Failed
 * repository calls and failed image loads end up as empty lists rather than exceptions.
 */
package ru.valvario.news.starter.widget

import android.content.Context

import com.squareup.picasso.Picasso

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.news.starter.common.INewsFeedManager
import ru.valvario.news.starter.model.indicators.data_model.key_indicators.KeyIndicatorsModelWrapper
import ru.valvario.news.starter.model.main_page.Item
import ru.valvario.news.starter.repository.IInterestsRepository
import ru.valvario.news.starter.repository.INewsRepository
import ru.valvario.news.starter.workers.IndicatorUpdater

class WidgetsDataRepository(
    val context: Context,
    val indicatorUpdater: IndicatorUpdater,
    val newsRepository: INewsRepository,
    val interestsRepository: IInterestsRepository,
    private val newsFeedManager: INewsFeedManager,
    private val rbcAnalytics: RbcAnalytics
) {

    /**
     * Returns at most size quotes; subList is a view over the held list, not a copy. Before any
     * indicators are loaded, the LiveData value is null and an empty list comes back.
     */
    fun getQuotes(size: Int): List<KeyIndicatorsModelWrapper> {
        return indicatorUpdater.indicatorsLiveData.value?.keyIndicatorsModelWrapperList
            ?.let {
                when {
                    it.size >= size -> it.subList(0, size)
                    else -> it
                }
            } ?: emptyList()
    }

    suspend fun getNews(size: Int): List<NewsWidgetModel> {
        // If only one source is enabled, all size slots go to it, and if neither is enabled the
        // interests feed is used. When both are enabled, the odd remainder goes to main: size 5
        // gives 3 main and 2 interests.
        return if (!newsFeedManager.isMainEnabled || !newsFeedManager.areInterestsEnabled) {
            when {
                newsFeedManager.isMainEnabled -> getMainNews(size)
                else -> getInterestsNews(size)
            }
        } else {
            val half = size / 2
            getMainNews(half + size % 2) + getInterestsNews(half)
        }
    }

    suspend fun getQuotesAndNews(
        quotesCount: Int,
        newsCount: Int
    ): Pair<List<KeyIndicatorsModelWrapper>, List<NewsWidgetModel>> {
        return getQuotes(quotesCount) to getNews(newsCount)
    }


    /**
     * If the Result from getNews() is a failure, or building the models throws inside mapCatching,
     * the caller gets an empty list.
     */
    private suspend fun getMainNews(size: Int): List<NewsWidgetModel> {
        return newsRepository.getNews().map {
            it.topNews.items.let { list ->
                when {
                    list.size >= size -> list.subList(0, size)
                    else -> list
                }
            }
        }.mapCatching(this::getNewsWidgetModelList).getOrDefault(emptyList())
    }

    private suspend fun getInterestsNews(size: Int): List<NewsWidgetModel> {
        val tagsId = interestsRepository.getSubscribedCategories()
        // With no subscribed categories, no feed request is made.
        if (tagsId.isEmpty()) {
            return emptyList()
        }
        // Category ids are sent as one comma-separated string, so ids 3 and 7 become "3,7".
        val tagsIdsString = tagsId.joinToString(",")
        // Filtering runs before trimming, so the size limit counts only the items that survive
        // getNewsItemsFiltered.
        return newsRepository.getNewsFeed(tagsIdsString)
            .map { it.getNewsItemsFiltered(rbcAnalytics) }
            .map { list ->
                when {
                    list.size >= size -> list.subList(0, size)
                    else -> list
                }
            }.mapCatching(this::getNewsWidgetModelList)
            .getOrDefault(emptyList())
    }

    /**
     * Picasso's get() blocks until each image is downloaded, so photos load one after another. Any
     * load that throws turns the whole list empty through the callers' mapCatching. Items without
     * a photoUrl get a null bitmap.
     */
    private fun getNewsWidgetModelList(newsList: List<Item>): List<NewsWidgetModel> {
        return newsList.map { item ->
            // Synchronous image loading via Picasso
            val photoBitmap = item.photoUrl?.let {
                Picasso.get()
                    .load(it)
                    .get()
            }

            NewsWidgetModel(
                newsData = item,
                bitmap = photoBitmap
            )
        }
    }
}
