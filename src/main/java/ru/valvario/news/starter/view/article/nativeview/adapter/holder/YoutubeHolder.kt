/*
 * Shows a video block in a list row and connects a YouTube player view with a
 * PlayerManager.PlayerPresenter. bind sets the caption and creates the player view lazily. It
 * stores the video id and thumbnail, observes the lifecycle and binds itself to the presenter,
 * which then drives playback through the IPlayerView callbacks. Taps on the custom controls,
 * window attach and detach, and lifecycle pause, resume and destroy go back to the presenter, and
 * most carry the position the tracker last recorded. release drops the player view, so a later
 * reset or bind builds a new one.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder

import android.view.View
import android.view.ViewGroup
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
import ru.valvario.news.starter.databinding.ItemBodyYoutubeBinding
import ru.valvario.article.utils.TimeUtils
import ru.valvario.news.starter.utils.gone
import ru.valvario.news.starter.utils.visible
import ru.valvario.news.starter.view.article.nativeview.IPlayerView
import ru.valvario.news.starter.view.article.nativeview.PlayerManager
import ru.valvario.news.starter.view.article.nativeview.VideoBlock
import ru.valvario.news.starter.view.article.nativeview.adapter.NewsBlockAdapter
import ru.valvario.video.api.youtube.YouTubeCustomTracker
import ru.valvario.video.api.youtube.YouTubeCustomUIController
import ru.valvario.video.api.youtube.createAndInflateUiController

internal class YoutubeHolder(
    override val containerView: View,
    private val lifecycle: Lifecycle,
    private val fullScreenListener: (block: VideoBlock, time: Long) -> Unit,
    private val rbcAnalytics: RbcAnalytics
) : RecyclerView.ViewHolder(containerView), LayoutContainer, NewsBlockAdapter.IVideoPlayerHolder, IPlayerView,
    LifecycleObserver {

    private var currentVideoId: String? = null
    private var playerView: YouTubePlayerView? = null
    private var previewPictureUrl: String? = null
    private var youTubePlayer: YouTubePlayer? = null
    private var uiController: YouTubeCustomUIController? = null
    private val binding: ItemBodyYoutubeBinding = ItemBodyYoutubeBinding.bind(itemView)
    /**
     * Source of the position read by timeInMilliseconds; it is replaced each time a new player
     * view is built.
     */
    private var tracker: YouTubeCustomTracker = YouTubeCustomTracker()
    private var presenter: PlayerManager.PlayerPresenter? = null

    private fun createYouTubePlayerView() {
        if (playerView == null) {
            val videoBlockLocal = YouTubePlayerView(itemView.context)
            // The new tracker is passed to initialize below, so positions read later come from the
            // view now on screen.
            tracker = YouTubeCustomTracker(-1f)
            videoBlockLocal.layoutParams =
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // With automatic initialization off, the view starts only through the explicit
            // initialize call with the tracker.
            videoBlockLocal.enableAutomaticInitialization = false
            videoBlockLocal.initialize(tracker)
            videoBlockLocal.addYouTubePlayerListener(object :
                AbstractYouTubePlayerListener() {
                // youTubePlayer stays null until this fires; until then, init waits through
                // getYouTubePlayerWhenReady.
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    val controller = videoBlockLocal.createAndInflateUiController(false, youTubePlayer)
                    controller.apply {
                        // Control taps go to the presenter rather than straight to the player, and
                        // pause and full screen pass along the current position.
                        playListener = { presenter?.play() }
                        pauseListener = { presenter?.pause(timeInMilliseconds()) }
                        goFullScreenListener = { presenter?.goFullScreen(timeInMilliseconds()) }
                        seekToListener = {
                            presenter?.seekTo(TimeUtils.toMilliseconds(it.toFloat()))
                        }
                        // Uses whatever previewPictureUrl holds when the player becomes ready;
                        // bind also pushes it through uiController, which covers the case where
                        // the player was ready first.
                        loadCustomThumbnail(previewPictureUrl)
                    }
                    uiController = controller
                    youTubePlayer.addListener(controller)
                    this@YoutubeHolder.youTubePlayer = youTubePlayer
                }
            })
            val videoContainer = binding.flYoutubeContainer
            // Clears the container so that a view rebuilt after release does not stack on top of
            // an old one.
            videoContainer.removeAllViews()
            videoContainer.addView(videoBlockLocal)
            this.playerView = videoBlockLocal
        }
    }

    fun bind(viewData: VideoBlock, presenter: PlayerManager.PlayerPresenter) {
        val videoData = viewData.video
        if (!videoData.caption.isNullOrEmpty()) {
            binding.tvVideoCaption.text = videoData.caption
            binding.tvVideoCaption.visible()
        } else {
            binding.tvVideoCaption.gone()
        }
        // Without a short link the row hides the player and reports the block, and it does not
        // bind to the presenter passed in.
        if (!videoData.linkTubeShort.isNullOrEmpty()) {
            createYouTubePlayerView()
            playerView?.visible()
            currentVideoId = videoData.linkTubeShort
            previewPictureUrl = videoData.previewPic
            uiController?.loadCustomThumbnail(previewPictureUrl)
            // Registered on each successful bind; onDestroy removes it.
            lifecycle.addObserver(this@YoutubeHolder)
            this.presenter = presenter
            this.presenter?.bind(this)
        } else {
            playerView?.gone()
            rbcAnalytics.reportException(RuntimeException("Bad video-block on ${viewData.newsId}"))
        }
    }

    override fun init(time: Long, isPlaying: Boolean) {
        // Nothing loads until bind has stored a video id.
        val videoId = currentVideoId ?: return
        // Before onReady stores the player, the load waits for the view to become ready; with no
        // player view at all, nothing happens.
        if (youTubePlayer == null) {
            playerView?.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
                override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                    initPlayer(youTubePlayer, videoId, time, isPlaying)
                }
            }) ?: return
        } else {
            youTubePlayer?.let {
                initPlayer(it, videoId, time, isPlaying)
            } ?: return
        }
    }

    private fun initPlayer(
        youTubePlayer: YouTubePlayer,
        videoId: String,
        time: Long,
        isPlaying: Boolean
    ) {
        // The position arrives in milliseconds, but the player expects seconds; isPlaying chooses
        // loadVideo, which starts playback, over cueVideo, which only prepares the video at that
        // point.
        val seconds = TimeUtils.toSeconds(time)
        if (isPlaying) {
            youTubePlayer.loadVideo(videoId, seconds)
        } else {
            youTubePlayer.cueVideo(videoId, seconds)
        }
    }

    /**
     * Builds a view only if release has cleared the old one; an existing view is kept as it is.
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

    override fun release() {
        // Clearing both lets createYouTubePlayerView build a fresh view and turns play, pause and
        // seekTo into no-ops until the next onReady.
        playerView?.release()
        playerView = null
        youTubePlayer = null
    }

    override fun goFullScreen(video: VideoBlock, time: Long) {
        fullScreenListener.invoke(video, time)
    }

    override fun onAttachedToWindow() {
        presenter?.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        presenter?.onDetachedFromWindow(timeInMilliseconds())
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    override fun onPause() {
        presenter?.onPause(timeInMilliseconds())
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    override fun onResume() {
        presenter?.onResume()
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    override fun onDestroy() {
        lifecycle.removeObserver(this@YoutubeHolder)
        // Passes the last known position before the presenter reference is dropped.
        presenter?.unbind(timeInMilliseconds())
        presenter = null
    }

    private fun timeInMilliseconds() : Long {
        return TimeUtils.toMilliseconds(tracker.currentSecond)
    }
}
