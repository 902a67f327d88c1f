/*
 * Embeds a YouTube player in a list item and routes playback through a
 * PlayerManager.PlayerPresenter in both directions. bind shows the caption, builds the player view
 * lazily, registers the holder as a lifecycle observer and binds it to the presenter. The
 * presenter then drives the holder through init, play, pause, seekTo, reset and release, while
 * taps on the custom controller go back to the presenter rather than straight to the player. The
 * player and controller exist only after the view reports ready, so calls made earlier do nothing
 * or are deferred until then.
 */
package ru.valvario.article.ui.nativeview.adapter.holder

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
import ru.valvario.article.databinding.ItemBodyYoutubeBinding
import ru.valvario.article.ui.nativeview.adapter.NewsBlockAdapter
import ru.valvario.article.ui.nativeview.model.VideoBlock
import ru.valvario.article.ui.nativeview.player.IPlayerView
import ru.valvario.article.ui.nativeview.player.PlayerManager
import ru.valvario.article.utils.TimeUtils
import ru.valvario.video.api.youtube.YouTubeCustomTracker
import ru.valvario.video.api.youtube.YouTubeCustomUIController
import ru.valvario.video.api.youtube.createAndInflateUiController

class YoutubeHolder(
    override val containerView: View,
    private val lifecycle: Lifecycle,
    private val fullScreenListener: (VideoBlock, Long) -> Unit,
    private val rbcAnalytics: RbcAnalytics
) : RecyclerView.ViewHolder(containerView), LayoutContainer, NewsBlockAdapter.IVideoPlayerHolder,
    IPlayerView, LifecycleObserver {

    private var playerView: YouTubePlayerView? = null
    private var currentVideoId: String? = null
    private val binding = ItemBodyYoutubeBinding.bind(containerView)
    var previewPictureUrl: String? = null
    var presenter: PlayerManager.PlayerPresenter? = null
    var youTubePlayer: YouTubePlayer? = null
    var uiController: YouTubeCustomUIController? = null
    /**
     * timeInMilliseconds reads this tracker, so reported positions depend on whichever tracker the
     * current player view was initialized with.
     */
    private var tracker = YouTubeCustomTracker()

    private fun createYouTubePlayerView() {
        // Makes creation idempotent; release clears playerView, so the next reset or bind builds a
        // fresh view.
        if (playerView != null) return

        val context = containerView.context
        val view = YouTubePlayerView(context).apply {
            tracker = YouTubeCustomTracker(-1f)
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Turned off so that the explicit initialize call, which attaches the tracker, is the
            // one that starts the player.
            enableAutomaticInitialization = false
            initialize(tracker)
            addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                // Runs once the player is ready; controller actions are forwarded to the
                // presenter, and pause and full screen send the current position so the presenter
                // can record it.
                override fun onReady(player: YouTubePlayer) {
                    val controller = this@apply.createAndInflateUiController(false, player)
                    controller.playListener = { presenter?.play() }
                    controller.pauseListener = { presenter?.pause(timeInMilliseconds()) }
                    controller.goFullScreenListener = { presenter?.goFullScreen(timeInMilliseconds()) }
                    controller.seekToListener = { timeSec ->
                        presenter?.seekTo(TimeUtils.toMilliseconds(timeSec))
                    }
                    // bind may have set previewPictureUrl before the player was ready, so the
                    // thumbnail is applied here too; bind covers the case where the controller
                    // already exists.
                    controller.loadCustomThumbnail(previewPictureUrl)
                    uiController = controller
                    player.addListener(controller)
                    youTubePlayer = player
                }
            })
        }

        binding.flYoutubeContainer.run {
            // Keeps the container holding only this holder's single player view.
            removeAllViews()
            addView(view)
        }

        playerView = view
    }

    fun bind(item: VideoBlock, presenter: PlayerManager.PlayerPresenter) = with(item) {
        val video = item.video
        if (video.caption.isNullOrEmpty()) {
            binding.tvVideoCaption.visibility = View.GONE
        } else {
            binding.tvVideoCaption.text = video.caption
            binding.tvVideoCaption.visibility = View.VISIBLE
        }

        // Without a video link the player is hidden and the block is reported; the holder is then
        // neither a lifecycle observer nor bound to the presenter.
        if (video.linkTubeShort.isNullOrEmpty()) {
            playerView?.visibility = View.GONE
            rbcAnalytics.reportException(
                RuntimeException("Bad video-block on ${item.newsId}")
            )
        } else {
            createYouTubePlayerView()
            playerView?.visibility = View.VISIBLE

            currentVideoId = video.linkTubeShort
            previewPictureUrl = video.previewPic

            uiController?.loadCustomThumbnail(previewPictureUrl)

            // Called on every bind; Lifecycle ignores an observer that is already registered.
            with(lifecycle) {
                addObserver(this@YoutubeHolder)
            }
            this@YoutubeHolder.presenter = presenter
            presenter?.bind(this@YoutubeHolder)
        }
        Unit
    }

    override fun init(timeMs: Long, isPlaying: Boolean) {
        // Nothing is loaded until bind has stored a video id.
        val id = currentVideoId ?: return
        when {
            youTubePlayer == null -> {
                // The player is not ready yet, so loading waits until the view hands it over.
                playerView?.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
                    override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                        initPlayer(youTubePlayer, id, timeMs, isPlaying)
                    }
                })
            }
            youTubePlayer != null -> {
                initPlayer(youTubePlayer!!, id, timeMs, isPlaying)
            }
        }
    }

    private fun initPlayer(player: YouTubePlayer, id: String, timeMs: Long, isPlaying: Boolean) {
        val timeSec = TimeUtils.toSeconds(timeMs)
        // loadVideo starts playback from the position, while cueVideo only prepares the video
        // there without playing.
        if (isPlaying) {
            player.loadVideo(id, timeSec)
        } else {
            player.cueVideo(id, timeSec)
        }
    }

    override fun reset() {
        createYouTubePlayerView()
    }

    override fun play() {
        youTubePlayer?.play()
    }

    override fun pause() {
        youTubePlayer?.pause()
    }

    override fun seekTo(timeMs: Long) {
        youTubePlayer?.seekTo(TimeUtils.toSeconds(timeMs))
    }

    /**
     * After this, play, pause and seekTo do nothing until reset or bind creates a new view.
     */
    override fun release() {
        playerView?.release()
        playerView = null
        youTubePlayer = null
    }

    override fun goFullScreen(video: VideoBlock, timeMs: Long) {
        this.fullScreenListener.invoke(video, timeMs)
    }

    override fun onAttachedToWindow() {
        presenter?.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        // Passes the current position so the presenter can resume from it after reattachment.
        presenter?.onDetachedFromWindow(timeInMilliseconds())
    }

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
        // Stops further lifecycle callbacks, hands the last position to the presenter, and drops
        // it so later window events are ignored.
        with(lifecycle) {
            removeObserver(this@YoutubeHolder)
        }
        presenter?.unbind(timeInMilliseconds())
        presenter = null
    }

    /**
     * The tracker holds the position in seconds; this converts it for the presenter, which works
     * in milliseconds.
     */
    fun timeInMilliseconds() = TimeUtils.toMilliseconds(tracker.currentSecond)
}
