/*
 * Adds a periodic poll for feed changes to the paged top-news view model. bind starts the poll
 * after the first-page refresh, and unbind cancels it. Each round waits, calls
 * updateRequestFactory, and merges deleted and newer items into the shown list. updateNews then
 * replaces both the list the UI reads and the paginator's own copy, so the next page continues
 * from the merged list's last item.
 */
package ru.valvario.articlelist.paging

import androidx.lifecycle.viewModelScope
import kotlin.time.Instant
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.articlelist.api.model.Item
import ru.valvario.articlelist.domain.model.NewsFeedUpdateModel

public abstract class TopNewsPagingUpdateViewModel(
    rbcAnalytics: RbcAnalytics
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

    open fun updateNews(news: List<Item>?) {
        // Duplicate ids keep only their first occurrence, and a null list clears the feed.
        news?.let { nonNull ->
            itemsMutableFlow.value = nonNull.distinctBy { it.id }.toMutableList()
        } ?: run {
            itemsMutableFlow.value = mutableListOf()
        }
        // The paginator pages on from its own copy of the list, so it takes the updated list too.
        paginator.currentData.run { clear(); addAll(itemsMutableFlow.value) }
    }

    private fun observeRemoteUpdates(delay: Long = 60_000L) {
        // Cancelling any earlier job keeps repeated bind calls from running two polls at once.
        updateJob?.cancel()
        updateJob = viewModelScope.launch {
            delay(delay)
            while (true) {
                updateRequestFactory().apply {
                    onSuccess { updatedModel ->
                        val lastItemTimestamp = itemsMutableFlow.value.lastOrNull()?.timestamp ?: Instant.fromEpochMilliseconds(0)
                        val deletedItemIds = updatedModel.deletedItemIds
                        val updatedItems = updatedModel.updatedItems.filter {
                            (it.timestamp ?: Instant.fromEpochMilliseconds(0)) > lastItemTimestamp
                        }
                        val updateIds = (deletedItemIds + updatedItems.map { it.id }).toSet()
                        if (updateIds.isNotEmpty()) {
                            itemsMutableFlow.value.removeAll { updateIds.contains(it.id) }
                            itemsMutableFlow.value.addAll(updatedItems)
                            itemsMutableFlow.value.sortByDescending { it.timestamp }
                            updateNews(itemsMutableFlow.value)
                        }
                    }
                    // A failed poll raises the error flag, but the loop still goes on to the next
                    // round.
                    onFailure {
                        isError.value = true
                    }
                }
                delay(delay)
            }
        }
    }

    fun stopObserveRemoteUpdates() = updateJob?.cancel()

    abstract suspend fun updateRequestFactory(): Result<NewsFeedUpdateModel>

}
