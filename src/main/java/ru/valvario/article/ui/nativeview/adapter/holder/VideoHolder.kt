/*
 * Shows one article video block as a thumbnail with a play overlay, and later as a pooled
 * ExoPlayer with custom controls and an optional list of time markers. Clicks on the controls go
 * to PlayerPresenter, which calls back into the IPlayerView methods (init, play, pause, seekTo,
 * reset, release) to drive the player and views. bind must run before init, because init reads
 * videoUri through initExoPlayer. The holder also observes the host lifecycle and passes pause,
 * resume, destroy and window attach or detach to the presenter, usually with the current position.
 * playerListener keeps the play and pause buttons in step with the player's own state.
 */
package ru.valvario.article.ui.nativeview.adapter.holder

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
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
import androidx.media3.ui.TimeBar.OnScrubListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import kotlinx.android.extensions.LayoutContainer
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.article.R
import ru.valvario.article.data.api.model.Marker
import ru.valvario.article.databinding.ExoPlaybackControlVideoBinding
import ru.valvario.article.databinding.ItemBodyVideoBinding
import ru.valvario.article.databinding.MarkerAdapterItemBinding
import ru.valvario.article.ui.nativeview.adapter.NewsBlockAdapter
import ru.valvario.article.ui.nativeview.model.VideoBlock
import ru.valvario.article.ui.nativeview.player.ExoPlayerPool
import ru.valvario.article.ui.nativeview.player.IPlayerContainer
import ru.valvario.article.ui.nativeview.player.IPlayerView
import ru.valvario.article.ui.nativeview.player.PlayerManager
import ru.valvario.article.ui.nativeview.player.PlayerManager.PlayerPresenter
import ru.valvario.news.starter.common.TimeFormatter
import ru.valvario.core.app.info.AppInfo
import kotlin.math.abs
import kotlin.math.max

class VideoHolder(
    override val containerView: View,
    private val appInfo: AppInfo,
    private val lifecycle: Lifecycle,
    private val fullScreenListener: (video: VideoBlock, seekTime: Long) -> Unit,
    private val playerPool: ExoPlayerPool,
    private val rbcAnalytics: RbcAnalytics
) :
    RecyclerView.ViewHolder(containerView),
    LayoutContainer,
    NewsBlockAdapter.IVideoPlayerHolder,
    IPlayerView,
    LifecycleObserver {
    private var context: Context = containerView.context

    /**
     * Set only in bind. initExoPlayer and prepareMediaItem read it, so init before any successful
     * bind throws UninitializedPropertyAccessException.
     */
    private lateinit var videoUri: Uri

    private val binding = ItemBodyVideoBinding.bind(containerView)
    /**
     * The controls layout is looked up inside the item view by id; the !! throws if the item
     * layout has no exoPlaybackControlView.
     */
    private val controlsBinding = ExoPlaybackControlVideoBinding.bind(
        binding.root.findViewById(R.id.exoPlaybackControlView)!!
    )

    /**
     * exoPlayer and playerContainer are set together in initExoPlayer and cleared together in
     * release. Both are null while the thumbnail is showing.
     */
    private var exoPlayer: ExoPlayer? = null
    private var playerContainer: IPlayerContainer? = null

    private var presenter: PlayerPresenter? = null

    /**
     * onEvents may batch several changes, so both events are checked at once. The playing branch
     * changes only the small buttons, because play() already sets the large ones.
     */
    private val playerListener = object : Player.Listener {
        override fun onEvents(player: Player, events: Player.Events) {
            if (events.containsAny(Player.EVENT_PLAYBACK_STATE_CHANGED, Player.EVENT_PLAY_WHEN_READY_CHANGED)) {
                if (player.playWhenReady && player.playbackState != Player.STATE_ENDED) {
                    controlsBinding.exoPlaySmall.visibility = View.GONE
                    controlsBinding.exoPauseSmall.visibility = View.VISIBLE
                } else {
                    controlsBinding.exoPlay.visibility = View.VISIBLE
                    controlsBinding.exoPause.visibility = View.GONE
                    controlsBinding.exoPlaySmall.visibility = View.VISIBLE
                    controlsBinding.exoPauseSmall.visibility = View.GONE
                }
            }
        }
    }

    init {
        // The controls hide after 3000 ms without interaction.
        binding.exoPlayerView.controllerShowTimeoutMs = 3_000
        binding.aspectRatioFrameLayout.setAspectRatio(16f / 9f)
        binding.thumbnailImage.setOnClickListener {
            presenter?.play()
        }
        // A click on the overlay frame is passed to the thumbnail, so one handler starts playback.
        // The small buttons below pass clicks to the large ones in the same way.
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
        // Tapping the area around the buttons hides the controller.
        controlsBinding.playPauseLayout.setOnClickListener {
            binding.exoPlayerView.hideController()
        }
        controlsBinding.exoFullscreenButton.setOnClickListener {
            presenter?.goFullScreen(getCurrentTime())
        }
        // Only onScrubStop is forwarded, so a drag causes one seek at its end rather than one per
        // move.
        controlsBinding.exoProgress.addListener(object : OnScrubListener {
            override fun onScrubMove(timeBar: TimeBar, position: Long) {}

            override fun onScrubStart(timeBar: TimeBar, position: Long) {}

            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                presenter?.seekTo(position)
            }
        })
    }

    /**
     * Returns before touching any view when the video code is null. Otherwise it resets the views
     * to the thumbnail state and sets the URI and markers. The presenter is bound last, so any
     * init it triggers finds videoUri already set.
     */
    fun bind(viewData: VideoBlock, presenter: PlayerPresenter) {
        if (viewData.video.code == null) return

        binding.playThumbnailFrame.visibility = View.VISIBLE
        binding.exoPlayerView.isInvisible = true
        loadThumbnailImage(viewData.video.previewPic)
        videoUri = createVideoUri(viewData.video.code!!)
        buildMarkers(viewData.markers)
        // Lifecycle ignores an observer that is already registered, so binding again does not add
        // it twice.
        lifecycle.addObserver(this)

        this.presenter = presenter
        this.presenter?.bind(this)
    }

    /**
     * A null URL leaves the image view as it was. fit with centerCrop scales the image to the
     * view's bounds.
     */
    private fun loadThumbnailImage(url: String?) {
        if (url == null) return
        Picasso.get()
            .load(url)
            .placeholder(ru.valvario.core.resources.R.drawable.placeholder)
            .centerCrop()
            .fit()
            .into(binding.thumbnailImage)
    }

    private fun createVideoUri(url: String): Uri {
        var uri = Uri.parse(url)
        // A URL without a scheme gets http, and its host, path, query and fragment are kept.
        if (uri.scheme == null) {
            uri = Uri.parse(if (url.startsWith("//")) "http:$url" else "http://$url")
        }
        return uri
    }

    /**
     * Called by the presenter to swap the thumbnail for the player. The analytics event is
     * reported on every call. It seeks only when the requested time is more than 500 ms from the
     * player's position, and it starts playback only when isPlaying is true.
     */
    override fun init(time: Long, isPlaying: Boolean) {
        rbcAnalytics.reportEvent(EventAction.NewsVideoPlay)
        binding.playThumbnailFrame.isInvisible = true
        binding.exoPlayerView.isVisible = true
        controlsBinding.timeBarLayout.isVisible = true
        initExoPlayer()
        if (isOutOfThreshold(time)) {
            exoPlayer?.seekTo(time)
        }
        if (isPlaying) play()
    }

    /**
     * Restores the thumbnail state but keeps the player; release is what returns the player to the
     * pool.
     */
    override fun reset() {
        binding.playThumbnailFrame.isVisible = true
        binding.exoPlayerView.isInvisible = true
        controlsBinding.timeBarLayout.isInvisible = true
    }

    /**
     * An ended player does not replay when playWhenReady is set again, so it is first rewound to
     * 0.
     */
    override fun play() {
        controlsBinding.exoPlay.visibility = View.GONE
        controlsBinding.exoPause.visibility = View.VISIBLE
        if (exoPlayer?.playbackState == Player.STATE_ENDED) {
            exoPlayer?.seekTo(0)
        }
        exoPlayer?.playWhenReady = true
    }

    override fun pause() {
        controlsBinding.exoPlay.visibility = View.VISIBLE
        controlsBinding.exoPause.visibility = View.GONE
        exoPlayer?.playWhenReady = false
    }

    override fun seekTo(time: Long) {
        if (isOutOfThreshold(time)) {
            exoPlayer?.seekTo(time)
        }
    }

    /**
     * With the position at 10_000, a target of 10_400 differs by 400 and is skipped, while 10_600
     * differs by 600 and seeks. Small jumps such as marker or scrub noise therefore cause no
     * rebuffering.
     */
    private fun isOutOfThreshold(time: Long): Boolean {
        return abs(getCurrentTime() - time) > MIN_SEEK_THRESHOLD_IN_MILLISECONDS
    }

    /**
     * The listener is removed before the container is recycled, so another holder's use of the
     * pooled player cannot change these buttons. The view's player is then cleared so it no longer
     * renders it.
     */
    override fun release() {
        exoPlayer?.removeListener(playerListener)
        exoPlayer = null
        playerContainer?.recycle()
        playerContainer = null
        binding.exoPlayerView.player = null
    }

    override fun goFullScreen(video: VideoBlock, time: Long) {
        fullScreenListener.invoke(video, time)
    }

    // UNDEFINED_TIME when there is no player or the current window is not seekable
    private fun getCurrentTime() = exoPlayer?.run {
        if (isCurrentWindowSeekable) {
            max(0L, currentPosition)
        } else {
            PlayerManager.UNDEFINED_TIME
        }
    } ?: PlayerManager.UNDEFINED_TIME

    /**
     * Does nothing while a player is held, so repeated init calls reuse it. Passing true to
     * setAudioAttributes lets the player manage audio focus.
     */
    private fun initExoPlayer() {
        if (exoPlayer == null) {
            val container = playerPool.get(videoUri)
            val player = container.player.apply {
                setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(C.USAGE_MEDIA)
                        .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
                        .build(),
                    true
                )
                prepareMediaItem(this)
                addListener(playerListener)
            }
            binding.exoPlayerView.player = player
            exoPlayer = player
            playerContainer = container
        }
    }

    /**
     * Skips prepare when the pooled player already holds this URI, which keeps its loaded media
     * and position. A URI containing "m3u8" anywhere is treated as HLS; any other URI is played as
     * progressive media.
     */
    private fun prepareMediaItem(exoPlayer: ExoPlayer) {
        val currentMediaItem = exoPlayer.currentMediaItem
        val currentVideoUri = currentMediaItem?.playbackProperties?.uri
        if (videoUri != currentVideoUri) {
            val dataSourceFactory = DefaultDataSourceFactory(context, Util.getUserAgent(context, appInfo.packageBundleName))
            val mediaSource = if (videoUri.toString().contains("m3u8")) {
                HlsMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(videoUri))
            } else {
                ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(videoUri))
            }

            exoPlayer.prepare(mediaSource)
        }
    }

    private fun buildMarkers(markers: List<Marker>?) {
        // Null or empty marker lists hide the list and divider a recycled holder may still show.
        if (!markers.isNullOrEmpty()) {
            // A new layout manager and adapter are made on each bind, so markers from an earlier
            // block never stay.
            binding.rvMarkers.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            binding.rvMarkers.adapter = MarkerRecyclerAdapter(markers)
            binding.rvMarkers.visibility = View.VISIBLE
            binding.divider.visibility = View.VISIBLE
        } else {
            binding.rvMarkers.visibility = View.GONE
            binding.divider.visibility = View.GONE
        }
    }

    /**
     * Reads the marker list passed to it at creation; a later bind replaces the whole adapter
     * instead of changing this list.
     */
    private inner class MarkerRecyclerAdapter(private val markers: List<Marker>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int {
            return markers.size
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = MarkerAdapterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MarkerHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as MarkerHolder).bind(position)
        }

        private inner class MarkerHolder(
            binding: MarkerAdapterItemBinding
        ) : RecyclerView.ViewHolder(binding.root) {
            val timeText: TextView = binding.time
            val titleText: TextView = binding.title

            /**
             * adapterPosition is read at click time, so the marker matches the row's current
             * position. Seeking happens before play, so playback starts at the marker.
             */
            init {
                binding.markerContainer.setOnClickListener {
                    val markerTime = markers[adapterPosition].milliseconds
                    presenter?.seekTo(markerTime)
                    presenter?.play()
                }
            }

            fun bind(position: Int) {
                val time = TimeFormatter(markers[position].milliseconds)
                timeText.text = time.getMinSecFormat()
                titleText.text = markers[adapterPosition].title
            }
        }
    }

    /**
     * Passes the position at detach so the presenter can restore it when the view reattaches.
     */
    override fun onDetachedFromWindow() {
        presenter?.onDetachedFromWindow(getCurrentTime())
    }

    override fun onAttachedToWindow() {
        presenter?.onAttachedToWindow()
    }

    /**
     * Called through the annotation when the host lifecycle pauses. The current position goes with
     * it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause() {
        presenter?.onPause(getCurrentTime())
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume() {
        presenter?.onResume()
    }

    /**
     * The observer is removed first, then the presenter is unbound with the final position.
     * Dropping the reference makes later clicks do nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroy() {
        lifecycle.removeObserver(this)
        presenter?.unbind(getCurrentTime())
        presenter = null
    }

    companion object {
        /**
         * Position differences of this size or smaller do not cause a seek.
         */
        private const val MIN_SEEK_THRESHOLD_IN_MILLISECONDS = 500
    }
}
