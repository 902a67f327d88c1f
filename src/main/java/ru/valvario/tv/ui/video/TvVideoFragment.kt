/*
 * Plays one video address at a time in a Media3 ExoPlayer inside a fragment, resuming from a saved
 * or passed-in position. onViewCreated reads the address and start time from saved state or
 * arguments. Later, the activity-scoped view model can push a new address, which releases the
 * current player and builds a fresh one from position zero. onStart builds the player and onStop
 * releases it, keeping the position and play state for the next start or a recreated fragment. A
 * track listener fills a map from remote-config quality names to the video bitrates they cover.
 */
package ru.valvario.tv.ui.video

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import org.koin.android.ext.android.inject
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.remoteconfig.api.model.range
import ru.valvario.tv.R
import ru.valvario.tv.databinding.FragmentVideoTvBinding
import ru.valvario.tv.utils.viewBinding

class TvVideoFragment : Fragment(R.layout.fragment_video_tv) {

    interface IResultListener {
        fun setVideoPosition(time: Long)
    }

    private val remoteConfig: RemoteConfig by inject()

    private var exoPlayer: ExoPlayer? = null
    private var lastPlayedPosition: Long = 0
    lateinit var videoUri: Uri
    private var videoUrl: String? = null
    private var isPlaying: Boolean = true
    /**
     * Built lazily because it needs a context, and the same selector is handed to every player
     * this fragment builds.
     */
    private val trackSelector by lazy { DefaultTrackSelector(requireContext()) }

    /**
     * Keys are remote-config quality names and values are the bitrate of a video track that falls
     * in that quality's range; rebuilt on every track change.
     */
    private var currentBitrateMap: Map<String, Int> = emptyMap()

    private val vm by activityViewModels<TvVideoViewModel>()

    private val binding: FragmentVideoTvBinding by viewBinding(FragmentVideoTvBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Saved state wins over arguments, so the TIME argument only sets the first start
        // position.
        lastPlayedPosition =
            savedInstanceState?.getLong(POSITION) ?: arguments?.getLong(TIME) ?: 0
        videoUrl = savedInstanceState?.getString(URL) ?: arguments?.getString(URL)
        videoUri = Uri.parse(videoUrl)
        isPlaying =
            savedInstanceState?.getBoolean(IS_PLAYING) ?: true

        vm.url.observe(viewLifecycleOwner) {
            videoUrl = it
            videoUri = Uri.parse(videoUrl)
            // A newly pushed address always starts from the beginning.
            lastPlayedPosition = 0
            if (videoUri.scheme == null) {
                videoUri = "$videoUri".let { Uri.parse(if (it.startsWith("//")) "http:$it" else "http://$it") }
            }
            // Releases the old player before setupPlayer overwrites the reference.
            exoPlayer?.release()
            setupPlayer()
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun setupPlayer() {
        if (videoUrl != null) {
            exoPlayer = ExoPlayer.Builder(
                requireContext(),
                DefaultRenderersFactory(requireContext())
            ).setTrackSelector(trackSelector).build()

            // Addresses without a scheme are played over plain HTTP
            if (videoUri.scheme == null) {
                videoUri = "$videoUri".let { Uri.parse(if (it.startsWith("//")) "http:$it" else "http://$it") }
            }

            // Any address containing "m3u8" anywhere, such as ".../index.m3u8?x=1", goes through
            // HLS; everything else is read as a single progressive file.
            val source = if (videoUri.toString().contains("m3u8")) {
                HlsMediaSource.Factory(DefaultHttpDataSource.Factory())
                    .createMediaSource(MediaItem.fromUri(videoUri))
            } else {
                ProgressiveMediaSource.Factory(DefaultHttpDataSource.Factory())
                    .createMediaSource(MediaItem.fromUri(videoUri))
            }

            exoPlayer?.apply {
                setMediaSource(source)
                // Seeking before prepare makes loading begin at the stored position rather than at
                // zero.
                seekTo(lastPlayedPosition)
                prepare()
                // Restores a paused state as paused instead of auto-playing.
                playWhenReady = isPlaying

                addListener(
                    @SuppressLint("UnsafeOptInUsageError")
                    object : Player.Listener {
                        override fun onTracksChanged(tracks: Tracks) {
                            // Cleared first so bitrates from an earlier track set do not survive
                            // into the new one.
                            currentBitrateMap = emptyMap()
                            // The loop variable shadows the tracks parameter; each iteration is
                            // one video track group.
                            for (tracks in tracks.groups.filter { it.type == C.TRACK_TYPE_VIDEO }) {
                                for (i in 0 until tracks.length) {
                                    val currentTrack = tracks.getTrackFormat(i)
                                    val currentBitrate = currentTrack.bitrate
                                    // Each call adds to the map, so every video track's bitrate
                                    // is kept.
                                    initBitrateMap(currentBitrate)
                                }
                            }
                        }
                    }
                )
            }

            binding.player.player = exoPlayer
            // A key press first reveals the hidden controller instead of acting on it
            binding.player.setOnKeyListener { _, _, event ->
                if (event.action == KeyEvent.ACTION_DOWN && binding.player.isControllerFullyVisible.not()) {
                    binding.player.showController()
                    return@setOnKeyListener true
                }
                false
            }

            // Addresses ending in "m3u" play with the on-screen controller disabled.
            if (videoUri.toString().endsWith("m3u")) binding.player.useController = false
        }
    }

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

    @SuppressLint("UnsafeOptInUsageError")
    private fun initBitrateMap(currentBitrate: Int) {
        val dateQualities = remoteConfig.videoQualities

        // If a track reports 2500000 and only one quality's range contains it, that quality name
        // is the single entry added.
        val qualities = dateQualities.filter {
            val range = it.value.range

            currentBitrate in range
        }
        // Every quality whose range holds the bitrate maps to that same bitrate; no match adds
        // nothing.
        currentBitrateMap = currentBitrateMap + qualities.keys.associateWith { currentBitrate }
    }

    private fun setupButtons() {
        // Looked up in the activity's whole view hierarchy, and the !! throws if the view is
        // absent.
        val tvQuality = requireActivity().findViewById<TextView>(R.id.exo_quality)
        tvQuality!!.visibility = View.GONE
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong(POSITION, lastPlayedPosition)
        outState.putBoolean(IS_PLAYING, isPlaying)
        // A null address is stored as an empty string, which on restore is non-null and so takes
        // precedence over the arguments.
        outState.putString(URL, videoUrl ?: "")
    }

    override fun onStop() {
        release()
        super.onStop()
    }

    private fun release() {
        // Position and play state are read before release because the released player is
        // discarded. With no player, the position falls back to 0 and playback to playing.
        lastPlayedPosition = exoPlayer?.currentPosition ?: 0
        isPlaying = exoPlayer?.isPlaying ?: true
        exoPlayer?.release()
        exoPlayer = null
    }

    companion object {
        private const val TIME = "player-current-time"
        private const val URL = "url"
        private const val POSITION = "position"
        private const val IS_PLAYING = "is_playing"

        /**
         * The address and start time travel in arguments and are read back in onViewCreated.
         */
        fun newInstance(url: String, time: Long) = TvVideoFragment().apply {
            arguments = Bundle().apply {
                putString(URL, url)
                putLong(TIME, time)
            }
        }
    }
}
