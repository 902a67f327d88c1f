/*
 * Plays a video described by a navigation route in an activity that hosts a Compose screen and a
 * Media3 ExoPlayer, and moves between default, fullscreen and picture-in-picture states. Each
 * incoming intent is decoded into a route, and its video id or model goes to the view model. The
 * view model supplies the stream URL, the resolution map and a LiveData video state that this
 * activity observes. The player is rebuilt from scratch on every quality change or controller
 * stop, resuming from a saved position when one is set. Lifecycle callbacks pause the player,
 * report a stop event with the playback offset and release the player on destroy, while a
 * broadcast receiver toggles play and pause from the picture-in-picture action.
 */
package ru.valvario.video.ui.watching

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
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.dorrara.DorraRa
import ru.valvario.analytics.api.dorrara.VideoEvent
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.core.app.info.AppInfo
import ru.valvario.core.navigation.IntentCreator
import ru.valvario.core.navigation.intentCreator
import ru.valvario.core.navigation.navigationJson
import ru.valvario.core.navigation.routeJson
import ru.valvario.core.resources.theme.RbcNewsTheme
import ru.valvario.core.utils.coroutines.safeCancel
import ru.valvario.core.utils.hideSystemUi
import ru.valvario.core.utils.showSystemUi
import ru.valvario.feedback.api.FeedbackFragmentCreator
import ru.valvario.feedback.api.FeedbackRoute
import ru.valvario.sharing.api.ShareLinkType
import ru.valvario.sharing.api.ShareManager
import ru.valvario.sharing.api.builder.ShareLinkBuilder
import ru.valvario.video.R
import ru.valvario.video.api.domain.model.VideoModel
import ru.valvario.video.api.ui.WatchingVideoRoute
import ru.valvario.video.api.ui.video
import ru.valvario.video.api.utils.getPlaybackPosition
import ru.valvario.video.ui.quality.showQualityPickerDialog

/**
 * Implements WatchingVideoController so the view model, which receives this activity in initData,
 * can call stop and play on the player.
 */
class WatchingVideoActivity:
    AppCompatActivity(),
    WatchingVideoController {

    companion object {
        const val RELATED_VIDEO_LIMIT = 12
        /**
         * The same action string goes into the picture-in-picture pending intent and the
         * receiver's intent filter, so a tap on the action reaches pipReceiver.
         */
        private const val PIP_PLAY_PAUSE_PLAYER = "PIP_PLAY_PAUSE_PLAYER"
    }

    internal val viewModel by viewModel<WatchingVideoViewModel>()
    /**
     * Never assigned within this class; setupVideo and onStop only cancel it.
     */
    var metricsJob: Job? = null
    private val shareLinkBuilder by inject<ShareLinkBuilder>()
    private val shareManager by inject<ShareManager>()
    private val appInfo by inject<AppInfo>()
    internal val rbcAnalytics by inject<RbcAnalytics>()
    private val dorraRa by inject<DorraRa>()
    /**
     * Set to true in onResume and back to false at the end of onStop.
     */
    private var isRunning: Boolean = false
    private val feedbackFragmentCreator by inject<FeedbackFragmentCreator>()

    internal var isTablet: Boolean = false
    internal var isPortrait = true
    internal var exoPlayer: ExoPlayer? = null

    /**
     * Saved before a quality switch and consumed by the next setupExoPlayer call, which clears it;
     * cancelling the quality picker also clears it.
     */
    internal var currentPlayerPosition: Long? = null
    /**
     * When non-null, replaces viewModel.videoUrl as the media source; it is reset to null for
     * every new video, so a quality choice does not carry over.
     */
    internal var selectedUri: Uri? = null

    /**
     * startTime and reports are reset together in setupVideo for each new video; reportPositions
     * is never changed in this class.
     */
    var startTime = System.currentTimeMillis()
    val reports = mutableSetOf<Int>()
    val reportPositions = mutableSetOf(25, 50, 75, 100)

    /**
     * Pauses playback when the user leaves the activity by their own action, such as pressing
     * home.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        exoPlayer?.pause()
    }

    /**
     * setupVideo runs first so that initData has the route before setupExoPlayer reads
     * viewModel.videoUrl, and the state observer is attached after the player exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.WatchVideoTheme)

        // The tablet flag comes from a boolean resource, so it follows the device configuration
        // rather than a runtime check.
        isTablet = resources.getBoolean(ru.valvario.core.resources.R.bool.is_tablet)

        setContentView(R.layout.activity_watching_video)
        setupVideo(intent)
        setupExoPlayer()
        observeVideoState()

        // Renders the Compose UI into this view inside RbcNewsTheme, passing the activity in.
        val composeView: ComposeView = findViewById<ComposeView>(R.id.video_composeView)!!
        composeView.setContent {
            RbcNewsTheme { WatchingVideoActivityOnCreateClosure1x1(this) }
        }
    }

    /**
     * In fullscreen, Back returns to the default state and sets isPortraitForced instead of
     * leaving; in any other state it pauses the player and finishes.
     */
    override fun onBackPressed() {
        if (viewModel.videoState.value == VideoState.Fullscreen) {
            viewModel.setVideoState(VideoState.Default)
            viewModel.isPortraitForced = true
        } else {
            closeActivity()
        }
    }

    /**
     * Reuses this activity for a new route; setupVideo resets per-video state and hands the route
     * to the view model, but the player is not rebuilt here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setupVideo(intent)
    }

    /**
     * Labels are the resolution keys in reverse order with a p suffix: keys 360, 720, 1080 become
     * 1080p, 720p, 360p. The player is paused and its position saved before the dialog opens, and
     * this also happens when the map is null and no dialog appears.
     */
    internal fun onClickQuality() {
        val qualityList = viewModel.videoResMap?.keys?.reversed()?.map { "${it}p" }?.toTypedArray()
        exoPlayer?.pause()
        currentPlayerPosition = exoPlayer?.currentPosition

        qualityList?.let {
            showQualityPickerDialog(
                items = qualityList,
                context = this,
                actionPickQuality = { witch ->
                    viewModel.selectedQuality = qualityList[witch]
                    setDialogParameters(witch)
                },
                actionCancel = {
                    currentPlayerPosition = null
                    exoPlayer?.play()
                }
            )
        }
    }

    /**
     * The index from the reversed label list is applied to the values reversed the same way, which
     * keeps label and URL aligned. The old player is stopped and rebuilt with selectedUri and the
     * saved position, and then the view model restarts.
     */
    private fun setDialogParameters(witch: Int) {
        selectedUri =
            viewModel.videoResMap?.values?.reversed()?.toTypedArray()?.get(witch).let {
                Uri.parse(it)
            }
        exoPlayer?.stop()
        setupExoPlayer()
        viewModel.restartPlayer()
    }

    /**
     * An intent without extras is ignored, so the current video keeps playing.
     */
    private fun setupVideo(intent: Intent) {
        if (intent.extras != null) {
            // Per-video metrics and quality state are cleared before the new route is read, so
            // values from the previous video do not leak into it.
            metricsJob?.safeCancel()
            startTime = System.currentTimeMillis()
            reports.clear()
            selectedUri = null
            currentPlayerPosition = null

            val extras = checkNotNull(intent.extras) {
                "No extras provided for ${WatchingVideoRoute::class}"
            }
            // The route is stored in the extras as JSON under a key derived from the route class
            // and decoded with the shared navigation Json.
            val route = navigationJson.decodeFromString<WatchingVideoRoute>(
                extras.routeJson(WatchingVideoRoute::class)
            )

            // A Model route leaves id null and the analytics event uses the model's id; an Id
            // route leaves video null.
            val video = (route.video as? WatchingVideoRoute.Video.Model)?.model
            val id = (route.video as? WatchingVideoRoute.Video.Id)?.id
            val eventVideoId = id ?: video?.id

            rbcAnalytics.reportEvent(EventAction.VideoPlayed(eventVideoId))

            viewModel.initData(videoController = this, videoData = video, id)
        }
    }

    /**
     * Fullscreen state survives a pause, so the system bars are hidden again on return.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.videoState.value == VideoState.Fullscreen) {
            hideSystemUi()
        }
        isRunning = true
        orientationListener.enable()
    }

    /**
     * Unregisters the finish receiver through LocalBroadcastManager inside a try block; any
     * exception goes to analytics instead of propagating.
     */
    override fun onPause() {
        viewModel.hideExoController(hide = true)
        orientationListener.disable()
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver)
        } catch (ex: Exception) {
            rbcAnalytics.reportException(ex)
        }
        super.onPause()
    }

    /**
     * Pauses first so the offset sent with the Stop event is final; no event is sent when the view
     * model has no model.
     */
    override fun onStop() {
        super.onStop()
        exoPlayer?.pause()
        metricsJob?.cancel()
        viewModel.videoModel?.let {
            dorraraVideo(
                VideoEvent.Stop,
                it,
                exoPlayer.getPlaybackPosition()
            )
        }
        isRunning = false
    }

    /**
     * Releasing frees decoder and network resources, and nulling the field makes later exoPlayer?.
     * calls do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        exoPlayer?.release()
        exoPlayer = null
    }

    /**
     * Every finish, including those from Back and closeActivity, slides out with exit_to_bottom
     * and no entering animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.exit_to_bottom)
    }

    /**
     * The player is replaced, not just stopped. The new one is prepared with playWhenReady set, so
     * playback starts again from the beginning unless a position was saved.
     */
    override fun stop() {
        exoPlayer?.stop()
        setupExoPlayer()
    }

    override fun play() {
        exoPlayer?.play()
    }

    /**
     * Returns without sharing when there is no model or frontUrl; the link is built in
     * lifecycleScope, so the work is cancelled if the activity is destroyed first.
     */
    internal fun shareVideo() {
        val frontUrl = viewModel.videoModel?.frontUrl ?: return
        val videoTitle = viewModel.videoModel?.title
        lifecycleScope.launch {
            val url = shareLinkBuilder.build(frontUrl)
            shareManager.share(url, ShareLinkType.Video, getString(R.string.video_watching_share_text, videoTitle))
        }
    }

    /**
     * Does nothing when the view model has no feedback info; requireNotNull throws if the creator
     * returns anything other than an AppCompatDialogFragment.
     */
    internal fun goToFeedback() {
        viewModel.getFeedbackInfo()?.also { feedbackInfo ->
            requireNotNull(
                feedbackFragmentCreator.newInstance(
                    FeedbackRoute(feedbackInfo)
                ) as? AppCompatDialogFragment
            ).show(
                supportFragmentManager,
                null
            )
        }
    }

    internal fun closeActivity() {
        exoPlayer?.pause()
        finish()
    }

    private fun setupExoPlayer() {
        // Passing these media attributes with true lets the player handle audio focus itself.
        val audioAttributes = AudioAttributes.Builder().setUsage(C.USAGE_MEDIA)
            .setContentType(C.CONTENT_TYPE_MOVIE).build()

        // Any previous player is released before a new one is built, so only one instance holds
        // decoders at a time.
        exoPlayer?.release()
        exoPlayer = null

        val trackSelector = DefaultTrackSelector(applicationContext)

        val player = ExoPlayer.Builder(applicationContext, DefaultRenderersFactory(applicationContext))
            .setTrackSelector(trackSelector).build()

        val videoUrl = Uri.parse(viewModel.videoUrl)

        // HTTP requests carry a user agent built from the app's package bundle name.
        val mediaSourceFactory =
            DefaultMediaSourceFactory(
                DefaultHttpDataSource.Factory().setUserAgent(
                    Util.getUserAgent(applicationContext, appInfo.packageBundleName)
                )
            )

        // A quality picked in the dialog takes precedence over the view model's default URL.
        val mediaItem = selectedUri?.let { MediaItem.fromUri(it) }?: MediaItem.fromUri(videoUrl)
        val mediaSource = mediaSourceFactory.createMediaSource(mediaItem)

        player.setAudioAttributes(audioAttributes, true)
        player.setMediaSource(mediaSource)

        // Resume the newly selected quality from the position saved before the switch
        currentPlayerPosition?.let { currentPosition ->
            player.setMediaSource(mediaSource, currentPosition)
            observeVideoState()
        }
        // Cleared so that a later rebuild, such as from stop, starts at zero instead of reusing
        // the old position.
        currentPlayerPosition = null

        player.prepare()
        player.playWhenReady = true
        player.addListener(WatchingVideoActivitySetupExoPlayerClosure1x2(player, this, player))
        // The field is assigned only after preparation, so between the release above and this line
        // it holds null.
        exoPlayer = player
    }

    /**
     * On any broadcast it receives, finishes this task and every activity below it with the same
     * affinity.
     */
    private var finishReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            finishAndRemoveTask()
            finishAffinity()
        }
    }

    /**
     * Toggles playback from the picture-in-picture action, then rebuilds the params so the action
     * icon follows the new playing state.
     */
    private var pipReceiver: BroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent?) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (intent?.action == PIP_PLAY_PAUSE_PLAYER) {
                    if (exoPlayer?.isPlaying == true) {
                        exoPlayer?.pause()
                    } else {
                        exoPlayer?.play()
                    }
                    val pipParams = getPIPParams(context, exoPlayer?.isPlaying!!)
                    setPictureInPictureParams(pipParams)
                }
            }
        }
    }

    /**
     * Created on first use; it is enabled in onResume and in the default state, and disabled in
     * onPause and in fullscreen.
     */
    private val orientationListener by lazy { WatchingVideoActivityOrientationListenerClosure2x1(this) }

    /**
     * Fullscreen hides the system bars and stops orientation tracking; default restores both.
     */
    private fun observeVideoState() {
        viewModel.videoState.observe(this) { state ->
            when (state) {
                VideoState.Fullscreen -> {
                    hideSystemUi()
                    orientationListener.disable()
                }

                VideoState.Default -> {
                    showSystemUi()
                    orientationListener.enable()
                }

                // Picture-in-picture is always entered from the fullscreen state
                VideoState.PipFromDefault,
                VideoState.PipFromFullscreen -> {
                    // The params carry a single play or pause action chosen by whether the player
                    // is playing at that moment.
                    viewModel.setVideoState(
                        VideoState.Fullscreen
                    )
                    val params = getPIPParams(this, exoPlayer!!.isPlaying)
                    enterPictureInPictureMode(params)
                }

                else -> {}
            }
        }
    }

    /**
     * Registered only while in picture-in-picture mode; onPictureInPictureModeChanged unregisters
     * it when the mode ends.
     */
    private fun registerPipReceiver() {
        registerReceiver(pipReceiver, IntentFilter(PIP_PLAY_PAUSE_PLAYER), RECEIVER_EXPORTED)
    }

    private fun unregisterPIPReceiver() {
        unregisterReceiver(pipReceiver)
    }

    /**
     * Reports every mode change and records it in the view model before switching the receiver
     * registration.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        rbcAnalytics.reportEvent(EventAction.VideoPipClicked(isInPictureInPictureMode))
        viewModel.isSelectedPIP = isInPictureInPictureMode
        if (isInPictureInPictureMode) {
            registerPipReceiver()
        } else {
            unregisterPIPReceiver()
        }
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
    }

    /**
     * Builds one remote action with empty title and description: a pause icon while playing and a
     * play icon otherwise. FLAG_UPDATE_CURRENT refreshes an existing intent with the same request
     * code, and FLAG_IMMUTABLE stops the system from altering it.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun getPIPParams(context: Context, isPlaying: Boolean): PictureInPictureParams {
        val pipParams = PictureInPictureParams.Builder()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val icon = if (isPlaying) {
                Icon.createWithResource(context, ru.valvario.core.resources.R.drawable.ic_pause)
            } else {
                Icon.createWithResource(context, ru.valvario.core.resources.R.drawable.ic_play)
            }
            // Separate request codes keep the play and pause intents distinct
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                if (!isPlaying) 1 else 0,
                Intent(PIP_PLAY_PAUSE_PLAYER),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            pipParams.setActions(
                arrayListOf(
                    RemoteAction(icon, "", "", pendingIntent)
                )
            )
        }
        return pipParams.build()
    }

    /**
     * Skipped when the model is null; the reported URL always comes from bestQualityVideo,
     * whatever quality was selected.
     */
    internal fun dorraraVideo(event: VideoEvent, videoModel: VideoModel?, position: Long) {
        if (videoModel != null) {
            dorraRa.reportVideo(
                event = event,
                videoId = videoModel.id,
                videoUrl = videoModel.bestQualityVideo(),
                playbackOffset = position,
                isLive = videoModel.isLive
            )
        }
    }

    /**
     * Delegates intent creation for WatchingVideoRoute to intentCreator, typed to open this
     * activity.
     */
    data object Creator : IntentCreator<WatchingVideoRoute> by intentCreator<WatchingVideoActivity, WatchingVideoRoute>()
}
