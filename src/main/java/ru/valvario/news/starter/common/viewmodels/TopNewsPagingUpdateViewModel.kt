/*
 * Extends the paged top-news view model with a background poll that merges deleted and updated
 * items into the loaded list. bind() starts the poll after the base binding, and unbind() stops it
 * after the base unbinding. Each start cancels any earlier job, so at most one poll runs per view
 * model. Each round waits the timeout, asks the subclass's updateRequestFactory for changes and
 * publishes the merged list through updateNews.
 */
package ru.valvario.news.starter.common.viewmodels

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.utils.coroutines.safeCancel
import ru.valvario.news.starter.model.main_page.NewsFeedUpdateModel
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData

/**
 * Variation of TopNewsPagingViewModel with automatic updates every minute
 */
abstract class TopNewsPagingUpdateViewModel(
    private val rbcAnalytics: RbcAnalytics
) : TopNewsPagingViewModel(rbcAnalytics) {
    private var updateJob: Job? = null

    override fun bind() {
        super.bind()
        observeRemoteUpdates()
    }

    override fun unbind() {
        super.unbind()
        stopObserveRemoteUpdates()
    }

    open fun updateNews(news: List<NewsItemViewData>?) {
        // Keeps the first item for each itemId and publishes a new mutable list. A null argument
        // publishes null.
        newsData.value = news?.distinctBy { it.itemId }?.toMutableList()
    }

    private fun observeRemoteUpdates(timeout: Long = 60 * 1000L) {
        updateJob?.safeCancel()
        updateJob =
            viewModelScope.launch {
                // The first request is made only after one full timeout, 60 000 ms by default, not
                // right at bind. A null result skips both branches and just waits again.
                delay(timeout)
                var result = updateRequestFactory()
                // The loop runs until the job is cancelled, because delay is a suspension point
                // that reacts to cancellation.
                while (true) {
                    result
                        ?.onSuccess { model ->
                            val currentActualOldestItem = newsList.lastOrNull()?.timestamp ?: 0
                            val deleted =
                                model.deletedItems.map { NewsItemViewData(it) }
                            val updatedAfterCurrent = model.updatedItems.filter {
                                it.timestamp > currentActualOldestItem
                            }.map { NewsItemViewData(it) }
                            // ids of deleted and newer updated items to drop from the current list
                            val forDeletion =
                                (deleted + updatedAfterCurrent).map { it.itemId }.toSet()
                            if (forDeletion.isNotEmpty()) {
                                newsList.removeAll { forDeletion.contains(it.itemId) }
                                newsList.addAll(updatedAfterCurrent)
                                if (newsList.size > 1) {
                                    newsList.sortByDescending { it.timestamp }
                                }
                                updateNews(newsList)
                            }
                        }
                        ?.onFailure {
                            // A failed round only sets the error flag, and polling continues with
                            // the next request.
                            isError.value = true
                        }
                    delay(timeout)
                    result = updateRequestFactory()
                }
            }
    }

    fun stopObserveRemoteUpdates() {
        updateJob?.safeCancel()
    }

    abstract suspend fun updateRequestFactory(): Result<NewsFeedUpdateModel>?
}
