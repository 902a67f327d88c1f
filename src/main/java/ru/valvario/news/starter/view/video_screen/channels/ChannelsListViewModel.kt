/*
 * Holds the TV category list and its error and skeleton flags as LiveData for the UI. load fetches
 * the categories on the main dispatcher and routes the outcome to showChannels or showError. Each
 * show method sets both flags, so error and skeleton are never both true after a call.
 * onCategoryVideosShown only reports an analytics event.
 */
package ru.valvario.news.starter.view.video_screen.channels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.news.starter.common.SingleLiveEvent
import ru.valvario.news.starter.model.video.TvCategory
import ru.valvario.news.starter.repository.IChannelsListRepository

class ChannelsListViewModel(
    private val channelListRepository: IChannelsListRepository,
    private val rbcAnalytics: RbcAnalytics
) : ViewModel(), IChannelsListViewModel {
    /**
     * With a SupervisorJob, a failure in one launched load does not cancel the scope for later
     * loads.
     */
    private val job = SupervisorJob()
    private val coroutineScope = CoroutineScope(Dispatchers.Main + job)

    var channels: MutableLiveData<List<TvCategory>> = MutableLiveData()

    var showError: MutableLiveData<Boolean> = SingleLiveEvent()
    var showSkeleton: MutableLiveData<Boolean> = SingleLiveEvent()

    override fun load() {
        coroutineScope.launch {
            val categoriesJob = async {
                channelListRepository.getTvCategories()
            }
            try {
                // Calling getOrThrow turns a failed result into an exception, so a failed result
                // also ends in showError.
                val channels = categoriesJob.await().getOrThrow()
                showChannels(channels)
            } catch (e: Exception) {
                showError()
            }
        }
    }

    /**
     * Both flags are cleared before the data is published, so observers never see the new list
     * next to a stale error or skeleton.
     */
    override fun showChannels(data: List<TvCategory>) {
        showError.value = false
        showSkeleton.value = false
        channels.value = data
    }

    /**
     * This leaves channels untouched, so a list loaded earlier stays in its LiveData.
     */
    override fun showSkeleton() {
        showError.value = false
        showSkeleton.value = true
    }

    override fun showError() {
        showSkeleton.value = false
        showError.value = true
    }

    /**
     * The nick is passed unchanged into the broadcast-click analytics event.
     */
    fun onCategoryVideosShown(nick: String) {
        rbcAnalytics.reportEvent(EventAction.VideoBroadcastClicked(nick))
    }

}
