/*
 * Plays one video URL in an ExoPlayer shown in the fragment's player view. URLs containing "m3u8"
 * load as HLS and all others load progressively. The URL comes first from saved state or
 * arguments, then from the activity-scoped VideoModel. Each URL from the model releases the
 * current player and builds a new one through setupPlayer, which onStart also calls. Video track
 * bitrates that the player reports are matched against remote-config quality ranges to fill
 * currentBitrateMap; the quality button lists these entries, and setDialogParameters turns the
 * chosen one into a bitrate cap on the shared track selector. onStop sends a STOP metric, then
 * records the position and play state and releases the player.
 */
package ru.valvario.news.starter.view.video_screen.video

import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import net.dorrara.mediatagsdk.MediatagEvent

import org.koin.android.ext.android.inject

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.viewBinding
import ru.valvario.news.starter.databinding.FragmentVideoBinding
import ru.valvario.news.starter.utils.getPlaybackPosition
import ru.valvario.news.starter.utils.isTV
import ru.valvario.core.utils.coroutines.safeCancel
import ru.valvario.core.navigation.refactor.IFragmentBack
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.video.ui.quality.showQualityPickerDialog
import ru.valvario.news.starter.common.RbcMetrics

class VideoFragment : Fragment(R.layout.fragment_video), IFragmentBack {

    companion object {
        private const val HIGH_QUALITY = "720p"

        /**
         * The keys "url" and "player-current-time" are read back in onViewCreated only when there
         * is no saved state bundle.
         */
        fun newInstance(url: String, time: Long) = VideoFragment().apply {
            arguments = Bundle().apply {
                putString("url", url)
                putLong("player-current-time", time)
            }
        }
    }
    /**
     * onBack casts the hosting activity to this interface and skips the call silently when the
     * activity does not implement it.
     */
    interface IResultListener {
        fun setVideoPosition(time: Long)
    }

    /**
     * Null before the first setupPlayer call and after release(); most uses go through ?. so they
     * do nothing while no player exists.
     */
    private var exoPlayer: ExoPlayer? = null
    /**
     * Assigned when playback starts, and cancelled on pause and in onStop.
     */
    var job: Job? = null
    /**
     * Position in milliseconds that the next player seeks to. It is taken from the player only in
     * release(), saved in onSaveInstanceState, and reset to 0 when the view model supplies a
     * different URL.
     */
    private var lastPlayedPosition: Long = 0L
    /**
     * Assigned only on entering picture-in-picture, so unregisterPIPReceiver depends on
     * registerPipReceiver having run first.
     */
    private lateinit var pipReceiver: BroadcastReceiver
    /**
     * Also read by the heartbeat sender in another class. It is normalized to carry a scheme
     * before a media source is built.
     */
    lateinit var videoUri: Uri
    private var videoUrl: String? = null

    private val remoteConfig: RemoteConfig by inject()
    internal val rbcAnalytics: RbcAnalytics by inject()
    /**
     * The playWhenReady value for the next player. It is true by default, captured from the player
     * in release(), and kept across recreation.
     */
    private var isPlaying: Boolean = true
    /**
     * The same instance is passed to every player that setupPlayer builds, so parameters set by
     * setDialogParameters stay on it.
     */
    private val trackSelector: DefaultTrackSelector by lazy { DefaultTrackSelector(requireContext()) }
    /**
     * Maps quality name to bitrate. The quality dialog indexes its keys and its values in
     * parallel, which works because both arrays are taken from the same map in the same iteration
     * order.
     */
    private var currentBitrateMap: Map<String, Int> = mapOf()

    /**
     * Scoped to the activity, so a URL pushed from elsewhere in the same activity reaches this
     * fragment.
     */
    private val vm by activityViewModels<VideoModel>()
    private val binding by viewBinding { FragmentVideoBinding.bind(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A saved bundle takes precedence; with one present, the position comes from "position"
        // and the arguments are ignored.
        lastPlayedPosition = savedInstanceState?.getLong("position")
            ?: arguments?.getLong("player-current-time") ?: 0L
        videoUrl = savedInstanceState?.getString("url") ?: arguments?.getString("url")
        videoUri = Uri.parse(videoUrl)
        isPlaying = savedInstanceState?.getBoolean("is_playing") ?: true

        // LiveData also delivers its current value when the observer subscribes, so a URL already
        // in the model is replayed here after recreation. The position is kept in that case
        // because the URL is unchanged.
        vm.url.observe(viewLifecycleOwner) { url ->
            // A different URL pushed through the shared view model starts a new video, so the old
            // position must not carry over into it.
            if (url != videoUrl) lastPlayedPosition = 0L
            videoUrl = url
            videoUri = Uri.parse(url)
            // Links without a scheme are played over plain http
            if (videoUri.scheme == null) videoUri = Uri.parse(if (url.startsWith("//")) "http:$url" else "http://$url")
            // The old player is released here before setupPlayer builds a fresh ExoPlayer and
            // overwrites the reference.
            exoPlayer?.release()
            setupPlayer()
        }
    }

    /**
     * Returns without a player when no URL is known. Every call builds a new player and overwrites
     * exoPlayer, so any earlier player must already be released. The view-model observer releases
     * it just before calling, and onStop's release() does so before the next onStart.
     */
    private fun setupPlayer() {
        if (videoUrl == null) return
        exoPlayer = ExoPlayer.Builder(requireContext(), DefaultRenderersFactory(requireContext()))
            .setTrackSelector(trackSelector).build()

        videoUri = if (videoUri.scheme == null) "$videoUri".let { Uri.parse(if (it.startsWith("//")) "http:$it" else "http://$it") } else videoUri
        val mediaSource = when {
            // The test is a substring match on the whole URL text, so "m3u8" anywhere in it,
            // including a query string, selects HLS.
            videoUri.toString().contains("m3u8") -> {
                HlsMediaSource
                    .Factory(
                        DefaultHttpDataSource.Factory()
                    ).createMediaSource(MediaItem.fromUri(videoUri))
            }
            else -> {
                ProgressiveMediaSource
                    .Factory(
                        DefaultHttpDataSource.Factory()
                    ).createMediaSource(MediaItem.fromUri(videoUri))
            }
        }
        exoPlayer?.apply {
            setMediaSource(mediaSource)
            // The seek is queued before prepare, so the first load starts at the saved position
            // rather than at 0.
            seekTo(lastPlayedPosition)
            prepare()
            // With false, the player prepares and holds at that position without playing.
            playWhenReady = isPlaying
            addListener(object : Player.Listener {
                override fun onTracksChanged(tracks: Tracks) {
                    // Cleared first so that qualities from a previous track set do not carry over.
                    currentBitrateMap = mapOf()
                    for (trackGroup in tracks.groups.filter { it.type == C.TRACK_TYPE_VIDEO }) {
                        for (trackIndex in 0 until trackGroup.length) {
                            // Each video track's bitrate is added to the map, so after the loop
                            // the map reflects all video tracks across all groups.
                            initBitrateMap(trackGroup.getTrackFormat(trackIndex).bitrate)
                        }
                    }
                }

                // Every playing-state change is reported as START or PAUSE, together with the
                // current offset.
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    super.onIsPlayingChanged(isPlaying)
                    RbcMetrics.dorraraVideo(
                        if (isPlaying) MediatagEvent.ViewTypes.START else MediatagEvent.ViewTypes.PAUSE, null,
                        videoUrl = videoUri.toString(),
                        playbackOffset = getPlaybackPosition(),
                        isLive = true
                    )
                    if (isPlaying) {
                        job = CoroutineScope(Dispatchers.Main).launch {
                        }
                    } else {
                        job?.safeCancel()
                    }
                }
            })
        }
        binding.player.player = exoPlayer
        // For remote or keyboard input, the first key press only reveals the controller and is
        // consumed. Once the controller is fully visible, presses, like all key-ups, return false
        // and reach the view's default handling.
        binding.player.setOnKeyListener { _, _, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (!binding.player.isControllerFullyVisible) {
                    binding.player.showController()
                    return@setOnKeyListener true
                }
            }
            return@setOnKeyListener false
        }

        // URLs ending in "m3u" play with the on-screen controller turned off; "m3u8" does not
        // match this test.
        if (videoUri.toString().endsWith("m3u")) {
            binding.player.useController = false
        }
    }

    /**
     * Calling setupButtons on every start is harmless, because setOnClickListener replaces the
     * earlier listeners.
     */
    override fun onStart() {
        super.onStart()
        setupButtons()
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
            .build()
        exoPlayer?.setAudioAttributes(audioAttributes, true)
        setupPlayer()
    }

    /**
     * Adds the quality names from remote config whose first..last range contains the bitrate, all
     * mapped to that bitrate. With {"480p":0..1000000, "720p":800000..3000000} and 900000, both
     * keys map to 900000.
     */
    private fun initBitrateMap(currentBitrate: Int) {
        // Both ends of each configured range are inclusive.
        val videoQualities = remoteConfig.videoQualities
        currentBitrateMap = currentBitrateMap + videoQualities.filter { it.value.first <= currentBitrate && it.value.last >= currentBitrate }
            .mapValues { currentBitrate }
    }

    /**
     * Views are looked up in the whole activity hierarchy, and !! makes a missing id throw during
     * onStart. On TV devices the quality, fullscreen and PiP buttons are all hidden.
     */
    private fun setupButtons() {
        val playerView = requireActivity()
        val qualityButton = playerView.findViewById<TextView>(R.id.exo_quality)!!
        qualityButton.visibility = if (isTV(qualityButton.context)) View.GONE else View.VISIBLE
        // The label starts as HIGH_QUALITY whatever track is actually playing, and changes only
        // when the user picks an entry.
        qualityButton.text = HIGH_QUALITY
        qualityButton.setOnClickListener {
            // Taps do nothing until the player has reported at least one video track whose bitrate
            // falls inside a configured range.
            if (currentBitrateMap.isNotEmpty()) {
                showQualityPickerDialog(
                    currentBitrateMap.keys.toTypedArray(),
                    requireContext(),
                    actionPickQuality = {
                        qualityButton.text = currentBitrateMap.keys.toTypedArray()[it]
                        setDialogParameters(it)
                    },
                    { exoPlayer?.play() },
                )
            }

        }
        val fullScreenButton = playerView.findViewById<ImageButton>(R.id.exo_fullscreen_min)!!
        fullScreenButton.visibility = if (isTV(fullScreenButton.context)) View.GONE else View.VISIBLE
        fullScreenButton.setOnClickListener {
            // Leaves fullscreen through the activity's back handling rather than changing any
            // state here.
            playerView.onBackPressed()
        }
        val pipButton = playerView.findViewById<ImageButton>(R.id.exo_pip)!!
        // Shown only on API 26 or later and not on TV, matching the version check in the click
        // handler.
        pipButton.visibility =  when {
            isTV(pipButton.context) -> View.GONE
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> View.VISIBLE
            else -> View.GONE
        }
        pipButton.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                playerView.enterPictureInPictureMode(
                    getPIPParams(requireContext(), exoPlayer?.isPlaying!!)
                )
            }
        }
    }

    /**
     * The receiver is registered on the activity as not exported and handles the
     * "PIP_PLAY_PAUSE_PLAYER" broadcast fired by the PiP window's action. Each broadcast flips
     * play or pause on the current player and then replaces the window's params, which swaps the
     * action icon.
     */
    private fun registerPipReceiver() {
        val playerView = requireActivity()
        pipReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    exoPlayer?.let { player ->
                        when (intent.action) {
                            "PIP_PLAY_PAUSE_PLAYER" -> {
                                if (player.isPlaying) {
                                    player.pause()
                                } else {
                                    player.play()
                                }
                                playerView.setPictureInPictureParams(
                                    getPIPParams(
                                        context,
                                        player.isPlaying
                                    )
                                )
                            }
                            else -> Unit
                        }
                    }
                }
            }
        }
        playerView.registerReceiver(pipReceiver, IntentFilter("PIP_PLAY_PAUSE_PLAYER"), Context.RECEIVER_NOT_EXPORTED)
    }

    /**
     * Paired with registerPipReceiver: onPictureInPictureModeChanged registers on entering PiP and
     * unregisters on exit.
     */
    private fun unregisterPIPReceiver() {
        requireActivity().unregisterReceiver(pipReceiver)
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        rbcAnalytics.reportEvent(EventAction.VideoPipClicked(isInPictureInPictureMode = isInPictureInPictureMode))
        // Controls are hidden in PiP and shown again on exit, matching how this player view is
        // used in each mode.
        binding.player.useController = !isInPictureInPictureMode
        if (isInPictureInPictureMode) {
            registerPipReceiver()
        } else {
            unregisterPIPReceiver()
        }
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
    }

    /**
     * Builds params with a single action whose icon is pause while playing and play while paused.
     * Request codes 0 and 1 keep two distinct pending intents, and FLAG_UPDATE_CURRENT refreshes
     * each one. Both send the same action, and the receiver decides by the player's live state,
     * not by which icon was tapped.
     */
    private fun getPIPParams(context: Context, isPlaying: Boolean): PictureInPictureParams {
        return PictureInPictureParams.Builder().apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setActions(
                    listOf(
                        RemoteAction(
                            if (isPlaying) {
                                Icon.createWithResource(context, R.drawable.ic_pause)
                            } else {
                                Icon.createWithResource(context, R.drawable.ic_play)
                            },
                            "",
                            "",
                            PendingIntent.getBroadcast(
                                context,
                                if (isPlaying) 0 else 1,
                                Intent("PIP_PLAY_PAUSE_PLAYER"),
                                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                            )
                        )
                    )
                )
            }
        }.build()
    }

    /**
     * witch indexes currentBitrateMap's values. The selector is capped at that bitrate and forced
     * to the highest track under the cap. For example, with tracks at 900000 and 2500000, an entry
     * worth 900000 locks playback to the 900000 track.
     */
    private fun setDialogParameters(witch: Int) {
        trackSelector.setParameters(
            trackSelector.buildUponParameters()
                .setMaxVideoBitrate(currentBitrateMap.values.toTypedArray()[witch])
                .setForceHighestSupportedBitrate(true)
                .build()
        )
    }

    /**
     * Stores the fields as they were last set. lastPlayedPosition is refreshed from the player
     * only by release(), so a save made before onStop holds the position from the last release or
     * from startup.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong("position", lastPlayedPosition)
        outState.putBoolean("is_playing", isPlaying)
        outState.putString("url", videoUrl ?: "")
    }

    override fun onStop() {
        // The STOP event is sent before release(), while the player still exists to supply the
        // offset.
        RbcMetrics.dorraraVideo(
            MediatagEvent.ViewTypes.STOP, null,
            videoUrl = videoUrl,
            playbackOffset = exoPlayer.getPlaybackPosition(),
            isLive = true
        )
        job?.safeCancel()
        release()
        super.onStop()
    }

    /**
     * Captures the position and play state before releasing, so the next player resumes from
     * there. With no player, the position becomes 0 and the play state becomes true.
     */
    private fun release() {
        lastPlayedPosition = exoPlayer?.currentPosition ?: 0L
        isPlaying = exoPlayer?.isPlaying ?: true
        exoPlayer?.release()
        exoPlayer = null
    }

    /**
     * Pauses and hands the current position to the host activity if it implements IResultListener.
     * The player itself is not released here; onStop does that.
     */
    override fun onBack() {
        exoPlayer?.pause()
        val result = (activity as? VideoFragment.IResultListener)
        result?.setVideoPosition(exoPlayer?.currentPosition ?: 0L)
    }

}
