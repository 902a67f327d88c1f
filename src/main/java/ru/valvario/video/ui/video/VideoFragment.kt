/*
 * Plays one video URL in an ExoPlayer bound to the fragment's PlayerView, using an HLS source when
 * the URL contains "m3u8" and a progressive HTTP source otherwise. The URL and start position come
 * from saved state or arguments, and each URL from the shared activity view model tears down the
 * current player before setupPlayer builds a new one. Position and play state live in fields that
 * release() fills on stop and onSaveInstanceState persists, so a rebuilt player resumes where the
 * last one stopped. Track changes fill a quality-to-bitrate map for the quality picker,
 * picture-in-picture adds a broadcast-driven play/pause action, and start, pause and stop are
 * reported to DorraRa.
 */
package ru.valvario.video.ui.video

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
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.BaseMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.dorrara.DorraRa
import ru.valvario.analytics.api.dorrara.VideoEvent
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.core.components.extensions.viewBinding
import ru.valvario.core.navigation.refactor.IFragmentBack
import ru.valvario.core.utils.coroutines.safeCancel
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.video.R
import ru.valvario.video.api.utils.getPlaybackPosition
import ru.valvario.video.databinding.FragmentVideoBinding
import ru.valvario.video.ui.quality.showQualityPickerDialog

/**
 * On back the player is paused and its position is handed to a hosting activity that implements
 * IResultListener.
 */
class VideoFragment : Fragment(R.layout.fragment_video), IFragmentBack {
    private var exoPlayer: ExoPlayer? = null
    /**
     * Milliseconds to seek to in setupPlayer; filled by release() and reset to 0 when a different
     * URL arrives.
     */
    private var lastPlayedPosition = 0L
    private var videoUrl: String? = null
    /**
     * Defaults to true so a first playback starts on its own; after release() it mirrors the last
     * player and becomes the next player's playWhenReady.
     */
    private var isPlaying: Boolean = true

    /**
     * Lazy so requireContext runs only once attached; the same selector is given to every rebuilt
     * player, so a chosen bitrate cap carries over.
     */
    private val trackSelector by lazy { DefaultTrackSelector(requireContext()) }
    /**
     * Keys are quality labels from remote config, values the bitrate of a matching video track;
     * the picker's index is used on both keys and values.
     */
    private var currentBitrateMap: Map<String, Int> = emptyMap()
    lateinit var videoUri: Uri
    var job: Job? = null

    private lateinit var pipReceiver: BroadcastReceiver
    private val remoteConfig by inject<RemoteConfig>()
    private val rbcAnalytics by inject<RbcAnalytics>()
    internal val dorraRa: DorraRa by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Saved state wins over the argument, so after a rotation POSITION is used and TIME is
        // ignored.
        lastPlayedPosition = savedInstanceState?.getLong(POSITION)
            ?: arguments?.getLong(TIME) ?: 0L
        videoUrl = savedInstanceState?.getString(URL) ?: arguments?.getString(URL)
        videoUri = Uri.parse(videoUrl)
        isPlaying = savedInstanceState?.getBoolean(IS_PLAYING) ?: true
        vm.url.observe(viewLifecycleOwner) {
            // Only a different URL starts a new video from zero; the same URL redelivered keeps
            // the saved or requested position.
            if (it != videoUrl) lastPlayedPosition = 0L
            videoUrl = it
            videoUri = Uri.parse(videoUrl)
            if (videoUri.scheme == null) videoUri = "$videoUri".let { Uri.parse(if (it.startsWith("//")) "http:$it" else "http://$it") }
            // The old player and its heartbeat job are released before setupPlayer builds a new one.
            job?.safeCancel()
            exoPlayer?.release()
            setupPlayer()
        }
    }

    /**
     * Создаёт плеер для текущего videoUri и подключает его к PlayerView.
     */
    private fun setupPlayer() {
        // Without a URL no player is built; the later exoPlayer calls are all null-safe.
        if (videoUrl == null) return
        exoPlayer =
            ExoPlayer.Builder(requireContext(), DefaultRenderersFactory(requireContext()))
                .setTrackSelector(trackSelector).build()
        // Repeated here so a player built from onStart also gets a scheme.
        if (videoUri.scheme == null) videoUri = "$videoUri".let { Uri.parse(if (it.startsWith("//")) "http:$it" else "http://$it") }
        // The test matches the substring anywhere in the URL, so a query parameter containing m3u8
        // also selects HLS.
        val source: BaseMediaSource =
            if (videoUri.toString()
                    .contains("m3u8")
            ) HlsMediaSource.Factory(DefaultHttpDataSource.Factory()).createMediaSource(
                MediaItem.fromUri(videoUri)
            )
            else ProgressiveMediaSource.Factory(DefaultHttpDataSource.Factory())
                .createMediaSource(
                    MediaItem.fromUri(videoUri)
                )
        exoPlayer?.apply {
            setMediaSource(source)
            // Seeking before prepare makes loading start at the stored position.
            seekTo(lastPlayedPosition)
            prepare()
            // Qualified because inside apply a bare isPlaying would resolve to the player's own
            // property.
            playWhenReady = this@VideoFragment.isPlaying
            addListener(object : Player.Listener {
                override fun onTracksChanged(tracks: Tracks) {
                    // Rebuilt from empty on every track change, collecting bitrates from all video
                    // groups, so qualities of earlier tracks do not linger.
                    currentBitrateMap = emptyMap()
                    tracks.groups.filter { it.type == C.TRACK_TYPE_VIDEO }.forEach { group ->
                        for (i in 0 until group.length) {
                            val trackFormat = group.getTrackFormat(i)
                            initBitrateMap(trackFormat.bitrate)
                        }
                    }
                }

                // The parameter shadows the fragment field, which this callback leaves unchanged.
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    super.onIsPlayingChanged(isPlaying)
                    dorraRa.reportVideo(
                        if (isPlaying) VideoEvent.Start else VideoEvent.Pause,
                        null,
                        videoUri.toString(),
                        this@apply.getPlaybackPosition(),
                        true
                    )
                    if (isPlaying) {
                        // Each start launches a job in a fresh main-thread scope, so cancelling is
                        // manual: on pause here, in onStop, and before a URL switch.
                        job = CoroutineScope(Dispatchers.Main).launch(
                            block = VideoFragmentSetupPlayerOnIsPlayingChangedClosure1x1x1(this@VideoFragment, this@apply)
                        )
                    } else job?.safeCancel()
                }
            })
        }
        binding.player.player = exoPlayer
        // A key press while the controller is not fully shown only reveals it and is consumed;
        // later presses pass on to the view.
        binding.player.setOnKeyListener { _, _, event ->
            if (event.action == KeyEvent.ACTION_DOWN && !binding.player.isControllerFullyVisible) {
                binding.player.showController()
                true
            } else false
        }
        // URLs ending in "m3u" play without the on-screen controller.
        if (videoUri.toString().endsWith("m3u")) binding.player.useController = false
    }

    override fun onStart() {
        super.onStart()
        setupButtons()
        exoPlayer?.setAudioAttributes(
            AudioAttributes.Builder().setUsage(C.USAGE_MEDIA).setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
                .build(), true
        )
        // After onStop released the player, this rebuilds it from lastPlayedPosition and the saved
        // play state.
        setupPlayer()
    }

    private fun initBitrateMap(currentBitrate: Int) {
        // Range bounds are inclusive and one bitrate can match several labels; for example, with
        // "480p" at 500000..1500000, a track at 1000000 adds "480p" to 1000000, and a later
        // matching track overwrites that label.
        currentBitrateMap = currentBitrateMap + remoteConfig.videoQualities
            .filter { (_, range) -> currentBitrate <= range.last && range.first <= currentBitrate }
            .mapValues { currentBitrate }
    }

    private fun setupButtons() {
        val activity = requireActivity()
        // The controls are looked up in the activity, not in the fragment's view, and the !!
        // throws if one is absent.
        val qualityButton = activity.findViewById<TextView>(R.id.exo_quality)!!
        qualityButton.visibility = View.VISIBLE
        // The label starts fixed at HIGH_QUALITY whatever track is playing.
        qualityButton.text = HIGH_QUALITY
        qualityButton.setOnClickListener {
            // Clicks do nothing until onTracksChanged has found at least one matching quality.
            if (currentBitrateMap.isEmpty()) return@setOnClickListener
            val qualityList = currentBitrateMap.keys.toList()
            showQualityPickerDialog(
                qualityList.toTypedArray(),
                requireContext(),
                {
                    // The label and the bitrate are picked by the same index; keys and values of
                    // one map iterate in matching order.
                    qualityButton.text = currentBitrateMap.keys.toTypedArray()[it]
                    setDialogParameters(it)
                })
            { exoPlayer?.play() }
        }
        val backButtonMin = activity.findViewById<ImageButton>(R.id.exo_fullscreen_min)!!
        backButtonMin.visibility = View.VISIBLE
        backButtonMin.setOnClickListener { activity.onBackPressed() }
        val pipButton = activity.findViewById<ImageButton>(R.id.exo_pip)!!
        // Picture-in-picture needs API 26, so the button is hidden below it.
        pipButton.visibility =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) View.VISIBLE else View.GONE
        pipButton.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                activity.enterPictureInPictureMode(
                    getPIPParams(
                        requireContext(), exoPlayer?.isPlaying!!
                    )
                )
            }
        }
    }

    private fun registerPipReceiver() {
        val activity = requireActivity()
        // The receiver toggles playback and then rebuilds the params so the PiP action shows the
        // opposite icon; isPlaying here is the player's property.
        pipReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    exoPlayer?.apply {
                        // Broadcasts with any other action are ignored.
                        if (intent.action != PIP_PLAY_PAUSE_PLAYER) return
                        if (isPlaying) pause()
                        else play()
                        activity.setPictureInPictureParams(
                            getPIPParams(
                                context, isPlaying
                            )
                        )
                    }
                }
            }
        }
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        activity.registerReceiver(
            pipReceiver,
            IntentFilter(PIP_PLAY_PAUSE_PLAYER),
            Context.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * The receiver is registered only while in picture-in-picture and is removed on leaving it.
     */
    private fun unregisterPIPReceiver() =
        requireActivity().unregisterReceiver(pipReceiver)


    /**
     * Возникает, когда переход в/из pip режима.
     * Если мы в pip, то нужно скрыть контроллер, а также зарегистрировать pip receiver,
     * который позволяет обрабатывать нажатие на play/pause прямо с маленькой картинки (фичка pip'a).
     * Кнопка play/pause задаётся в getPIPParams.
     * Если мы переходим из pip в полноэкранный режим,
     * то нужно отменить регистрацию ресивера.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        // Reported on both entering and leaving picture-in-picture.
        rbcAnalytics.reportEvent(EventAction.VideoPipClicked(isInPictureInPictureMode))
        binding.player.useController = !isInPictureInPictureMode
        if (isInPictureInPictureMode) registerPipReceiver()
        else unregisterPIPReceiver()
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
    }

    private fun getPIPParams(
        context: Context, isPlaying: Boolean
    ): PictureInPictureParams = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // One action: a pause icon while playing, a play icon otherwise, both sending
        // PIP_PLAY_PAUSE_PLAYER; request codes 0 and 1 keep the two PendingIntents distinct.
        val params = PictureInPictureParams.Builder().setActions(
            listOf(
                RemoteAction(
                    if (isPlaying) Icon.createWithResource(context, ru.valvario.core.resources.R.drawable.ic_pause)
                    else Icon.createWithResource(context, ru.valvario.core.resources.R.drawable.ic_play),
                    "",
                    "",
                    PendingIntent.getBroadcast(
                        context,
                        if (isPlaying) 0 else 1,
                        Intent(PIP_PLAY_PAUSE_PLAYER),
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                )
            )
        )
        params.build()
    } else PictureInPictureParams.Builder().build()

    /**
     * For example, with values [800000, 2500000] and which = 1 the cap is 2500000, and forcing the
     * highest supported bitrate makes the selector take the top track under that cap.
     */
    private fun setDialogParameters(which: Int) {
        val parameters = trackSelector.buildUponParameters().apply {
            setMaxVideoBitrate(currentBitrateMap.values.toTypedArray()[which])
            setForceHighestSupportedBitrate(true)
        }.build()
        trackSelector.setParameters(parameters)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the fields, not the live player; they reflect the player only once release() has
        // run.
        outState.putLong(POSITION, lastPlayedPosition)
        outState.putBoolean(IS_PLAYING, isPlaying)
        // A null URL is stored as an empty string.
        outState.putString(URL, videoUrl.orEmpty())
    }

    override fun onStop() {
        // Reported before release() so the position comes from the live player.
        dorraRa.reportVideo(
            VideoEvent.Stop,
            null,
            videoUrl,
            exoPlayer.getPlaybackPosition(),
            true
        )
        // The heartbeat job is cancelled before the player it uses is released.
        job?.safeCancel()
        release()
        super.onStop()
    }

    private fun release() {
        // Captured before the player is released; with no player the position becomes 0 and
        // playback resumes by default.
        lastPlayedPosition = exoPlayer?.currentPosition ?: 0L
        isPlaying = exoPlayer?.isPlaying ?: true
        exoPlayer?.release()
        exoPlayer = null
    }

    /**
     * Implemented by the host activity to receive the position when the user goes back.
     */
    interface IResultListener {
        fun setVideoPosition(time: Long)
    }

    override fun onBack() {
        // Pausing first keeps the reported position from advancing.
        exoPlayer?.pause()
        (activity as? IResultListener)?.setVideoPosition(
            exoPlayer?.currentPosition ?: 0L
        )
    }

    /**
     * Scoped to the activity, so a URL set elsewhere in that activity reaches this fragment.
     */
    private val vm: VideoViewModel by activityViewModels()
    private val binding: FragmentVideoBinding by viewBinding(viewBindingFactory = FragmentVideoBinding::bind)

    companion object {
        private const val URL = "url"
        private const val TIME = "player-current-time"
        // Stores the URL and start time under the keys onViewCreated reads when there is no saved
        // state.
        fun newInstance(
            url: String, time: Long
        ) = VideoFragment().apply {
            val bundle = Bundle()
            bundle.putString(URL, url)
            bundle.putLong(TIME, time)
            this.arguments = bundle
        }

        // Saved-state keys, separate from the argument key TIME.
        private const val POSITION = "position"
        private const val IS_PLAYING = "is_playing"
        private const val PIP_PLAY_PAUSE_PLAYER = "PIP_PLAY_PAUSE_PLAYER"
        // Initial label shown on the quality button.
        private const val HIGH_QUALITY = "720p"
    }
}
