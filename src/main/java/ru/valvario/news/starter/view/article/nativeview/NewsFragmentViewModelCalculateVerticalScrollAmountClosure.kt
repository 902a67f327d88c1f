/*
 * Walks the article items in order, adds up an estimated height for each run of consecutive items
 * with the same news id, and writes each run's total into the view model's idNewsScrollSizeMap.
 * Ids already in the map are skipped, so only new runs are measured unless forceRefresh empties
 * the map first. Any exception is reported to rbcAnalytics instead of escaping.
 */
package ru.valvario.news.starter.view.article.nativeview

import kotlinx.coroutines.CoroutineScope
import ru.valvario.news.starter.utils.EstimateHeightCalcUtil

// Estimates the scroll height of the news in the list and stores it per news id
internal class NewsFragmentViewModelCalculateVerticalScrollAmountClosure(
    private val forceRefresh: Boolean,
    private val viewModel: NewsFragmentViewModel,
    private val newsItems: List<NewsViewType>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            if (forceRefresh) {
                viewModel.idNewsScrollSizeMap.clear()
            }
            // An empty list makes first() throw, and the catch below reports it, so nothing is
            // stored.
            var prevNewsId = newsItems.first().newsId
            var amount = 0
            for (item in newsItems) {
                val currentNewsId = item.newsId
                if (viewModel.idNewsScrollSizeMap.containsKey(currentNewsId)) {
                    continue
                }
                // Example with heights A=10, A=20, B=5: A's run reaches 30, then on B the map gets
                // A=30 and amount restarts at 5.
                if (currentNewsId != prevNewsId && !viewModel.idNewsScrollSizeMap.containsKey(prevNewsId)) {
                    // range has ended. save it
                    viewModel.idNewsScrollSizeMap[prevNewsId] = amount
                    amount = EstimateHeightCalcUtil.calc(
                        item,
                        viewModel.view!!.displayMetrics,
                        viewModel.remoteConfig,
                        rbcAnalytics = viewModel.rbcAnalytics
                    )
                    // The last item never sees another id change, so its run is stored here.
                    if (item == newsItems.lastOrNull()) {
                        viewModel.idNewsScrollSizeMap[currentNewsId] = amount
                    }
                } else if (item == newsItems.lastOrNull()) {
                    amount += EstimateHeightCalcUtil.calc(
                        item,
                        viewModel.view!!.displayMetrics,
                        viewModel.remoteConfig,
                        rbcAnalytics = viewModel.rbcAnalytics
                    )
                    viewModel.idNewsScrollSizeMap[currentNewsId] = amount
                } else {
                    amount += EstimateHeightCalcUtil.calc(
                        item,
                        viewModel.view!!.displayMetrics,
                        viewModel.remoteConfig,
                        rbcAnalytics = viewModel.rbcAnalytics
                    )
                }
                prevNewsId = currentNewsId
            }
        } catch (e: Exception) {
            viewModel.rbcAnalytics.reportException(e)
        }
    }
}
