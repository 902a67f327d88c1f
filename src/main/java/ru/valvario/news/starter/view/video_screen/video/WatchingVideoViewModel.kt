/*
 * Holds the state of a video-watching screen: Compose-observable properties for the player, error
 * flag, skeletons and related list, plus LiveData for the layout mode. initData resets that state,
 * keeps the player controller and either applies a passed model at once or fetches one by id
 * through the repository. Showing a model then loads related videos: recommendations when the
 * remote config flag is on and a video id is known, otherwise the latest videos, with the latest
 * list also used when recommendations fail. initData must run before reload, since reload reuses
 * the stored model and id.
 */
package ru.valvario.news.starter.view.video_screen.video

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.metrics.api.model.PlayVideoEventData
import ru.valvario.metrics.api.model.ReferrerSourceName
import ru.valvario.news.starter.model.video.VideoModel
import ru.valvario.news.starter.repository.IVideosRepository
import ru.valvario.news.starter.view.main_screen.FeedbackInfo
import ru.valvario.remoteconfig.api.RemoteConfig

class WatchingVideoViewModel(
    private val videosRepository: IVideosRepository,
    private val rbcAnalytics: RbcAnalytics,
    remoteConfig: RemoteConfig,
    application: Application,
) : AndroidViewModel(application), IWatchingVideoViewModel {
    /**
     * Set in initData and dropped in onCleared so the ViewModel no longer references the screen's
     * controller.
     */
    private var videoController: IWatchingVideoController? = null
    private var videoId: String? = null
    var isPortraitForced = false
    var videoModel: VideoModel? by mutableStateOf(null)
    private val isUsingXavier: Boolean = remoteConfig.videoRecommendInsteadLastActive
    var playerRestart: Boolean by mutableStateOf(false)
    var showError: Boolean by mutableStateOf(false)
    var relatedVideoList: List<VideoModel> by mutableStateOf(emptyList())
    var hideExoController: Boolean by mutableStateOf(false)
    var showSkeletons: Boolean by mutableStateOf(false) //изначально мы показываем similar видео, поэтому пока загружаемся мы их прячем и показываем скелетоны
    var selectedQuality: String by mutableStateOf("")
    var isSelectedPIP: Boolean by mutableStateOf(false)
    var videoState: MutableLiveData<VideoState> = MutableLiveData(VideoState.DEFAULT)

    /**
     * Empty when no model is set; showVideo compares the incoming model's best URL against this
     * value.
     */
    override val videoUrl: String
        get() = videoModel?.bestQualityVideo() ?: ""
    override val videoResMap: Map<String, String>?
        get() = videoModel?.videoResMap

    override fun initData(videoController: IWatchingVideoController, videoData: VideoModel?, videoId: String?) {
        clearLiveData()
        showSkeletons = true
        this.videoController = videoController
        this.videoId = videoId
        loadData(videoData, videoId)
        // Computed after loadData: a passed-in model is applied synchronously, so its resolution
        // keys are available here; when loading by id the model arrives later and the quality
        // stays empty. Keys compare by their numeric value, so "1080" sorts above "720".
        selectedQuality = if (selectedQuality.isEmpty() && videoResMap?.isNotEmpty() == true) {
            "${videoResMap?.keys?.maxByOrNull { it.toIntOrNull() ?: 0 }}p"
        } else {
            ""
        }
    }

    override val feedbackInfo: FeedbackInfo?
        get() = videoModel?.let { FeedbackInfo(it) }

    /**
     * The value itself carries no meaning: flipping it makes every call a state change that
     * observers see, even two restarts in a row.
     */
    override fun restartPlayer() {
        playerRestart = !playerRestart
    }

    override fun hideExoController(hide: Boolean) {
        hideExoController = hide
    }

    override fun setVideoState(state: VideoState) {
        // Skipping an equal state avoids pushing a duplicate value to LiveData observers.
        if (state == videoState.value) {
            return
        } else {
            videoState.value = if (state == VideoState.PIP_UNSPECIFIED) {
                // если из fullscreen, то PIP_FROM_FULLSCREEN, если default, то PIP_FROM_DEFAULT
                if (videoState.value == VideoState.FULLSCREEN) {
                    VideoState.PIP_FROM_FULLSCREEN
                } else {
                    VideoState.PIP_FROM_DEFAULT
                }
            } else {
                state
            }
        }
    }

    override fun reload() {
        // Reuses the shown model when there is one, so a fetch by id only repeats when the first
        // load failed before any model arrived.
        loadData(videoModel, videoId)
        showError = false
    }

    override fun onCleared() {
        super.onCleared()
        clearLiveData()
        videoController = null
    }

    fun onFullScreenClicked() {
        rbcAnalytics.reportEvent(EventAction.VideoListFullscreenClicked)
    }

    fun onSimilarVideoListClick(selectedVideoModel: VideoModel, index: Int, parentVideoModel: VideoModel) {
        rbcAnalytics.reportEvent(
            EventAction.VideoListSimilarClicked(
                index,
                PlayVideoEventData(
                    selectedVideoModel.rbcmetrId,
                    selectedVideoModel.title,
                    selectedVideoModel.timestamp,
                    ReferrerSourceName.Video,
                    parentVideoModel.rbcmetrId,
                    parentVideoModel.title,
                    parentVideoModel.timestamp
                )
            )
        )
    }

    /**
     * At least one of the two arguments must be non-null; initData passes its arguments straight
     * through, so a call with neither fails here.
     */
    private fun loadData(videoModel: VideoModel?, videoId: String?) {
        if (videoModel != null) {
            showVideo(videoModel)
        } else {
            if (videoId != null) {
                loadById(videoId)
            } else {
                throw IllegalArgumentException("No video data")
            }
        }
    }

    private fun showVideo(newVideoModel: VideoModel?) {
        showError = false
        // A different best-quality URL swaps the model and stops the controller; the same URL, for
        // example on reload with the current model, keeps the model and only resumes playback.
        if (videoUrl != newVideoModel?.bestQualityVideo()) {
            videoModel = newVideoModel
            videoController?.stop()
        } else {
            videoController?.play()
        }
        loadRelatedVideos()
    }

    private fun loadById(videoId: String) {
        viewModelScope.launch {
            val result = videosRepository.getVideo(videoId)
            // A Result is either success or failure, so exactly one of the two branches runs.
            if (result.isSuccess) {
                showVideo(result.getOrThrow())
            }
            if (result.isFailure) {
                showError = true
            }
        }
    }

    private fun loadLastVideos() {
        viewModelScope.launch {
            val result = videosRepository.getLastVideos(RELATED_VIDEOS_COUNT)
            if (result.isSuccess) {
                showRelatedVideos(result.getOrThrow().videos)
            }
            if (result.isFailure) {
                showError = true
            }
        }
    }

    private fun showRelatedVideos(videos: List<VideoModel>) {
        showError = false
        showSkeletons = false
        // The current video is removed so it is not offered as its own related item.
        val filteredVideos = videos.filterNot { it.id == videoModel?.id }
        // The list is capped at RELATED_VIDEOS_COUNT + 2 = 12 items: 15 remaining videos become
        // the first 12, while 9 stay as they are.
        relatedVideoList = if (filteredVideos.size > RELATED_VIDEOS_COUNT + 2) {
            filteredVideos.subList(0, RELATED_VIDEOS_COUNT + 2)
        } else {
            filteredVideos
        }
    }

    private fun loadRelatedVideos() {
        val currentVideoId = videoModel?.id
        // When initData got a model but no id, the id is taken from the part of the model id after
        // "/", e.g. "video/123" gives "123"; an id with no "/" is kept whole.
        if (videoId.isNullOrEmpty() && currentVideoId != null) {
            videoId = currentVideoId.substringAfter(DIVIDER)
        }
        if (isUsingXavier && !videoId.isNullOrEmpty()) {
            viewModelScope.launch {
                // The coroutine reads the videoId property again rather than the value that was
                // checked before launch.
                val recommendedVideos = videosRepository.getRecommendedVideos(videoId!!, RECOMMENDED_VIDEOS_COUNT)
                if (recommendedVideos.isSuccess) {
                    showRelatedVideos(recommendedVideos.getOrThrow().videos)
                }
                // A failed recommendation request falls back to the latest videos; showError is
                // set only if that request also fails.
                if (recommendedVideos.isFailure) {
                    loadLastVideos()
                }
            }
        } else {
            loadLastVideos()
        }
    }

    /**
     * Called from initData and onCleared. videoModel is left as it was, so showVideo can still
     * compare the new URL with the previous one.
     */
    private fun clearLiveData() {
        playerRestart = false
        showError = false
        relatedVideoList = emptyList()
        videoState.value = VideoState.DEFAULT
        hideExoController = false
        showSkeletons = false
    }

    /**
     * DIVIDER separates the prefix from the id inside a model id, as used in loadRelatedVideos.
     */
    private companion object Constants {
        const val RELATED_VIDEOS_COUNT: Int = 10
        const val RECOMMENDED_VIDEOS_COUNT: Int = 10
        const val DIVIDER = "/"
    }
}
