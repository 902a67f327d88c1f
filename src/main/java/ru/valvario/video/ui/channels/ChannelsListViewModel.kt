/*
 * Holds the channel categories screen state as LiveData and loads it from the repository. load
 * starts a coroutine, awaits the repository's category result, and then either publishes the list
 * or raises the error flag. showError and showSkeleton are single-shot events. Each show method
 * clears the other flag, so the view sees one state at a time.
 */
package ru.valvario.video.ui.channels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.core.mvvm.SingleLiveEvent
import ru.valvario.video.api.domain.model.TvCategory
import ru.valvario.video.api.domain.repository.VideosRepository

public class ChannelsListViewModel(
    internal val channelListRepository: VideosRepository,
    private val rbcAnalytics: RbcAnalytics,
) : ViewModel() {
    private val job = SupervisorJob()
    /**
     * The main dispatcher is required because showChannels and showError set LiveData values
     * directly, which must happen on the main thread.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + job)
    public var channels: MutableLiveData<List<TvCategory>> = MutableLiveData<List<TvCategory>>()
    public var showError: MutableLiveData<Boolean> = SingleLiveEvent<Boolean>()
    public var showSkeleton: MutableLiveData<Boolean> = SingleLiveEvent<Boolean>()

    public fun load() {
        coroutineScope.launch {
            try {
                val categoriesJob =
                    async {
                        channelListRepository.getTvCategories()
                    }

                // getOrThrow rethrows a failed Result, so the catch below turns a repository
                // failure into showError.
                val tvCategories = categoriesJob.await().getOrThrow()

                showChannels(tvCategories)
            } catch (e: Exception) {
                showError()
            }
        }
    }

    public fun showChannels(data: List<TvCategory>) {
        showError.value = false
        showSkeleton.value = false
        channels.value = data
    }

    public fun showSkeleton() {
        showError.value = false
        showSkeleton.value = true
    }

    public fun showError() {
        showSkeleton.value = false
        showError.value = true
    }

    public fun onCategoryVideosShown(nick: String) {
        rbcAnalytics.reportEvent(EventAction.VideoBroadcastClicked(nick))
    }
}
