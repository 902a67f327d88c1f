/*
 * Estimates a scroll height for each news id and caches it in the model's idNewsScrollSizeMap.
 * Heights come from EstimateHeightCalcUtil and are summed over consecutive items that share a
 * newsId. The class is a suspend function of CoroutineScope, so it can run as a coroutine body.
 */
package ru.valvario.article.ui.nativeview

import kotlinx.coroutines.CoroutineScope
import ru.valvario.article.ui.nativeview.model.NewsViewType
import ru.valvario.article.utils.EstimateHeightCalcUtil

internal class NewsFragmentViewModelCalculateVerticalScrollAmountClosure(
    private val forceRefresh: Boolean,
    private val model: NewsFragmentViewModel,
    private val newsItems: List<NewsViewType>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // With forceRefresh every cached total is dropped and recomputed; otherwise items
            // whose id is already in the map are skipped.
            if (forceRefresh) model.idNewsScrollSizeMap.clear()

            var prevNewsID = newsItems.first().newsId
            var scrollLimit = 0

            newsItems.forEach { item ->
                if (!model.idNewsScrollSizeMap.containsKey(item.newsId)) {
                    // A new id closes the previous run: for ids A,A,B with heights 100,50,200, A
                    // gets 150 and the sum restarts at B's 200, which is stored at once because B
                    // is last.
                    if (item.newsId != prevNewsID && !model.idNewsScrollSizeMap.containsKey(prevNewsID)) {
                        model.idNewsScrollSizeMap[prevNewsID] = scrollLimit
                        scrollLimit = EstimateHeightCalcUtil.calc(item, model.view!!.displayMetrics, model.remoteConfig, rbcAnalytics = model.rbcAnalytics)
                        if (item == newsItems.lastOrNull()) model.idNewsScrollSizeMap[item.newsId] = scrollLimit
                    } else if (item == newsItems.lastOrNull()) {
                        scrollLimit += EstimateHeightCalcUtil.calc(item, model.view!!.displayMetrics, model.remoteConfig, rbcAnalytics = model.rbcAnalytics)
                        model.idNewsScrollSizeMap[item.newsId] = scrollLimit
                    } else {
                        scrollLimit += EstimateHeightCalcUtil.calc(item, model.view!!.displayMetrics, model.remoteConfig, rbcAnalytics = model.rbcAnalytics)
                    }

                    prevNewsID = item.newsId
                }
            }
        } catch (ex: Exception) {
            // Any exception, including first() on an empty list or a null view, is reported to
            // analytics and does not propagate.
            model.rbcAnalytics.reportException(ex)
        }
    }
}
