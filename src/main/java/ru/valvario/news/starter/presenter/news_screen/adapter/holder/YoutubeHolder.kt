/*
 * Shows a news video block as an embedded YouTube player inside a RecyclerView row and links the
 * player's custom controls to a PlayerManager.PlayerPresenter. bind fills the caption, builds the
 * player view if there is none, registers for lifecycle events and hands the holder to the
 * presenter. The presenter then drives playback through init, play, pause, seekTo, reset and
 * release. Control taps, window attach and detach and lifecycle events flow back to the presenter,
 * usually with the current position read from tracker. The YouTubePlayer field is only filled once
 * onReady fires, so init waits for the player when it is still null.
 */
package ru.valvario.news.starter.presenter.news_screen.adapter.holder

import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import kotlinx.android.extensions.LayoutContainer
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.youtubeplayer.YouTubeCustomTracker
import ru.valvario.news.starter.common.youtubeplayer.YouTubeCustomUIController
import ru.valvario.news.starter.databinding.ItemBodyYoutubeBinding
import ru.valvario.news.starter.view.article.nativeview.IPlayerView
import ru.valvario.news.starter.view.article.nativeview.PlayerManager
import ru.valvario.news.starter.view.article.nativeview.VideoBlock
import ru.valvario.news.starter.presenter.news_screen.adapter.NewsBlockAdapter
import ru.valvario.news.starter.utils.gone
import ru.valvario.news.starter.utils.visible
import ru.valvario.article.utils.TimeUtils
import android.view.View

class YoutubeHolder(
    override val containerView: View,
    private val lifecycle: Lifecycle,
    private val fullScreenListener: (video: VideoBlock, time: Long) -> Unit,
    private val rbcAnalytics: RbcAnalytics
) : RecyclerView.ViewHolder(containerView),
    LayoutContainer,
    NewsBlockAdapter.IVideoPlayerHolder,
    IPlayerView,
    LifecycleObserver {

    private val binding = ItemBodyYoutubeBinding.bind(itemView)
    /**
     * Null until createYouTubePlayerView runs and again after release; a non-null value stops a
     * second player view from being built.
     */
    private var playerView: YouTubePlayerView? = null
    /**
     * Set by bind only when the link is non-empty; init does nothing while this is null.
     */
    private var currentVideoId: String? = null
    /**
     * Replaced by a fresh tracker whenever a player view is created, so timeInMilliseconds reads
     * the position of the current player.
     */
    private var tracker = YouTubeCustomTracker()
    /**
     * Kept in a field because onReady may run after bind, and the controller built there still
     * needs the thumbnail.
     */
    internal var previewPictureUrl: String? = null

    /**
     * Filled in onReady and cleared by release; the playback commands silently do nothing while it
     * is null.
     */
    internal var youTubePlayer: YouTubePlayer? = null
    internal var uiController: YouTubeCustomUIController? = null
    internal var presenter: PlayerManager.PlayerPresenter? = null

    // Main logic *******
    //
    private fun createYouTubePlayerView() {
        // Early return lets reset and repeated binds reuse the existing view instead of stacking
        // players.
        if (playerView != null) return

        val context = itemView.context
        val newYouTubePlayerView = YouTubePlayerView(context)
        tracker = YouTubeCustomTracker(-1f)
        newYouTubePlayerView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )

        // Automatic initialization is turned off so the player is initialized here with the
        // tracker as a listener.
        newYouTubePlayerView.enableAutomaticInitialization = false
        newYouTubePlayerView.initialize(tracker)
        val customPlayerUi =
            newYouTubePlayerView.inflateCustomPlayerUi(R.layout.youtube_player_custom_ui)
        // The controller can only be built once the player is ready, so uiController and
        // youTubePlayer stay null until this callback runs.
        newYouTubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                val customPlayerUIController = YouTubeCustomUIController(
                    false,
                    customPlayerUi,
                    newYouTubePlayerView,
                    youTubePlayer
                ).apply {
                    playListener = {
                        this@YoutubeHolder.presenter?.play()
                    }
                    // Pause and fullscreen taps pass the tracker position in milliseconds, so the
                    // presenter can resume from the same point.
                    pauseListener = {
                        val presenterHolder = this@YoutubeHolder.presenter
                        val position = timeInMilliseconds()
                        presenterHolder?.pause(position)
                    }
                    goFullScreenListener = {
                        val presenterHolder = this@YoutubeHolder.presenter
                        val position = timeInMilliseconds()
                        presenterHolder?.goFullScreen(position)
                    }
                    // The controller reports seconds, which are converted to milliseconds here;
                    // seekTo below converts them back before calling the player.
                    seekToListener = {
                        this@YoutubeHolder.presenter?.seekTo(TimeUtils.toMilliseconds(it.toFloat()))
                    }
                    loadCustomThumbnail(previewPictureUrl)
                }
                uiController = customPlayerUIController
                youTubePlayer.addListener(customPlayerUIController)
                this@YoutubeHolder.youTubePlayer = youTubePlayer
            }
        })

        // Clears the container so only the newly built player view is shown.
        binding.flYoutubeContainer.removeAllViews()
        binding.flYoutubeContainer.addView(newYouTubePlayerView)

        playerView = newYouTubePlayerView
    }

    fun bind(
        viewData: VideoBlock,
        presenter: PlayerManager.PlayerPresenter
    ) {
        val video = viewData.video
        if (video.caption.isNullOrEmpty()) {
            binding.tvVideoCaption.gone()
        } else {
            binding.tvVideoCaption.setText(video.caption)
            binding.tvVideoCaption.visible()
        }

        // With an empty link the player is hidden and an exception is reported. The presenter is
        // not bound, so any earlier presenter stays attached.
        if (video.linkTubeShort.isNullOrEmpty()) {
            playerView?.gone()
            rbcAnalytics.reportException(RuntimeException("Bad video-block on ${viewData.newsId}"))
        } else {
            createYouTubePlayerView()
            playerView?.visible()

            currentVideoId = video.linkTubeShort
            previewPictureUrl = video.previewPic
            val imageUrl = previewPictureUrl
            // On a first bind the controller is usually still null; onReady then loads the
            // thumbnail from previewPictureUrl.
            uiController?.loadCustomThumbnail(imageUrl)

            lifecycle.addObserver(this)
            this.presenter = presenter
            this.presenter?.bind(this)
        }
    }

    // Interface content ********
    //
    override fun init(
        time: Long,
        isPlaying: Boolean
    ) {
        // Without a video id, or without a player view when the player is not ready, the request
        // is dropped.
        val videoId = currentVideoId ?: return
        val player = youTubePlayer
        if (player == null) {
            val view = playerView ?: return
            // Defers loading until the player is ready, with the same id, time and play state
            // captured at this call.
            view.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
                override fun onYouTubePlayer(player: YouTubePlayer) {
                    initPlayer(player, videoId, time, isPlaying)
                }
            })
        } else {
            initPlayer(player, videoId, time, isPlaying)
        }
    }

    /**
     * Rebuilds the player view only if release cleared it; otherwise it does nothing.
     */
    override fun reset() {
        createYouTubePlayerView()
    }

    override fun play() {
        youTubePlayer?.play()
    }

    override fun pause() {
        youTubePlayer?.pause()
    }

    override fun seekTo(time: Long) {
        youTubePlayer?.seekTo(TimeUtils.toSeconds(time))
    }

    /**
     * Clearing both fields lets a later reset or bind build a fresh player.
     */
    override fun release() {
        playerView?.release()
        playerView = null
        youTubePlayer = null
    }

    override fun goFullScreen(video: VideoBlock, time: Long) {
        fullScreenListener(video, time)
    }

    // Recycler View features ***********
    //
    override fun onAttachedToWindow() {
        presenter?.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        presenter?.onDetachedFromWindow(timeInMilliseconds())
    }

    // Lifecycle ***********
    //
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause() {
        presenter?.onPause(timeInMilliseconds())
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume() {
        presenter?.onResume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroy() {
        // Stops lifecycle callbacks and gives the presenter the last position before it is
        // dropped; later window or lifecycle calls then reach no presenter.
        lifecycle.removeObserver(this)
        presenter?.unbind(timeInMilliseconds())
        presenter = null
    }

    // Service methods *******
    //
    private fun initPlayer(
        player: YouTubePlayer,
        videoId: String,
        time: Long,
        isPlaying: Boolean
    ) {
        // loadVideo starts playback at the given second, while cueVideo only prepares the video
        // there, so the presenter's play state decides whether the video plays at once.
        val timeInSecond = TimeUtils.toSeconds(time)
        if (isPlaying) {
            player.loadVideo(videoId, timeInSecond)
        } else {
            player.cueVideo(videoId, timeInSecond)
        }
    }

    /**
     * The tracker holds seconds as a float; here it is converted to the millisecond values the
     * presenter works with.
     */
    internal fun timeInMilliseconds(): Long {
        return TimeUtils.toMilliseconds(tracker.currentSecond)
    }
}
