/*
 * Drives the video watching screen: it resolves the video from the route, loads it into the shared
 * media player, and publishes screen state with the title, metadata and a list of related videos.
 * Each load goes through load, then onVideoModelLoaded, then loadRelatedVideo, and a click on a
 * related video swaps the route and runs the same chain again. Fullscreen state changes in two
 * ways: explicit button clicks, or orientation changes on small screens when the user has not
 * asked for fullscreen. The quality dialog reloads the player at the current position. An
 * analytics listener is detached and re-attached around every player load.
 */
package ru.valvario.video.ui.watching

import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.ReferrerSourceId
import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.core.time.format
import ru.valvario.feedback.api.FeedbackRoute
import ru.valvario.player.api.MediaPlayer
import ru.valvario.player.api.androidNativePlayer
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.uikit.component.announce.AnnounceSize
import ru.valvario.uikit.component.announce.metadata.AnnounceMetadataModel
import ru.valvario.uikit.component.emptystate.EmptyStateModel
import ru.valvario.uikit.component.navigationbar.NavigationBarModel
import ru.valvario.uikit.component.title.TitleModel
import ru.valvario.uikit.component.title.TitleSize
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.infoCircleMediumStroked
import ru.valvario.video.api.domain.model.VideoModel
import ru.valvario.video.api.domain.model.VideosResponse
import ru.valvario.video.api.ui.WatchingVideoRoute
import ru.valvario.video.api.ui.video
import ru.valvario.video.api.utils.getPlaybackPosition
import ru.valvario.video.data.viewedmark.VideoViewedMarkRepository
import ru.valvario.video.domain.VideosRepositoryImpl
import ru.valvario.video.domain.model.VideoPlayerMedia
import ru.valvario.video.ui.Strings
import ru.valvario.video.ui.watching.orientation.Orientation
import ru.valvario.video.ui.watching.orientation.OrientationSpec
import ru.valvario.video.ui.watching.player.AnalyticsPlayerListener
import ru.valvario.video.ui.watching.player.PlayerState
import ru.valvario.video.ui.watching.quality.QualityDialogModel
import ru.valvario.video.utils.toAnnounceModel

internal class WatchVideoScreenViewModel(
  private var route: WatchingVideoRoute,
  private val remoteConfig: RemoteConfig,
  private val videosRepository: VideosRepositoryImpl,
  private val videoViewedMarkRepository: VideoViewedMarkRepository,
  private val analytics: RbcAnalytics,
  private val player: MediaPlayer,
) : BaseViewModel<WatchVideoScreenState>() {

  /**
   * Starts with a loader and no content, so the player, fullscreen and related-video updates leave
   * content untouched until a video arrives.
   */
  override fun initialState() = WatchVideoScreenState(
    navigationBar = createNavigationBarModel(),
    isLoading = true,
    emptyState = null,
    content = null,
    isFullScreen = false,
    showStatusBar = true,
  )

  override fun onStateInit() {
    super.onStateInit()
    // Each viewed-mark emission re-renders relatedVideos so the viewed flags refresh; an empty
    // list is skipped rather than rendered.
    videoViewedMarkRepository.videoViewedFlow
      .map { relatedVideos }
      .filter { it.isNotEmpty() }
      .onEach(::displayRelatedVideos)
      .launchIn(viewModelScope)
    // Runs after the subscription above is set up, so marks made during loading reach it.
    load()
  }

  override fun onCleared() {
    // The listener was added to the player in loadVideoModelInPlayer; removing it here stops
    // callbacks into this view model after it is cleared.
    player.androidNativePlayer.removeListener(analyticsListener)
    super.onCleared()
  }

  /**
   * Set only by the fullscreen buttons; while true, small-screen rotation no longer enters or
   * exits fullscreen on its own.
   */
  private var isUserRequestedFullScreen = false
  /**
   * Last spec applied; null until the first orientation callback, which enterFullScreen treats as
   * fullscreen.
   */
  private var orientationSpec: OrientationSpec? = null
  /**
   * Video currently shown; null until the first successful load, and read by feedback, quality
   * selection and the analytics listener.
   */
  private var videoModel: VideoModel? = null

  fun onOrientationSpecChanged(spec: OrientationSpec) {
    // An equal spec is a no-op, so repeated callbacks do not reset state. Example: landscape on a
    // small screen gives the player isFullScreen = false, and then enterFullScreen runs.
    if (orientationSpec != spec) {
      orientationSpec = spec
      updateState {
        it.copy(
          content = it.content?.copy(
            player = it.content.player.copy(
              isFullScreen = when (spec.orientation) {
                Orientation.Portrait -> true
                Orientation.Landscape -> !spec.isSmallScreen
              },
            ),
          ),
        )
      }
      // Only small screens switch automatically: landscape enters fullscreen and portrait exits
      // it.
      if (spec.isSmallScreen && !isUserRequestedFullScreen) {
        when (spec.orientation) {
          Orientation.Portrait -> exitFullScreen()
          Orientation.Landscape -> enterFullScreen()
        }
      }
    }
  }

  /**
   * Seeds the player's isFullScreen each time content is rebuilt in onVideoModelLoaded.
   */
  private var isInFullScreen = true
  /**
   * Source list for the viewed-mark re-render in onStateInit.
   */
  internal var relatedVideos: List<VideoModel> = emptyList()

  /**
   * Reports a play for whichever route variant is present. Retries and related-video clicks call
   * this again, so each of them reports again.
   */
  private fun load() {
    analytics.report {
      videoPlayed(
        when (val video = route.video) {
          is WatchingVideoRoute.Video.Id -> video.id
          is WatchingVideoRoute.Video.Model -> video.model.id
        }
      )
    }
    // An id must be fetched first, while a model from the route is shown directly.
    viewModelScope.launch {
      when (val video = route.video) {
        is WatchingVideoRoute.Video.Id -> loadVideoModel(video.id)
        is WatchingVideoRoute.Video.Model -> onVideoModelLoaded(video.model)
      }
    }
  }

  private fun loadVideoModel(videoId: String) {
    viewModelScope.launch {
      videosRepository.getVideo(videoId).onSuccess(::onVideoModelLoaded)
        .onFailure {
          // The retry action re-enters load(), which also repeats the analytics report.
          updateState {
            it.copy(
              isLoading = false,
              emptyState = EmptyStateModel.Preset.error { load() },
            )
          }
        }
    }
  }

  private fun onVideoModelLoaded(videoModel: VideoModel) {
    // Stored first so that the analytics listener added in loadVideoModelInPlayer, and the skip
    // check there, already see the new video.
    this.videoModel = videoModel
    videoViewedMarkRepository.markAsViewed(videoModel.id)
    loadVideoModelInPlayer(videoModel)
    updateState {
      it.copy(
        isLoading = false,
        emptyState = null,
        content = WatchVideoScreenState.Content(
          player = PlayerState(
            player = player,
            isFullScreen = this@WatchVideoScreenViewModel.isInFullScreen,
            isTransitioning = false,
            quality = videoModel.getCurrentPlayerQualityOrMax(),
            onEnterFullScreenClick = ::onEnterFullScreenClick,
            onQualityClick = ::onQualityClick,
            onExitFullScreenClick = ::onExitFullScreenClick,
          ),
          isPlayerVisible = false,
          title = videoModel.title,
          metadataAnnounce = AnnounceMetadataModel.formattedTextOf(
            topicText = videoModel.category ?: "Видео РБК",
            dateText = videoModel.timestamp?.toLocalDateTime(TimeZone.currentSystemDefault())?.format(),
          ),
          relatedVideosTitle = TitleModel(Strings.localized().videoWatchingRelatedVideo, TitleSize.H4),
          relatedVideos = WatchVideoScreenState.Content.RelatedVideoContent(
            isLoading = true,
            emptyState = null,
            relatedVideos = emptyList(),
          ),
        )
      )
    }
    // Related videos load after the content exists, because their updates only change an existing
    // content.
    loadRelatedVideo(videoModel)
  }

  private suspend fun loadVideoRequest(videoModel: VideoModel): Result<VideosResponse> =
    if (remoteConfig.videoRecommendInsteadLastActive)
      /**
       * Recommendations use the part of the id after the first "/"; for "news/123" this is "123",
       * and an id without "/" is passed whole. Both requests ask for 10 videos.
       */
      videosRepository.getRecommendedVideos(videoModel.id.substringAfter("/"), 10)
    else
      videosRepository.getLastVideos(10)

  private fun loadRelatedVideo(videoModel: VideoModel) {
    viewModelScope.launch {
      loadVideoRequest(videoModel)
        .onSuccess { displayRelatedVideos(it.videos) }
        .onFailure {
          // Only the related section turns into an error, with a retry for the same video; if
          // content is null the state is kept unchanged.
          updateState {
            it.content?.copy(
              relatedVideos = WatchVideoScreenState.Content.RelatedVideoContent(
                isLoading = false,
                emptyState = EmptyStateModel.Preset.error { loadRelatedVideo(videoModel) },
                relatedVideos = emptyList()
              ),
            )?.let { content ->
              it.copy(
                content = content,
              )
            } ?: it
          }
        }
    }
  }

  /**
   * Viewed flags are read from the repository at render time. The index passed on click is the
   * 0-based position in this list.
   */
  private fun displayRelatedVideos(videos: List<VideoModel>) {
    updateState {
      it.content?.copy(
        relatedVideos = WatchVideoScreenState.Content.RelatedVideoContent(
          isLoading = false,
          emptyState = null,
          relatedVideos = videos.mapIndexed { index: Int, video ->
            video.toAnnounceModel(
              size = AnnounceSize.S,
              isViewed = videoViewedMarkRepository.isVideoViewed(video.id),
              onClick = { onVideoClick(video, index) }
            )
          },
        ),
      )?.let { content ->
        it.copy(
          content = content,
        )
      } ?: it
    }
  }

  /**
   * The title is empty. The info action always reports a feedback click but only navigates once a
   * video has loaded.
   */
  private fun createNavigationBarModel() = NavigationBarModel(
    title = "",
    onBackClickAction = { requireRouter().navigateBack() },
    actionIcon = IconPack.infoCircleMediumStroked,
    onActionIconClickAction = {
      analytics.report { feedbackButtonClicked("video") }
      videoModel?.let {
        requireRouter().navigateTo(
          FeedbackRoute(
            source = FeedbackRoute.Source.Video(
              id = it.id,
              category = it.category,
              frontUrl = it.bestQualityVideo(),
              photoUrl = it.cover,
              timestamp = it.timestamp,
              title = it.title,
            )
          )
        )
      }

    },
  )

  /**
   * Referrer fields read videoModel, which still holds the video being left, because it is
   * replaced only after the new one loads.
   */
  private fun onVideoClick(video: VideoModel, index: Int) {
    analytics.report {
      videoListSimilarClicked(
        position = index,
        rbcmetrId = video.rbcmetrId,
        contentTitle = video.title,
        contentModifiedTimestamp = video.timestamp,
        referrerSource = ReferrerSourceId.Video,
        referrerRbcmetrId = videoModel?.rbcmetrId,
        referrerTitle = videoModel?.title,
        referrerTimestamp = videoModel?.timestamp,
      )
    }
    // Replacing the route makes later retries reload the clicked video, not the first one.
    route = WatchingVideoRoute(video = WatchingVideoRoute.Video.Model(video))
    load()
  }

  internal fun onQualityClick() {
    // Does nothing before a video loads. The dialog captures this model, so a selection applies to
    // the video shown when it opened.
    val videoModel = videoModel ?: return
    updateState {
      it.copy(
        dialog = QualityDialogModel(
          video = videoModel,
          onQualitySelected = { onQualitySelected(videoModel, it) },
          onCancel = ::onCancelQualityDialog,
        )
      )
    }
  }

  private fun onQualitySelected(video: VideoModel, index: Int) {
    // index must be within videoResMap. The key at that index becomes the label: a key of 720
    // gives "720p". Playback resumes at the current position.
    loadVideoModelInPlayer(video, index, player.androidNativePlayer.getPlaybackPosition())
    updateState {
      it.copy(
        content = it.content?.copy(
          player = it.content.player.copy(
            player = player,
            quality = "${video.videoResMap.keys.elementAt(index)}p"
          ),
        ),
        dialog = null,
      )
    }

  }

  internal fun onCancelQualityDialog() {
    updateState {
      it.copy(
        dialog = null
      )
    }
  }

  /**
   * Marks the switch as user-driven, so rotation on small screens stops overriding it.
   */
  internal fun onEnterFullScreenClick() {
    isUserRequestedFullScreen = true
    analytics.report { videoListFullscreenClicked() }
    enterFullScreen()
  }

  internal fun onExitFullScreenClick() {
    isUserRequestedFullScreen = false
    exitFullScreen()
  }

  /**
   * Hides the navigation bar and status bar and flags a transition. The player is fullscreen
   * unless the spec is known to be landscape on a small screen.
   */
  private fun enterFullScreen() {
    updateState {
      it.copy(
        navigationBar = null,
        content = it.content?.copy(
          player = it.content.player.copy(
            isFullScreen = when (orientationSpec?.orientation) {
              null -> true
              Orientation.Landscape -> orientationSpec?.isSmallScreen == false
              Orientation.Portrait -> true
            },
            isTransitioning = true,
          ),
          isPlayerVisible = true,
          isDetailsVisible = true,
        ),
        isFullScreen = true,
        showStatusBar = false,
      )
    }
  }

  /**
   * Builds a new navigation bar because enterFullScreen set it to null, and clears the transition
   * flag.
   */
  private fun exitFullScreen() {
    updateState {
      it.copy(
        navigationBar = createNavigationBarModel(),
        content = it.content?.copy(
          player = it.content.player.copy(
            isFullScreen = true,
            isTransitioning = false,
          ),
          isPlayerVisible = false,
          isDetailsVisible = false,
        ),
        isFullScreen = false,
        showStatusBar = true,
      )
    }
  }

  /**
   * requireNotNull throws if playback events arrive with no video loaded; the cast requires the
   * player's native instance to be an ExoPlayer.
   */
  private val analyticsListener: Player.Listener = AnalyticsPlayerListener(
    analytics = analytics,
    videoModel = { requireNotNull(videoModel) },
    exoPlayer = player.nativePlayer() as ExoPlayer,
    coroutineScope = viewModelScope,
  )

  private fun loadVideoModelInPlayer(
    video: VideoModel,
    quality: Int? = null,
    playbackPosition: Long? = null,
  ) {
    // Compares against the videoModel field, which onVideoModelLoaded has already set to the
    // incoming video.
    val currentMedia = player.state.value.playable as? VideoPlayerMedia
    // The current video is already loaded and no quality change was requested.
    if (
      currentMedia?.videoModel == videoModel &&
      quality == null
    ) return
    // Removing before adding keeps repeated loads from leaving more than one registration of the
    // same listener.
    player.androidNativePlayer.removeListener(analyticsListener)
    val media = VideoPlayerMedia(
      videoModel = video,
      url = if (quality == null) {
        video.bestQualityVideo()
      } else {
        video.videoResMap.toList()[quality].second
      },
      playbackPosition = playbackPosition?.milliseconds,
    )
    player.load(media)
    player.play()
    player.androidNativePlayer.addListener(analyticsListener)
  }

  /**
   * Finds the map key whose URL equals the playing media's URL, for example a match on key 480
   * gives "480p". If nothing matches it falls back to bestQualityTitle, and returns null when that
   * is null too.
   */
  private fun VideoModel.getCurrentPlayerQualityOrMax(): String? {
    return ((player.state.value.playable as? VideoPlayerMedia)?.url
      .let { url -> videoResMap.toList().find { it.second == url } }
      ?.first
      ?: bestQualityTitle())
      ?.let { "${it}p" }
  }
}
