/*
 * Loads the video screen's sections and turns taps on videos into analytics events. load fetches
 * the live stream, popular videos, latest videos and TV categories concurrently, then builds the
 * section list and hands it to showVideos; any failure other than cancellation goes to showError
 * and is reported instead. screenStatus and isRefreshing are Compose state, while videos is
 * LiveData. The init block watches connectivity and calls refresh when the screen is in Error and
 * the device comes back online; refresh cancels the running load before starting a new one.
 */
package ru.valvario.video.ui.main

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
import ru.valvario.core.network.connectivity.NetworkConnectivityService
import ru.valvario.core.utils.coroutines.safeCancel
import ru.valvario.metrics.api.model.Content
import ru.valvario.metrics.api.model.event.PlayVideoEvent
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.video.api.domain.model.HorizontalSection
import ru.valvario.video.api.domain.model.LiveVideoData
import ru.valvario.video.api.domain.model.TvCategories
import ru.valvario.video.api.domain.model.VideoModel
import ru.valvario.video.api.domain.model.VideosData
import ru.valvario.video.api.domain.model.VideosSection
import ru.valvario.video.domain.VideosRepositoryImpl

internal class VideosViewModel(
    private val videosRepository: VideosRepositoryImpl,
    private val networkConnectivityService: NetworkConnectivityService,
    private val rbcAnalytics: RbcAnalytics,
    remoteConfig: RemoteConfig,
) : ViewModel() {

    // region data
    private var loadVideosJob: Job? = null
    // endregion

    // region UI
    var screenStatus: VideoScreenStatus by mutableStateOf(VideoScreenStatus.None)
    /**
     * Holds the whole section list at once: showVideos and clear replace it as a unit rather than
     * appending to it.
     */
    var videos = MutableLiveData<List<VideosData>>(emptyList())
    // endregion

    var isRefreshing: Boolean by mutableStateOf(false)

    /**
     * Read once at construction, so later remote config changes take effect only in a new
     * instance; it picks the popular request mode, the latest-videos limit and which block is
     * shown second.
     */
    private val useXavier: Boolean = remoteConfig.videoPopularInsteadLastActive

    init {
        // Reload automatically once the connection comes back after an error
        viewModelScope.launch {
            // The catch sits before collect, so a flow error is reported and collection stops;
            // being online while the status is Content or Skeleton triggers nothing.
            networkConnectivityService.isOnlineFlow()
                .catch { error -> rbcAnalytics.reportException(error) }
                .collect { isOnline ->
                    if (screenStatus == VideoScreenStatus.Error && isOnline) refresh()
                }
        }
    }

    fun load() {
        screenStatus = VideoScreenStatus.Skeleton
        // Overwrites the previous job reference without cancelling it; only refresh cancels the
        // old job first.
        loadVideosJob = viewModelScope.launch {
            try {
                // The four requests run in parallel, and each is unwrapped with getOrThrow, so a
                // failure in any one of them sends the whole screen to the error branch.
                val liveVideoModelDeferred = async { loadLiveVideoModel() }
                val popularVideoDeferred = async { loadPopularVideosResponse() }
                val videosResponseDeferred = async { videosRepository.getLastVideos(VideosConfig.getLimit(useXavier)) }
                val tvCategoriesDeferred = async { loadTvCategoryList() }

                val liveVideoModel = liveVideoModelDeferred.await().getOrThrow()
                val liveVideosData = LiveVideoData(
                    cover = liveVideoModel.cover,
                    url = liveVideoModel.playlist,
                    playingNow = liveVideoModel.playingNow,
                    images = liveVideoModel.images,
                )

                val popularVideosResponse = popularVideoDeferred.await().getOrThrow()
                // An empty popular list still yields a section, but with no videos, no section tag
                // and hasMode false.
                val popularVideosData = popularVideosResponse.videos
                    .takeIf { it.isNotEmpty() }
                    ?.let { popularVideos ->
                        VideosSection(
                            videos = popularVideos,
                            hasMode = popularVideosResponse.hasMore,
                            section = HorizontalSection.Popular,
                        )
                    }
                    ?: VideosSection(
                        videos = emptyList(),
                        hasMode = false
                    )

                val videosResponse = videosResponseDeferred.await().getOrThrow()
                val newVideos = videosResponse.videos

                // Split the latest videos into three consecutive sections
                val firstSectionVideos = newVideos.take(10)
                // If, say, 25 videos came back and OtherCount were 5, the first slice gets videos
                // 1–10, the second 11–15 and the third the remaining 10.
                val secondSectionVideos =
                    newVideos.drop(firstSectionVideos.size).take(VideosConfig.OtherCount)
                val thirdSectionVideos = newVideos.drop(firstSectionVideos.size + secondSectionVideos.size)

                // hasMode is true only when the slice is full; with 7 videos the first section
                // gets hasMode false.
                val sectionOneData = VideosSection(
                    videos = firstSectionVideos,
                    hasMode = firstSectionVideos.size == 10,
                    section = HorizontalSection.Last,
                )

                // after carries the id of the first section's last video, so this section
                // continues from it; it is null when the first slice is empty.
                val sectionTwoData = VideosSection(
                    videos = secondSectionVideos,
                    hasMode = secondSectionVideos.size == VideosConfig.OtherCount,
                    after = firstSectionVideos.lastOrNull()?.id,
                )

                // Tagged Popular, so taps in this slice report as popular plays; it is shown only
                // when useXavier is false.
                val sectionThreeData = VideosSection(
                    videos = thirdSectionVideos,
                    hasMode = thirdSectionVideos.size == 10,
                    section = HorizontalSection.Popular,
                )

                val tvCategoriesData = TvCategories(categories = tvCategoriesDeferred.await().getOrThrow())

                // The list order is the display order: live, then popular or third slice, latest,
                // categories and the second slice.
                showVideos(
                    listOf(
                        liveVideosData,
                        if (useXavier) popularVideosData else sectionThreeData,
                        sectionOneData,
                        tvCategoriesData,
                        sectionTwoData
                    )
                )
            } catch (exception: CancellationException) {
                // Rethrown so that a cancel from refresh is not turned into an Error status and
                // report.
                throw exception
            } catch (exception: Exception) {
                showError(true)
                rbcAnalytics.reportException(exception)
            }
            // Reached after success or error, but not after cancellation; the load that replaces a
            // cancelled job clears the flag itself.
            isRefreshing = false
        }
    }

    private suspend fun loadLiveVideoModel() = videosRepository.getLiveVideo()

    private suspend fun loadPopularVideosResponse() =
        videosRepository.getPopularVideos(useXavier, VideosConfig.PopularCount)

    private suspend fun loadTvCategoryList() = videosRepository.getRecentTvCategories()

    fun refresh() {
        // The cancelled job skips its isRefreshing reset, so the flag set next stays true until
        // the new load finishes.
        loadVideosJob?.safeCancel()
        isRefreshing = true
        load()
    }

    fun clear() {
        videos.value = emptyList()
        screenStatus = VideoScreenStatus.None
    }

    fun showVideos(videos: List<VideosData>) {
        screenStatus = VideoScreenStatus.Content
        this.videos.value = videos
    }

    fun showError(onOff: Boolean) {
        // false resets the status to None, not Content.
        screenStatus = if (onOff) VideoScreenStatus.Error else VideoScreenStatus.None
    }

    fun onOpenVideo(
        section: HorizontalSection,
        video: VideoModel,
        position: Int,
    ) {
        // A missing timestamp is sent as 0 milliseconds.
        val playVideo = PlayVideoEvent.Data(Content(
            rbcmetrId = video.rbcmetrId,
            title = video.title,
            modifiedTimestampMillis = video.timestamp?.toEpochMilliseconds() ?: 0
        ), null)
        // Any section other than Popular or Last returns early and reports nothing.
        val event = when (section) {
            HorizontalSection.Popular -> EventAction.VideoPopularPlay(position, playVideo)
            HorizontalSection.Last -> EventAction.VideoNewPlay(position, playVideo)
            else -> return
        }

        rbcAnalytics.reportEvent(event)
    }

    fun onVideoFeedPlay(
        video: VideoModel,
        position: Int,
    ) {
        rbcAnalytics.reportEvent(
            EventAction.VideoFeedPlay(
                position, PlayVideoEvent.Data(Content(
                    rbcmetrId = video.rbcmetrId,
                    title = video.title,
                    modifiedTimestampMillis = video.timestamp?.toEpochMilliseconds() ?: 0
                ), null)
            )
        )
    }

    fun onVerticalTabletFeedPlay(
        video: VideoModel
    ) {
        // The position is always reported as 1 for this feed.
        rbcAnalytics.reportEvent(
            EventAction.VideoFeedPlay(
                1,
                PlayVideoEvent.Data(Content(
                    rbcmetrId = video.rbcmetrId,
                    title = video.title,
                    modifiedTimestampMillis = video.timestamp?.toEpochMilliseconds() ?: 0
                ), null)
            )
        )
    }

    /**
     * Sends the same event type and payload as onVideoFeedPlay.
     */
    fun onVideoImageBlockFeedPlay(video: VideoModel, position: Int) {
        rbcAnalytics.reportEvent(
            EventAction.VideoFeedPlay(
                position, PlayVideoEvent.Data(Content(
                    rbcmetrId = video.rbcmetrId,
                    title = video.title,
                    modifiedTimestampMillis = video.timestamp?.toEpochMilliseconds() ?: 0
                ), null)
            )
        )
    }
}
