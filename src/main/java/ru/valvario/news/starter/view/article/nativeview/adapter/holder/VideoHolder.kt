/*
 * A RecyclerView holder that shows an article's video block. It first shows a thumbnail with a
 * play frame, then swaps in an ExoPlayer borrowed from a pool when the presenter calls init.
 * Clicks on the controls, scrubbing and taps on marker rows are forwarded to the PlayerManager
 * presenter, which calls back into the holder's IPlayerView methods to change the UI and the
 * player. bind must run first, because it sets videoUri, which init needs, and registers the
 * holder as a lifecycle observer. release hands the player back to its pool container, and
 * lifecycle and window events reach the presenter with the current position.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.TimeBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import kotlinx.android.extensions.LayoutContainer
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.TimeFormatter
import ru.valvario.news.starter.databinding.ExoPlaybackControlVideoBinding
import ru.valvario.news.starter.databinding.ItemBodyVideoBinding
import ru.valvario.news.starter.databinding.MarkerAdapterItemBinding
import ru.valvario.news.starter.model.news.Marker
import ru.valvario.news.starter.utils.gone
import ru.valvario.news.starter.utils.invisible
import ru.valvario.news.starter.utils.visible
import ru.valvario.news.starter.view.article.nativeview.IPlayerView
import ru.valvario.news.starter.view.article.nativeview.PlayerManager
import ru.valvario.news.starter.view.article.nativeview.VideoBlock
import ru.valvario.news.starter.view.article.nativeview.adapter.NewsBlockAdapter
import ru.valvario.news.starter.view.main_screen.ExoPlayerPool
import ru.valvario.news.starter.view.main_screen.IPlayerContainer
import kotlin.math.abs
import kotlin.math.max

class VideoHolder(
    override val containerView: View,
    private val lifecycle: Lifecycle,
    private val fullScreenListener: (VideoBlock, Long) -> Unit,
    private val playerPool: ExoPlayerPool,
    private val rbcAnalytics: RbcAnalytics,
) : RecyclerView.ViewHolder(containerView), LayoutContainer, NewsBlockAdapter.IVideoPlayerHolder, IPlayerView,
    LifecycleObserver {

    companion object {
        /**
         * Seeks that land within 500 ms of the current position are ignored: at 10_000 ms a seek
         * to 10_400 gives a gap of 400, so nothing happens, while 10_600 gives 600 and seeks.
         */
        private const val MIN_SEEK_THRESHOLD_IN_MILLISECONDS = 500
        /**
         * Returned by currentTime when there is no player or the current window can't be seeked.
         */
        private const val INVALID_TIME = -1L
    }

    private val binding = ItemBodyVideoBinding.bind(containerView)
    /**
     * The controls are bound to the controller view found inside the item layout; the !! throws if
     * that id is absent.
     */
    private val controlsBinding = ExoPlaybackControlVideoBinding.bind(binding.root.findViewById(R.id.exoPlaybackControlView)!!)

    private lateinit var videoUri: Uri
    private var exoPlayer: ExoPlayer? = null
    private var context: Context = containerView.context
    /**
     * Kept so that release can recycle the pooled container this holder borrowed.
     */
    private var playerContainer: IPlayerContainer? = null
    private var presenter: PlayerManager.PlayerPresenter? = null

    init {
        // The playback controller hides itself 3000 ms after it was last shown.
        binding.exoPlayerView.controllerShowTimeoutMs = 3000
        binding.aspectRatioFrameLayout.setAspectRatio(16f / 9)
        binding.thumbnailImage.setOnClickListener {
            presenter?.play()
        }
        // The play frame reuses the thumbnail's click listener, so both start playback through
        // presenter.play.
        binding.playThumbnailFrame.setOnClickListener {
            binding.thumbnailImage.performClick()
        }
        // Pausing hands the presenter the position, so it can resume from the same spot later.
        controlsBinding.exoPause.setOnClickListener {
            presenter?.pause(currentTime)
        }
        controlsBinding.exoPlay.setOnClickListener {
            presenter?.play()
        }
        // The small play and pause buttons delegate to the large ones, so both sets share one path
        // to the presenter.
        controlsBinding.exoPlaySmall.setOnClickListener {
            controlsBinding.exoPlay.performClick()
        }
        controlsBinding.exoPauseSmall.setOnClickListener {
            controlsBinding.exoPause.performClick()
        }
        controlsBinding.playPauseLayout.setOnClickListener { binding.exoPlayerView.hideController() }
        controlsBinding.exoFullscreenButton.setOnClickListener {
            presenter?.goFullScreen(currentTime)
        }
        controlsBinding.exoProgress.addListener(object : TimeBar.OnScrubListener {

            override fun onScrubMove(timeBar: TimeBar, position: Long) {}
            override fun onScrubStart(timeBar: TimeBar, position: Long) {}

            // Only the end of a scrub seeks, with the final position; start and move events are
            // ignored, so dragging causes no intermediate seeks.
            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                presenter?.seekTo(position)
            }
        })
    }

    /**
     * Does nothing when the video code is null: no URI is set, no observer is added, and the
     * presenter is not attached. Otherwise the code is used as the video URL.
     */
    fun bind(viewData: VideoBlock, presenter: PlayerManager.PlayerPresenter) {
        viewData.video.code?.apply {
            binding.playThumbnailFrame.visible()
            binding.exoPlayerView.invisible()
            loadThumbnailImage(viewData.video.previewPic)
            videoUri = createVideoUri(this)
            buildMarkers(viewData.markers)
            lifecycle.addObserver(this@VideoHolder)
            this@VideoHolder.presenter = presenter
            presenter.bind(this@VideoHolder)
        }
    }

    private fun loadThumbnailImage(url: String?) {
        // With a null URL the image view keeps whatever it showed before, and no placeholder is
        // set.
        if (url == null) return

        Picasso.get()
            .load(url)
            .placeholder(ru.valvario.core.resources.R.drawable.placeholder)
            .centerCrop()
            .fit()
            .into(binding.thumbnailImage)
    }

    private fun createVideoUri(url: String): Uri {
        val uri = Uri.parse(url)
        // A scheme-less URL such as "//host/path" gets an http scheme and keeps the rest of the
        // link; a URL that already has a scheme is returned unchanged.
        return if (uri.scheme == null) Uri.parse(if (url.startsWith("//")) "http:$url" else "http://$url")
        else uri
    }

    private fun initExoPlayer() {
        // The player is taken from the pool only once; later calls reuse it until release clears
        // exoPlayer.
        if (exoPlayer == null) {
            playerPool.get(videoUri).let { container ->
                val player = container.player

                val audioAttributes = AudioAttributes.Builder().setUsage(C.USAGE_MEDIA)
                    .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
                    .build()
                // Passing true lets the player manage audio focus by itself for movie-type media
                // playback.
                player.setAudioAttributes(audioAttributes, true)
                prepareMediaItem(player)
                // The listener keeps the small play and pause buttons in step with the player's
                // state.
                player.addListener(playerListener)
                binding.exoPlayerView.player = player
                exoPlayer = player
                playerContainer = container
            }
        }
    }

    private fun prepareMediaItem(exoPlayer: ExoPlayer) {
        val videoUri = videoUri
        val uri = exoPlayer.currentMediaItem?.playbackProperties?.uri
        // A pooled player that already holds this URI is left as it is, so its buffer and position
        // survive; only a different URI triggers a new prepare.
        if (videoUri != uri) {
            val dataSourceFactory = DefaultDataSourceFactory(
                context,
                Util.getUserAgent(
                    context,
                    "ru.valvario.news.starter"
                )
            )

            // Any URL containing "m3u8" goes to HLS: ".../index.m3u8" is played as HLS, while
            // ".../clip.mp4" uses the progressive source.
            exoPlayer.prepare(
                if (videoUri.toString().contains("m3u8")) HlsMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(videoUri))
                else ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(videoUri))
            )
        }
    }

    /**
     * When currentTime is INVALID_TIME (-1), a seek to 0 gives a gap of 1 and is skipped, while a
     * seek to 5000 gives 5001 and is applied.
     */
    private fun isOutOfThreshold(time: Long): Boolean = (abs(currentTime - time) > MIN_SEEK_THRESHOLD_IN_MILLISECONDS)

    /**
     * Reports the play event, replaces the thumbnail with the player view, and attaches the
     * player. It seeks only when the target time is far from the current position, then starts
     * playback if isPlaying.
     */
    override fun init(time: Long, isPlaying: Boolean) {
        rbcAnalytics.reportEvent(
            EventAction.NewsVideoPlay
        )

        binding.playThumbnailFrame.invisible()
        binding.exoPlayerView.visible()
        controlsBinding.timeBarLayout.visible()
        initExoPlayer()

        if (isOutOfThreshold(time)) {
            exoPlayer?.seekTo(time)
        }

        if (isPlaying) play()
    }

    /**
     * Restores only the thumbnail UI; the player and its position are not touched here.
     */
    override fun reset() {
        binding.playThumbnailFrame.visible()
        binding.exoPlayerView.invisible()
        controlsBinding.timeBarLayout.invisible()
    }

    override fun play() {
        controlsBinding.exoPlay.gone()
        controlsBinding.exoPause.visible()
        // A finished video restarts from the beginning instead of staying at its end.
        if (exoPlayer?.playbackState == Player.STATE_ENDED) {
            exoPlayer?.seekTo(0)
        }
        exoPlayer?.playWhenReady = true
    }

    override fun pause() {
        controlsBinding.exoPlay.visible()
        controlsBinding.exoPause.gone()
        exoPlayer?.playWhenReady = false
    }


    override fun seekTo(time: Long) {
        if (isOutOfThreshold(time)) {
            exoPlayer?.seekTo(time)
        }
    }

    /**
     * The listener is removed before the container is recycled, so later events from the pooled
     * player no longer change this holder's buttons.
     */
    override fun release() {
        exoPlayer?.removeListener(playerListener)
        exoPlayer = null
        playerContainer?.recycle()
        playerContainer = null
        binding.exoPlayerView.player = null
    }

    /**
     * A seekable window gives its position clamped to at least 0; any other case gives -1.
     */
    private val currentTime: Long
        get() = exoPlayer?.let { nnExoPlayer ->
            if (nnExoPlayer.isCurrentWindowSeekable) max(0, nnExoPlayer.currentPosition) else INVALID_TIME
        }
            ?: INVALID_TIME

    override fun goFullScreen(video: VideoBlock, time: Long) {
        fullScreenListener(video, time)
    }

    private fun buildMarkers(markers: List<Marker>?) {
        // With null or empty markers the list and divider are hidden.
        if (markers.isNullOrEmpty().not()) {
            binding.rvMarkers.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            binding.rvMarkers.adapter = MarkerRecyclerAdapter(markers!!)
            binding.rvMarkers.visible()
            binding.divider.visible()
        } else {
            binding.rvMarkers.gone()
            binding.divider.gone()
        }
    }

    /**
     * Notifies the presenter that the view was detached from a window,
     * passing the current playback position.
     */
    override fun onDetachedFromWindow() {
        presenter?.onDetachedFromWindow(currentTime)
    }

    /**
     *  Notifies the view that it is now attached to a window.
     */
    override fun onAttachedToWindow() {
        presenter?.onAttachedToWindow()
    }

    /**
     * On ON_PAUSE the presenter gets the position, so it can restore it in onResume.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause() {
        presenter?.onPause(currentTime)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume() {
        presenter?.onResume()
    }

    /**
     * Stops observing the lifecycle, unbinds the presenter with the last position, and drops the
     * reference, so later clicks in this holder do nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroy() {
        lifecycle.removeObserver(this)
        presenter?.unbind(currentTime)
        presenter = null
    }

    /**
     * While playing, only the small buttons switch to pause, because play() has already set the
     * large ones. In any other state, including the ended state, both sets return to showing play.
     */
    private val playerListener = object : Player.Listener {
        override fun onEvents(player: Player, events: Player.Events) {
            if (events.containsAny(Player.EVENT_PLAYBACK_STATE_CHANGED, Player.EVENT_PLAY_WHEN_READY_CHANGED)) {
                if (player.playWhenReady && player.playbackState != Player.STATE_ENDED) {
                    controlsBinding.exoPlaySmall.gone()
                    controlsBinding.exoPauseSmall.visible()
                } else {
                    controlsBinding.exoPlay.visible()
                    controlsBinding.exoPause.gone()
                    controlsBinding.exoPlaySmall.visible()
                    controlsBinding.exoPauseSmall.gone()
                }
            }
        }
    }

    /**
     * An inner class, so that marker rows can reach the enclosing holder's presenter.
     */
    private inner class MarkerRecyclerAdapter(
        private val markers: List<Marker>,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val markerBinding = MarkerAdapterItemBinding.inflate(inflater, parent, false)
            return MarkerHolder(markerBinding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val markerHolder = holder as MarkerHolder
            markerHolder.bind(position)
        }

        override fun getItemCount(): Int = markers.size

        private inner class MarkerHolder(binding: MarkerAdapterItemBinding) : RecyclerView.ViewHolder(binding.root) {

            val timeText: TextView = binding.time
            val titleText: TextView = binding.title

            init {
                binding.markerContainer.setOnClickListener {
                    // The marker is read at adapterPosition when the click happens, then the
                    // presenter is told to seek to it and to play.
                    val milliseconds = markers[adapterPosition].milliseconds
                    presenter?.seekTo(milliseconds)
                    presenter?.play()
                }
            }

            fun bind(position: Int) {
                // The marker's milliseconds are shown in minutes and seconds through
                // TimeFormatter.
                val formattedTime = TimeFormatter(markers[position].milliseconds).getMinSecFormat()
                timeText.text = formattedTime
                titleText.text = markers[adapterPosition].title
            }
        }
    }
}
