/*
 * Loads the video screen's sections and exposes them to the UI as Compose state (screenStatus,
 * isRefreshing) and a LiveData list, and sends playback analytics events. load starts four
 * parallel requests and, once all four succeed, builds a fixed-order list of sections. If any
 * request fails, the screen switches to the error state and the exception is reported. refresh
 * cancels the running load before starting a new one. The init block calls refresh by itself when
 * connectivity reports online while the screen shows ERROR.
 */
package ru.valvario.news.starter.view.video_screen

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.metrics.api.model.PlayVideoEventData
import ru.valvario.news.starter.common.network.INetworkConnectivityService
import ru.valvario.news.starter.model.video.VideoModel
import ru.valvario.news.starter.repository.IVideosRepository
import ru.valvario.core.utils.coroutines.safeCancel
import ru.valvario.news.starter.view.tv.HorizontalSection
import ru.valvario.news.starter.view.tv.LiveVideoData
import ru.valvario.news.starter.view.tv.TvCategories
import ru.valvario.news.starter.view.tv.VideosData
import ru.valvario.news.starter.view.tv.VideosSection
import ru.valvario.remoteconfig.api.RemoteConfig

class VideosViewModel(
    internal val videosRepository: IVideosRepository,
    private val networkConnectivityService: INetworkConnectivityService,
    internal val rbcAnalytics: RbcAnalytics,
    remoteConfig: RemoteConfig,
) : ViewModel(), IVideosViewModel {

    /**
     * Tracks only the latest load coroutine so refresh can cancel it; each load call overwrites
     * it.
     */
    private var loadVideosJob: Job? = null

    /**
     * Drives which screen variant is drawn: SKELETON at load start, CONTENT in showVideos, ERROR
     * or NONE in showError, NONE in clearVideos.
     */
    var screenStatus by mutableStateOf(VideoScreenStatus.NONE)
    var videos: MutableLiveData<List<VideosData>> = MutableLiveData(emptyList())

    var isRefreshing by mutableStateOf(false)
    /**
     * Read once at construction; it picks both the last-videos request limit and which popular
     * section enters the final list.
     */
    internal val useXavier = remoteConfig.videoPopularInsteadLastActive

    init {
        viewModelScope.launch {
            // Collects for the ViewModel's whole lifetime, but a true value reloads only while
            // status is ERROR, so reconnects during loading or content are ignored. If the flow
            // throws, the exception is reported and collection ends, with no further auto-retry.
            networkConnectivityService.checkNetworkConnection().catch {
                rbcAnalytics.reportException(it)
            }.collect { isConnected ->
                if (screenStatus == VideoScreenStatus.ERROR && isConnected) refresh()
            }
        }
    }

    override fun load() {
        screenStatus = VideoScreenStatus.SKELETON
        // The async requests are children of this job, so cancelling it also cancels any still
        // running.
        loadVideosJob = viewModelScope.launch {
            val liveVideos = async(block = VideosViewModelLoadLiveJobClosure1x1(this@VideosViewModel))
            val popularList = async(block = VideosViewModelLoadPopularJobClosure1x1(this@VideosViewModel))
            val lastList = async {
                videosRepository.getLastVideos(VideosConfig.getLimit(useXavier))
            }
            val tvCategories = async(block = VideosViewModelLoadTvCategoriesJobClosure1x1(this@VideosViewModel))
            // Results are awaited in order, and the first getOrThrow failure skips all later steps
            // and goes to the generic catch.
            try {
                val liveVideo = liveVideos.await().getOrThrow().let {
                    LiveVideoData(it.cover, it.playlist, it.playingNow, it.images)
                }

                // An empty popular list yields a section with no HorizontalSection tag and hasMore
                // false.
                val popularData = popularList.await().getOrThrow().let { data ->
                    if (data.videos.isEmpty()) VideosSection(emptyList(), false) else
                        VideosSection(
                            data.videos,
                            data.hasMore,
                            section = HorizontalSection.POPULAR,
                        )
                }
                // Split the last videos into the first 10, the next 11 and the rest
                val lastData = lastList.await().getOrThrow()
                // With 25 videos: 10 go here, the next 11 to lastMoreVideos, and the remaining 4
                // to popularMoreVideos; with 15: 10, 5 and 0.
                val lastVideos = lastData.videos.take(10)
                val lastMoreVideos = lastData.videos.drop(lastVideos.size).take(11)
                val popularMoreVideos = lastData.videos.drop(lastVideos.size + lastMoreVideos.size)
                // The flag is true only for a full slice: 10 here, 11 for lastData11.
                val lastData10 =
                    VideosSection(lastVideos, lastVideos.size == 10, section = HorizontalSection.LAST)

                // after is the id of the last video in the first slice, or null when the list was
                // empty.
                val lastData11 = VideosSection(
                    videos = lastMoreVideos,
                    hasMode = lastMoreVideos.size == 11,
                    after = lastVideos.lastOrNull()?.id,
                )

                // The flag needs exactly 10 leftovers, so 4 or 12 remaining both give false.
                val popularData10 =
                    VideosSection(
                        popularMoreVideos,
                        popularMoreVideos.size == 10,
                        section = HorizontalSection.POPULAR,
                    )

                val tvCategoriesData = tvCategories.await().getOrThrow().let {
                    TvCategories(it)
                }

                // The order is fixed: live, one popular variant, first last slice, categories,
                // second last slice.
                val newVideoData = listOf(
                    liveVideo,
                    if (useXavier) popularData else popularData10,
                    lastData10,
                    tvCategoriesData,
                    lastData11,
                )
                showVideos(newVideoData)
            } catch (e: CancellationException) {
                // Rethrown so a cancellation from refresh is neither shown as an error nor
                // reported; it also skips the isRefreshing reset below.
                throw e
            } catch (e: Exception) {
                showError()
                rbcAnalytics.reportException(e)
            }
            // Reached after success and after a handled failure.
            isRefreshing = false
        }
    }

    override fun refresh() {
        // Without this cancel, the older job keeps running and could overwrite videos or status
        // after the newer load.
        loadVideosJob?.safeCancel()
        isRefreshing = true
        load()
    }

    override fun clearVideos() {
        videos.value = emptyList()
        screenStatus = VideoScreenStatus.NONE
    }

    override fun showVideos(videos: List<VideosData>) {
        screenStatus = VideoScreenStatus.CONTENT
        this.videos.value = videos
    }

    /**
     * false resets to NONE rather than back to CONTENT; the videos list is left untouched.
     */
    override fun showError(onOff: Boolean) {
        screenStatus =
            if (onOff) VideoScreenStatus.ERROR else VideoScreenStatus.NONE
    }

    fun onOpenVideo(section: HorizontalSection, video: VideoModel, position: Int) {
        // Only POPULAR and LAST produce an event; any other section returns without reporting.
        val event = when (section) {
            HorizontalSection.POPULAR -> EventAction.VideoPopularPlay(
                position,
                PlayVideoEventData(video.rbcmetrId, video.title, video.timestamp),
            )

            HorizontalSection.LAST -> EventAction.VideoNewPlay(
                position,
                PlayVideoEventData(video.rbcmetrId, video.title, video.timestamp),
            )

            else -> return
        }
        rbcAnalytics.reportEvent(event)
    }

    fun onVideoFeedPlay(video: VideoModel, position: Int) {
        rbcAnalytics.reportEvent(EventAction.VideoFeedPlay(position, PlayVideoEventData(video.rbcmetrId, video.title, video.timestamp)))
    }

    fun onVerticalTabletFeedPlay(video: VideoModel) {
        // Position is always reported as 1 here.
        rbcAnalytics.reportEvent(EventAction.VideoFeedPlay(1, PlayVideoEventData(video.rbcmetrId, video.title, video.timestamp)))
    }

    fun onVideoImageBlockFeedPlay(video: VideoModel, position: Int) {
        rbcAnalytics.reportEvent(EventAction.VideoFeedPlay(position, PlayVideoEventData(video.rbcmetrId, video.title, video.timestamp)))
    }
}
