/*
 * Plays one video full screen and handles quality switching, picture-in-picture and closing.
 * setupVideo reads a VideoModel or a video id from the launching intent, resets per-video tracking
 * state and passes the data to WatchingVideoViewModel. setupExoPlayer then builds a new ExoPlayer
 * for viewModel.videoUrl, or for the URI of a quality the user picked. The view model's videoState
 * LiveData drives the window: FULLSCREEN hides the system UI, DEFAULT restores it, and both PIP
 * states enter picture-in-picture. While in picture-in-picture, a receiver toggles playback from
 * the PIP button, and a local FINISH_INTENT_ACTION broadcast closes the task while the activity is
 * resumed.
 */
package ru.valvario.news.starter.view.video_screen.video

import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Util
import kotlinx.coroutines.Job
import net.dorrara.mediatagsdk.MediatagEvent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.core.resources.theme.RbcNewsTheme
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.LinkShare
import ru.valvario.news.starter.common.dynamic_links.ShareLinkBuilder
import ru.valvario.news.starter.model.video.VideoModel
import ru.valvario.news.starter.network.ApiInterface
import ru.valvario.news.starter.utils.getPlaybackPosition
import ru.valvario.news.starter.utils.hideSystemUI
import ru.valvario.core.utils.coroutines.safeCancel
import ru.valvario.news.starter.utils.showSystemUI
import ru.valvario.news.starter.view.main_screen.profile.FeedbackFragment
import ru.valvario.video.ui.quality.showQualityPickerDialog
import ru.valvario.news.starter.common.RbcMetrics

/**
 * Serves as the IWatchingVideoController whose stop and play calls act on the current exoPlayer,
 * and as a LinkShare so it can call share with a shortened link.
 */
class WatchingVideoActivity : AppCompatActivity(), IWatchingVideoController, LinkShare {

    internal val viewModel: WatchingVideoViewModel by viewModel()
    private val apiInterface: ApiInterface by inject()
    private val shareLinkBuilder: ShareLinkBuilder by inject()
    internal val rbcAnalytics: RbcAnalytics by inject()

    internal var exoPlayer: ExoPlayer? = null
    /**
     * Position saved when the quality dialog opens; setupExoPlayer starts the next source there
     * and then resets it to null, and cancelling the dialog clears it.
     */
    internal var currentPlayerPosition: Long? = null


    var metricsJob: Job? = null
    var startTime: Long = System.currentTimeMillis()
    /**
     * Cleared in setupVideo, so each new video starts with an empty set.
     */
    val reports = mutableSetOf<Int>()
    val reportPositions = mutableSetOf(25, 50, 75, 100)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.WatchVideoTheme)
        // Read before the layout is inflated.
        isTablet = resources.getBoolean(R.bool.is_tablet)
        setContentView(R.layout.activity_watching_video)
        val intent = intent
        // setupVideo passes the intent's data to the view model before setupExoPlayer reads
        // viewModel.videoUrl.
        setupVideo(intent)
        setupExoPlayer()
        observeVideoState()

        findViewById<ComposeView>(R.id.video_composeView)!!.setContent {
            RbcNewsTheme {
                WatchingVideoActivityOnCreateClosure1x1(this)
            }
        }
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Pauses when the user leaves with Home or Recents; entering picture-in-picture goes
        // through videoState, not through this callback.
        exoPlayer?.pause()
    }

    override fun onBackPressed() {
        // In fullscreen, Back only returns to DEFAULT and forces portrait; in any other state it
        // pauses and finishes.
        if (viewModel.videoState.value == VideoState.FULLSCREEN) {
            viewModel.setVideoState(VideoState.DEFAULT)
            viewModel.isPortraitForced = true
        } else {
            closeActivity()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent reuses this activity for another video; only setupVideo runs here, so the
        // player itself is not rebuilt.
        setupVideo(intent)
    }

    internal fun onClickQuality() {
        // Labels are the map keys in reverse order, so keys 360, 720, 1080 give ["1080p", "720p",
        // "360p"]; setDialogParameters reverses the values the same way, so a picked index points
        // to the matching URL.
        val resolutions = viewModel.videoResMap?.keys?.reversed()?.map { "${it}p" }?.toTypedArray()
        exoPlayer?.pause()
        // Saved so the rebuilt player can resume at this point after a quality change.
        currentPlayerPosition = exoPlayer?.currentPosition
        resolutions?.let {
            showQualityPickerDialog(
                items = it,
                context = this,
                actionPickQuality = { witch ->
                    viewModel.selectedQuality = it[witch]
                    setDialogParameters(witch)
                },
                actionCancel = {
                    currentPlayerPosition = null
                    exoPlayer?.play()
                })
        }
    }

    internal var isTablet:Boolean = false

    private fun setDialogParameters(witch: Int) {
        // Index 0 with the map above picks the URL stored under key 1080.
        selectedUri = Uri.parse(viewModel.videoResMap?.values?.reversed()?.toTypedArray()?.get(witch))
        exoPlayer?.stop()
        // setupExoPlayer releases the old player itself, builds one from selectedUri and uses the
        // saved position.
        setupExoPlayer()
        viewModel.restartPlayer()
    }

    internal var isPortrait: Boolean = true


    private fun setupVideo(intent: Intent) {
        // Without extras nothing is reset and the current video stays.
        val extras = intent.extras ?: return
        // Per-video metrics state is reset: the metrics job is cancelled, the start time restarts,
        // reports is emptied, and a quality left from the last video is dropped.
        metricsJob?.safeCancel()
        startTime = System.currentTimeMillis()
        reports.clear()
        selectedUri = null
        currentPlayerPosition = null
        val videoData = extras.getParcelable<VideoModel>(PARAM_VIDEO_DATA)
        val videoId = extras.getString(PARAM_VIDEO_ID)
        // An explicit id takes priority over the id inside the VideoModel.
        rbcAnalytics.reportEvent(EventAction.VideoPlayed(videoId ?: videoData?.id))

        viewModel.initData(this, videoData, videoId)

    }

    override fun onResume() {
        super.onResume()
        // On return to the screen the fullscreen UI is hidden again.
        if (viewModel.videoState.value == VideoState.FULLSCREEN) hideSystemUI()
        try {
            // Registered only while resumed, so a finish broadcast sent while the activity is
            // paused or stopped has no effect; a failure is reported to analytics and does not
            // crash.
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(finishReceiver, IntentFilter(FINISH_INTENT_ACTION))
        } catch (ex: Exception) {
            rbcAnalytics.reportException(ex)
        }
        isRunning = true
        orientationListener.enable()
    }

    override fun onPause() {
        // Reverses onResume: the controller is hidden, orientation tracking stops and the finish
        // receiver is removed.
        viewModel.hideExoController(true)
        orientationListener.disable()
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver)
        } catch (ex: Exception) {
            rbcAnalytics.reportException(ex)
        }
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        exoPlayer?.pause()
        metricsJob?.cancel()
        // Sends a STOP metrics event with the current playback position.
        viewModel.videoModel?.let { dorraraVideo(MediatagEvent.ViewTypes.STOP, it, getPlaybackPosition(exoPlayer)) }
        isRunning = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released here because onStop only pauses it.
        exoPlayer?.release()
        exoPlayer = null
    }

    override fun finish() {
        super.finish()
        // Replaces the default close animation with a slide to the bottom.
        overridePendingTransition(0, R.anim.exit_to_bottom)
    }

    override fun stop() {
        // Resets to a newly prepared player that starts as soon as it is ready; with no saved
        // position it starts from the beginning.
        exoPlayer?.stop()
        setupExoPlayer()
    }

    override fun play() {
        exoPlayer?.play()
    }

    internal fun shareVideo() {
        val context = this@WatchingVideoActivity
        // Shares only when both the model and its frontUrl are present; the link is shortened
        // first and share runs in the builder's callback.
        viewModel.videoModel?.let { video ->
            video.frontUrl?.let { url ->
                val title = viewModel.videoModel?.title
                shareLinkBuilder.build(url) { shortUrl ->
                    context.share(
                        context = context,
                        url = shortUrl,
                        linkType = LinkShare.LinkType.VIDEO,
                        title = getString(R.string.video_watching_share_text, title),
                        rbcAnalytics = rbcAnalytics
                    )
                }
            }
        }

    }

    internal fun goToFeedback() {
        val fragment = viewModel.feedbackInfo.let { FeedbackFragment.newInstance(it) }
        fragment.show(supportFragmentManager, null)
    }

    internal fun closeActivity() {
        exoPlayer?.pause()
        finish()
    }

    /**
     * Closes this task and every activity below it in the same affinity.
     */
    private var finishReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            finishAndRemoveTask()
            finishAffinity()
        }
    }

    internal var selectedUri: Uri? = null
    private fun setupExoPlayer() {
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(android.media.AudioAttributes.CONTENT_TYPE_MOVIE)
            .build()
        // Each call replaces the existing player, so a player is never left unreleased.
        exoPlayer?.also {
            it.release()
            exoPlayer = null
        }
        val renderersFactory = DefaultRenderersFactory(applicationContext)
        val trackSelector = DefaultTrackSelector(applicationContext)
        val player = ExoPlayer.Builder(applicationContext, renderersFactory)
            .setTrackSelector(trackSelector)
            .build()
        val uri = Uri.parse(viewModel.videoUrl)
        val httpDataSourceFactory = DefaultHttpDataSource.Factory()
            .setUserAgent(Util.getUserAgent(applicationContext, "ru.valvario.news.starter"))
        val mediaSourceFactory = DefaultMediaSourceFactory(httpDataSourceFactory)
        // A quality picked in the dialog takes priority over the default video URL.
        val source = mediaSourceFactory.createMediaSource(MediaItem.fromUri(if (selectedUri == null) uri else selectedUri!!))
        // true lets ExoPlayer handle audio focus, so it pauses when another app takes focus.
        player.setAudioAttributes(audioAttributes, true)
        player.setMediaSource(source)
        // Set only after the quality picker paused playback; the source, built from selectedUri,
        // starts at the saved position, so the new quality resumes where the old one stopped.
        currentPlayerPosition?.let {
            player.setMediaSource(source, it)
            observeVideoState()
        }
        // Cleared so a later rebuild, such as stop(), starts from the beginning.
        currentPlayerPosition = null
        player.prepare()
        player.playWhenReady = true
        // The listener is added once per new player, so an old player's listener goes when that
        // player is released.
        player.addListener(WatchingVideoActivitySetupExoPlayerClosure1x2(player, this, player))
        exoPlayer = player
    }

    private fun observeVideoState() {
        viewModel.videoState.observe(this) { state ->
            when (state) {
                VideoState.FULLSCREEN -> {
                    hideSystemUI()
                    // Orientation tracking stops in fullscreen and restarts in DEFAULT.
                    orientationListener.disable()
                }
                VideoState.DEFAULT -> {
                    showSystemUI()
                    orientationListener.enable()
                }
                VideoState.PIP_FROM_FULLSCREEN, VideoState.PIP_FROM_DEFAULT -> {
                    // The state becomes FULLSCREEN before the window enters picture-in-picture, so
                    // the system UI is hidden first.
                    viewModel.setVideoState(VideoState.FULLSCREEN)
                    enterPictureInPictureMode(
                        getPIPParams(this, exoPlayer?.isPlaying!!)
                    )
                }

                else -> Unit
            }
        }
    }

    private fun registerPipReceiver() {
        // Exported because the PIP action's PendingIntent broadcast comes from the system UI, not
        // from this process.
        registerReceiver(
            pipReceiver,
            IntentFilter(PIP_PLAY_PAUSE_PLAYER),
            Context.RECEIVER_EXPORTED
        )
    }

    private fun unregisterPIPReceiver() {
        // приёмник регистрируется через контекст, а не через LocalBroadcastManager
        try {
            // Leaving picture-in-picture without a registered receiver raises
            // IllegalArgumentException, which is ignored.
            unregisterReceiver(pipReceiver)
        } catch (ex: IllegalArgumentException) {
        }
    }

    // отслеживание входа и выхода из режима pip
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        // Each entry into or exit from PIP is reported, and the flag is kept in the view model.
        rbcAnalytics.reportEvent(EventAction.VideoPipClicked(isInPictureInPictureMode))
        viewModel.isSelectedPIP = isInPictureInPictureMode
        if (isInPictureInPictureMode) {
            // The play/pause receiver is registered only while in PIP.
            registerPipReceiver()
        } else {
            unregisterPIPReceiver()
        }
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
    }

    private var pipReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Playback is toggled, then the params are set again so the button icon shows the
                // new state.
                if (intent?.action != PIP_PLAY_PAUSE_PLAYER) return else {
                    exoPlayer?.let {
                        if (it.isPlaying) it.pause() else it.play()
                    }
                    setPictureInPictureParams(
                        getPIPParams(context, exoPlayer?.isPlaying!!)
                    )
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun getPIPParams(context: Context, isPlaying: Boolean): PictureInPictureParams {
        val pictureInPictureParams = PictureInPictureParams.Builder()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val id: Icon = if (isPlaying) {
                Icon.createWithResource(context, R.drawable.ic_pause)
            } else {
                Icon.createWithResource(context, R.drawable.ic_play)
            }
            val intent: Intent = Intent(PIP_PLAY_PAUSE_PLAYER)
            val pendingIntent: PendingIntent = PendingIntent.getBroadcast(
                context,
                if (isPlaying) 0 else 1,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            val action = RemoteAction(id, "", "", pendingIntent)
            val actions: MutableList<RemoteAction> = arrayListOf()
            actions.add(action)
            pictureInPictureParams.setActions(actions)
        }
        return pictureInPictureParams.build()
    }

    /**
     * True from onResume until onStop.
     */
    private var isRunning = false

    /**
     * Created on first use, which is onResume or the videoState observer.
     */
    private val orientationListener by lazy { WatchingVideoActivityOrientationListenerClosure2x1(this) }



    /**
     * Does nothing when videoModel is null; the URL sent is bestQualityVideo(), not the quality
     * picked in the dialog.
     */
    internal fun dorraraVideo(event: MediatagEvent.ViewTypes, videoModel: VideoModel?, position: Long) {
        videoModel?.let {
            RbcMetrics.dorraraVideo(
                event = event,
                videoId = videoModel.id,
                videoUrl = videoModel.bestQualityVideo(),
                playbackOffset = position,
                isLive = videoModel.isLive,
            )
        }
    }

    companion object {
        /**
         * Components can send this as a local broadcast to close the video screen and its task.
         */
        const val FINISH_INTENT_ACTION = "ru.valvario.news.starterview.video_screen.video.FINISH_VIDEO_ACTIVITY"

        private const val PARAM_VIDEO_DATA = "video_data"
        private const val PARAM_VIDEO_ID = "video_id"
        private const val PIP_PLAY_PAUSE_PLAYER = "PIP_PLAY_PAUSE_PLAYER"


        const val RELATED_VIDEO_LIMIT = 12

        /**
         * The two overloads put in only one of the two extras; setupVideo reads both and prefers
         * the id.
         */
        fun createIntent(
            context: Context,
            videoData: VideoModel
        ): Intent {
            return Intent(context, WatchingVideoActivity::class.java).apply {
                putExtra(PARAM_VIDEO_DATA, videoData)
            }
        }

        fun createIntent(
            context: Context,
            videoId: String
        ): Intent {
            return Intent(context, WatchingVideoActivity::class.java).apply {
                putExtra(PARAM_VIDEO_ID, videoId)
            }
        }
    }
}
