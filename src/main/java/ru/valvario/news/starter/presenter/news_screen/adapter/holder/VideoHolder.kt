/*
 * Shows one video block inside a news list as a thumbnail that turns into an inline player with
 * small controls and an optional list of time markers. User taps, scrubs and marker clicks go only
 * to the PlayerManager.PlayerPresenter set in bind. The presenter drives playback back through the
 * IPlayerView methods: init, play, pause, seekTo, release and reset. init borrows an ExoPlayer
 * from ExoPlayerPool, and release gives it back. Window attach and detach events and the screen's
 * pause, resume and destroy events are forwarded to the presenter, usually with the current
 * position. bind must run before anything else, because it sets videoUri and the presenter.
 */
package ru.valvario.news.starter.presenter.news_screen.adapter.holder

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.common.AudioAttributes
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.ui.TimeBar
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.common.util.Util
import com.squareup.picasso.Picasso

import kotlinx.android.extensions.LayoutContainer

import kotlin.math.max

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.TimeFormatter
import ru.valvario.news.starter.databinding.ExoPlaybackControlVideoBinding
import ru.valvario.news.starter.databinding.ItemBodyVideoBinding
import ru.valvario.news.starter.databinding.MarkerAdapterItemBinding
import ru.valvario.news.starter.model.news.Marker
import ru.valvario.news.starter.view.article.nativeview.IPlayerView
import ru.valvario.news.starter.view.article.nativeview.PlayerManager
import ru.valvario.news.starter.view.article.nativeview.VideoBlock
import ru.valvario.news.starter.presenter.news_screen.adapter.NewsBlockAdapter
import ru.valvario.news.starter.utils.gone
import ru.valvario.news.starter.utils.invisible
import ru.valvario.news.starter.utils.visible
import ru.valvario.news.starter.utils.app.builds.applicationId
import ru.valvario.news.starter.view.main_screen.ExoPlayerPool
import ru.valvario.news.starter.view.main_screen.IPlayerContainer

/**
 * The position handed to fullScreenListener is whatever the presenter passes to goFullScreen.
 */
class VideoHolder(
    override val containerView: View,
    private val lifecycle: Lifecycle,
    private val fullScreenListener: (video: VideoBlock, playerPosition: Long) -> Unit,
    private val playerPool: ExoPlayerPool,
    private val rbcAnalytics: RbcAnalytics,
) : RecyclerView.ViewHolder(containerView),
    LayoutContainer,
    NewsBlockAdapter.IVideoPlayerHolder,
    IPlayerView,
    LifecycleObserver {

    private val binding = ItemBodyVideoBinding.bind(containerView)
    /**
     * The controls are looked up by id inside the item layout, and the !! makes construction throw
     * at once if that view is absent.
     */
    private val controlsBinding =
        ExoPlaybackControlVideoBinding.bind(binding.root.findViewById<View>(R.id.exoPlaybackControlView)!!)
    /**
     * exoPlayer and playerContainer are set together in initExoPlayer and cleared together in
     * release. While they are null, play, pause and seekTo do nothing and getCurrentTime returns
     * -1.
     */
    private var exoPlayer: ExoPlayer? = null
    private var playerContainer: IPlayerContainer? = null
    /**
     * Assigned in bind; calling initExoPlayer before any bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var videoUri: Uri
    private val context = containerView.context

    /**
     * Set in bind and cleared on ON_DESTROY; every handler uses a safe call, so taps after destroy
     * are ignored.
     */
    private var presenter: PlayerManager.PlayerPresenter? = null

    /**
     * Keeps the small play/pause pair in step with the player, reacting only when the playback
     * state or playWhenReady changes.
     */
    private val playerListener = object : Player.Listener {
        override fun onEvents(player: Player, events: Player.Events) {
            if (events.containsAny(
                    Player.EVENT_PLAYBACK_STATE_CHANGED,
                    Player.EVENT_PLAY_WHEN_READY_CHANGED
                )
            ) {
                // A finished video counts as not playing even though playWhenReady is still true,
                // so the play icon comes back at the end.
                if (player.playWhenReady && player.playbackState != Player.STATE_ENDED) {
                    controlsBinding.exoPlaySmall.gone()
                    controlsBinding.exoPauseSmall.visible()
                } else {
                    controlsBinding.exoPlaySmall.visible()
                    controlsBinding.exoPauseSmall.gone()
                }
            }
        }
    }

    init {
        // The controller overlay hides itself three seconds after it is shown.
        binding.exoPlayerView.controllerShowTimeoutMs = 3_000
        binding.aspectRatioFrameLayout.setAspectRatio(16 / 9f)
        // Clicks only tell the presenter what the user wants; views change later, when the
        // presenter calls back into this holder.
        binding.thumbnailImage.setOnClickListener {
            presenter?.play()
        }
        // The thumbnail frame and the small buttons forward to the main targets, so each action
        // has a single handler.
        binding.playThumbnailFrame.setOnClickListener {
            binding.thumbnailImage.performClick()
        }
        controlsBinding.exoPause.setOnClickListener {
            presenter?.pause(getCurrentTime())
        }
        controlsBinding.exoPlay.setOnClickListener {
            presenter?.play()
        }
        controlsBinding.exoPlaySmall.setOnClickListener {
            controlsBinding.exoPlay.performClick()
        }
        controlsBinding.exoPauseSmall.setOnClickListener {
            controlsBinding.exoPause.performClick()
        }
        // Tapping the area around the play/pause buttons hides the controller rather than toggling
        // playback.
        controlsBinding.playPauseLayout.setOnClickListener {
            binding.exoPlayerView.hideController()
        }
        controlsBinding.exoFullscreenButton.setOnClickListener {
            presenter?.goFullScreen(getCurrentTime())
        }
        // Only the final scrub position is sent, so one drag causes at most one seek.
        controlsBinding.exoProgress.addListener(object : TimeBar.OnScrubListener {
            override fun onScrubStart(timeBar: TimeBar, position: Long) {}
            override fun onScrubMove(timeBar: TimeBar, position: Long) {}
            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                presenter?.seekTo(position)
            }
        })
    }

    /**
     * A block without a video code leaves the holder untouched. Otherwise the views are reset to
     * the thumbnail state, and videoUri is set before presenter.bind so that any init that follows
     * can build the player.
     */
    fun bind(viewData: VideoBlock, presenter: PlayerManager.PlayerPresenter) {
        if (viewData.video.code == null) return
        binding.playThumbnailFrame.visible()
        binding.exoPlayerView.invisible()
        loadThumbnailImage(viewData.video.previewPic)
        videoUri = createVideoUri(viewData.video.code!!)
        buildMarkers(viewData.markers)
        // Lifecycle ignores adding an observer that is already registered, so repeated binds do
        // not duplicate callbacks.
        lifecycle.addObserver(this)
        this.presenter = presenter
        presenter.bind(this)
    }

    private fun loadThumbnailImage(url: String?) {
        if (url == null) return
        Picasso.get().load(url).placeholder(R.drawable.placeholder).centerCrop().fit()
            .into(binding.thumbnailImage)
    }

    private fun createVideoUri(url: String): Uri {
        var uri = Uri.parse(url)
        if (uri.scheme == null) {
            uri = Uri.parse(if (url.startsWith("//")) "http:$url" else "http://$url")
        }
        return uri
    }

    /**
     * Each call reports a NewsVideoPlay event, swaps the thumbnail for the player view, attaches a
     * player if none is attached yet, and then restores the position and the playing state.
     */
    override fun init(time: Long, isPlaying: Boolean) {
        rbcAnalytics.reportEvent(EventAction.NewsVideoPlay)
        binding.playThumbnailFrame.invisible()
        binding.exoPlayerView.visible()
        controlsBinding.timeBarLayout.visible()
        initExoPlayer()
        // With the player at 0, a requested time of 300 is within the 500 ms threshold and is
        // ignored, whereas 12000 triggers a seek.
        if (isOutOfThreshold(time)) exoPlayer?.seekTo(time)
        if (isPlaying) play()
    }

    override fun reset() {
        binding.playThumbnailFrame.visible()
        binding.exoPlayerView.invisible()
        controlsBinding.timeBarLayout.invisible()
    }

    /**
     * Setting playWhenReady alone does not replay an ended video, so the player first rewinds to
     * 0.
     */
    override fun play() {
        exoPlayer?.let { exoPlayer ->
            if (exoPlayer.playbackState == Player.STATE_ENDED) exoPlayer.seekTo(0)
        }
        exoPlayer?.playWhenReady = true
    }

    override fun pause() {
        exoPlayer?.playWhenReady = false
    }

    override fun seekTo(time: Long) {
        if (isOutOfThreshold(time)) exoPlayer?.seekTo(time)
    }

    // Перемотка выполняется, только если разница с текущей позицией больше порога
    private fun isOutOfThreshold(time: Long): Boolean {
        // When no seekable player exists, the current time is -1, so a request for 200 gives a
        // difference of 201 and no seek.
        return Math.abs(getCurrentTime() - time) > MIN_SEEK_THRESHOLD_IN_MILLISECONDS
    }

    /**
     * The listener is removed first so that a player reused elsewhere no longer updates this
     * holder's buttons. The container goes back to the pool through recycle, and the view is
     * detached. The thumbnail is not restored here; reset does that.
     */
    override fun release() {
        exoPlayer?.removeListener(playerListener)
        exoPlayer = null
        playerContainer?.recycle()
        playerContainer = null
        binding.exoPlayerView.player = null
    }

    override fun goFullScreen(video: VideoBlock, time: Long) {
        fullScreenListener(video, time)
    }

    private fun getCurrentTime(): Long {
        // -1 means that no player is attached or that the current window cannot be seeked;
        // otherwise the position is clamped to at least 0.
        val player = exoPlayer ?: return -1
        return if (player.isCurrentWindowSeekable) {
            max(0, player.currentPosition)
        } else {
            -1
        }
    }

    private fun initExoPlayer() {
        // The guard makes repeated init calls reuse the same player instead of taking another one
        // from the pool.
        if (exoPlayer == null) {
            val container = playerPool.get(videoUri)
            val player = container.player

            val audioAttributes = AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.CONTENT_TYPE_MOVIE)
                .build()
            // Passing true makes the player request audio focus itself and react when focus is
            // lost.
            player.setAudioAttributes(audioAttributes, true)
            prepareMediaItem(player)
            player.addListener(playerListener)
            binding.exoPlayerView.player = player

            exoPlayer = player
            playerContainer = container
        }
    }

    private fun prepareMediaItem(exoPlayer: ExoPlayer) {
        // If the pooled player already holds this URI, preparation is skipped, which keeps its
        // loaded media and position. Any URI whose text contains "m3u8", even in a query, is
        // played as HLS; everything else is played as progressive media.
        if (videoUri != exoPlayer.currentMediaItem?.playbackProperties?.uri) {
            val dataSourceFactory =
                DefaultDataSourceFactory(context, Util.getUserAgent(context, applicationId))
            if (videoUri.toString().contains("m3u8")) {
                val hlsMediaSource = HlsMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(videoUri))
                exoPlayer.prepare(hlsMediaSource)
            } else {
                val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(videoUri))
                exoPlayer.prepare(mediaSource)
            }
        }
    }

    private fun buildMarkers(markers: List<@JvmWildcard Marker>?) {
        // A null or empty list hides the list and the divider and clears the adapter, so a
        // recycled holder does not show markers from an earlier block.
        markers?.let { listItems ->
            if (listItems.isNotEmpty()) {
                binding.rvMarkers.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                binding.rvMarkers.adapter = MarkerRecyclerAdapter(listItems)
                binding.rvMarkers.visible()
                binding.divider.visible()
                return
            }
        }
        binding.rvMarkers.adapter = null
        binding.rvMarkers.gone()
        binding.divider.gone()
    }

    /**
     * Declared inner so that marker rows can reach the outer holder's presenter.
     */
    private inner class MarkerRecyclerAdapter(private val markers: List<@JvmWildcard Marker>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = markers.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            MarkerHolder(
                MarkerAdapterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as MarkerHolder).bind(position)
        }

        private inner class MarkerHolder(binding: MarkerAdapterItemBinding) : RecyclerView.ViewHolder(binding.root) {
            val timeText: TextView = binding.time
            val titleText: TextView = binding.title

            init {
                binding.markerContainer.setOnClickListener {
                    // The row position is read at click time, then the marker's time is sought to
                    // and playback is started through the presenter.
                    val milliseconds = markers[adapterPosition].milliseconds
                    presenter?.seekTo(milliseconds)
                    presenter?.play()
                }
            }

            fun bind(position: Int) {
                // The time label comes from TimeFormatter's minSecFormat for the marker's
                // milliseconds.
                val minSecFormat = TimeFormatter(markers[position].milliseconds).minSecFormat
                timeText.text = minSecFormat
                titleText.text = markers[adapterPosition].title
            }
        }
    }

    override fun onDetachedFromWindow() {
        // On detach the presenter gets the current position, or -1 when no seekable player is
        // attached.
        presenter?.onDetachedFromWindow(getCurrentTime())
    }

    override fun onAttachedToWindow() {
        presenter?.onAttachedToWindow()
    }

    /**
     * The screen's pause and resume are forwarded, and pause also hands over the current position.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause() {
        presenter?.onPause(getCurrentTime())
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume() {
        presenter?.onResume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroy() {
        // The observer is unregistered and the presenter is unbound with the last position.
        // Clearing the presenter then makes later clicks and callbacks do nothing.
        lifecycle.removeObserver(this)
        presenter?.unbind(getCurrentTime())
        presenter = null
    }

    companion object {
        /**
         * Seeks closer than 500 ms to the current position are skipped by isOutOfThreshold.
         */
        private const val MIN_SEEK_THRESHOLD_IN_MILLISECONDS = 500
    }
}
