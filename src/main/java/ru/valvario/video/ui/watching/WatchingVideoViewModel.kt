/*
 * Drives a video-watching screen: it takes a ready VideoModel or an id, shows that video, then
 * fills a related-video list from recommendations or from the latest videos. The screen reads
 * Compose state fields and the videoState LiveData, and clicks are reported to analytics. initData
 * must run first: it resets state, stores the controller and id, and starts loading, while reload
 * repeats the load with the current model and id. The controller is held from initData until
 * onCleared, and showVideo uses it to stop or resume playback.
 */
package ru.valvario.video.ui.watching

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
import ru.valvario.feedback.api.FeedbackRoute
import ru.valvario.analytics.api.model.ReferrerSourceId
import ru.valvario.analytics.utils.toRefererSourceName
import ru.valvario.metrics.api.model.PlayVideoEventData
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.video.api.domain.model.VideoModel
import ru.valvario.video.domain.VideosRepositoryImpl

internal class WatchingVideoViewModel(
    private val videosRepository: VideosRepositoryImpl,
    private val rbcAnalytics: RbcAnalytics,
    remoteConfig: RemoteConfig,
    application: Application
) : AndroidViewModel(application) {

    /**
     * When false, related videos always come from the latest-videos request.
     */
    private val isUsingXavier = remoteConfig.videoRecommendInsteadLastActive

    /**
     * Null-safe calls below mean play and stop are skipped while no controller is set.
     */
    private var videoController: WatchingVideoController? = null

    /**
     * May be filled from the model's id in loadRelatedVideos.
     */
    private var videoId: String? = null
    var videoModel by mutableStateOf<VideoModel?>(null)
    var relatedVideoList by mutableStateOf<List<VideoModel>>(emptyList())

    var videoState = MutableLiveData(VideoState.Default)
    var playerRestart by mutableStateOf(false)
    var showError by mutableStateOf(false)
    var hideExoController by mutableStateOf(false)
    var showSkeletons by mutableStateOf(false)

    var selectedQuality by mutableStateOf("")
    var isSelectedPIP by mutableStateOf(false)
    var isPortraitForced = false

    /**
     * Empty string when no model is shown.
     */
    val videoUrl: String
        get() = videoModel?.bestQualityVideo() ?: ""
    val videoResMap: Map<String, String>?
        get() = videoModel?.videoResMap

    fun initData(videoController: WatchingVideoController, videoData: VideoModel?, videoId: String?) {
        // Reset first so the previous video's error, related list and mode don't carry over.
        clearLiveData()
        showSkeletons = true
        this.videoController = videoController
        // Assigned before loadData, so showVideo sees the current id and loadRelatedVideos only
        // derives one from the model when this is still empty.
        this.videoId = videoId
        // Throws IllegalArgumentException when both are null. Loading by id runs in a coroutine,
        // so the resMap read next belongs to whatever model was already set, if any.
        loadData(videoData, videoId)
        val resMap = videoResMap
        // Quality is picked only when none is already selected; otherwise it is reset to empty.
        // Keys compare by their numeric value, so with keys "1080" and "720", "1080p" is chosen.
        selectedQuality = if (selectedQuality.isEmpty() && resMap != null && resMap.isNotEmpty()) {
            videoResMap?.keys?.maxByOrNull { it.toIntOrNull() ?: 0 } + "p"
        } else {
            ""
        }
    }

    fun getFeedbackInfo(): FeedbackRoute.Source.Video? = videoModel?.let {
        FeedbackRoute.Source.Video(
            id = it.id,
            category = it.category,
            frontUrl = it.bestQualityVideo(),
            photoUrl = it.cover,
            timestamp = it.timestamp,
            title = it.title,
        )
    }

    fun restartPlayer() {
        playerRestart = !playerRestart
    }

    fun hideExoController(hide: Boolean) {
        hideExoController = hide
    }

    fun setVideoState(state: VideoState) {
        // Repeats are dropped, so observers are not notified twice.
        if (state == videoState.value) return
        // An unspecified PiP request resolves to the variant matching the current mode
        val stateToSet = when (state) {
            // PipUnspecified while Fullscreen gives PipFromFullscreen; from any other state it
            // gives PipFromDefault.
            VideoState.PipUnspecified -> if (videoState.value == VideoState.Fullscreen) {
                VideoState.PipFromFullscreen
            } else {
                VideoState.PipFromDefault
            }
            else -> state
        }
        videoState.value = stateToSet
    }

    fun reload() {
        // With a model present this reshows it at once; otherwise the id is fetched again.
        loadData(videoModel, videoId)
        showError = false
    }

    override fun onCleared() {
        super.onCleared()
        clearLiveData()
        // Dropped so the view model stops holding the screen's controller.
        videoController = null
    }

    fun onFullScreenClicked() {
        rbcAnalytics.reportEvent(
            EventAction.VideoListFullscreenClicked
        )
    }

    fun onSimilarVideoListClick(
        selectedVideoModel: VideoModel,
        index: Int,
        parentVideoModel: VideoModel
    ) {
        rbcAnalytics.reportEvent(
            EventAction.VideoListSimilarClicked(
                index,
                PlayVideoEventData(
                    selectedVideoModel.rbcmetrId,
                    selectedVideoModel.title,
                    selectedVideoModel.timestamp?.toEpochMilliseconds() ?: 0,
                    ReferrerSourceId.Video.toRefererSourceName(),
                    parentVideoModel.rbcmetrId,
                    parentVideoModel.title,
                    parentVideoModel.timestamp?.toEpochMilliseconds() ?: 0
                )
            )
        )
    }

    private fun loadData(videoModel: VideoModel?, videoId: String?) {
        if (videoModel != null) {
            showVideo(videoModel)
        } else if (videoId != null) {
            loadById(videoId)
        } else {
            throw IllegalArgumentException("No video data")
        }
    }

    private fun showVideo(newVideoModel: VideoModel?) {
        showError = false
        // A model with the same URL is not replaced and playback resumes; a different URL replaces
        // the model and stops the controller.
        if (videoUrl != newVideoModel?.bestQualityVideo()) {
            videoModel = newVideoModel
            videoController?.stop()
        } else {
            videoController?.play()
        }
        // Related videos reload in both cases.
        loadRelatedVideos()
    }

    private fun loadById(videoId: String) {
        viewModelScope.launch {
            // On failure only showError is raised; showSkeletons stays true.
            videosRepository.getVideo(videoId)
                .onSuccess(::showVideo)
                .onFailure { showError = true }
        }
    }

    private fun loadLastVideos() {
        viewModelScope.launch {
            videosRepository.getLastVideos(limit = 10)
                .onSuccess { showRelatedVideos(it.videos) }
                .onFailure { showError = true }
        }
    }

    private fun showRelatedVideos(videos: List<VideoModel>) {
        showError = false
        // Skeletons are cleared only once a related list arrives.
        showSkeletons = false
        // The current video is dropped before capping at RELATED_VIDEO_LIMIT (12); with the limit
        // of 10 requested, the cap is not reached by these calls.
        val relatedVideos = videos.filter { it.id != videoModel?.id }.let {
            if (it.size > WatchingVideoActivity.RELATED_VIDEO_LIMIT) it.subList(0, WatchingVideoActivity.RELATED_VIDEO_LIMIT) else it
        }
        relatedVideoList = relatedVideos
    }

    private fun loadRelatedVideos() {
        val id = videoModel?.id
        // A stored id wins; otherwise the model id is used. For example, "video/123" gives "123",
        // and an id without "/" is kept whole.
        if (videoId.isNullOrEmpty() && id != null) {
            videoId = id.substringAfter("/")
        }

        // Without recommendations enabled or without an id, the latest videos are used.
        if (!isUsingXavier || videoId.isNullOrEmpty()) {
            loadLastVideos()
        } else {
            viewModelScope.launch {
                // The non-null assertion relies on the isNullOrEmpty check above; a failed request
                // falls back to the latest videos.
                videosRepository.getRecommendedVideos(videoId!!, 10)
                    .onSuccess { showRelatedVideos(it.videos) }
                    .onFailure { loadLastVideos() }
            }
        }
    }

    /**
     * videoModel and selectedQuality are left as they are, which lets showVideo compare URLs and
     * initData keep an already selected quality.
     */
    private fun clearLiveData() {
        playerRestart = false
        showError = false
        relatedVideoList = emptyList()
        videoState.value = VideoState.Default
        hideExoController = false
        showSkeletons = false
    }

}
