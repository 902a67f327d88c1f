/*
 * Builds the Compose screen that plays one video with an ExoPlayer view, shows its title, date and
 * category, a related-videos list and a share icon, and arranges them by the current VideoState,
 * tablet check and orientation. WatchingVideoContent reads the state from WatchingVideoViewModel
 * and passes the view model's fields down to WatchingVideoBody. That function locks the phone
 * orientation, picks ConstraintLayout constraints and hands off to VideoColumn and
 * StyledVideoPlayer. The player's fullscreen and PiP buttons change the screen's layout by calling
 * the view model's setVideoState through a callback. They also read and write the view model's
 * videoState, isPortraitForced, isSelectedPIP and selectedQuality, so the view model holds the
 * state that the player's buttons and the layout share.
 */
package ru.valvario.news.starter.view.video_screen.video.compose

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.IconButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_FIT
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import ru.valvario.news.starter.R
import ru.valvario.news.starter.utils.RBCUtils
import ru.valvario.news.starter.common.RbcMetrics
import ru.valvario.news.starter.databinding.ComposePlayerBinding
import ru.valvario.news.starter.model.video.VideoModel
import ru.valvario.core.resources.theme.Type
import ru.valvario.news.starter.theme.BaseHorizontalPadding
import ru.valvario.news.starter.view.video_screen.video.skeletonList
import ru.valvario.news.starter.theme.paddingPrimaryStartEnd
import ru.valvario.news.starter.theme.rbcColors
import ru.valvario.news.starter.theme.rbcDimens
import ru.valvario.news.starter.utils.isTablet
import ru.valvario.news.starter.utils.onSafeClick
import ru.valvario.news.starter.view.common.ErrorScreenComposable
import ru.valvario.news.starter.view.video_screen.video.VideoState
import ru.valvario.news.starter.view.video_screen.video.WatchingVideoViewModel

@Composable
fun WatchingVideoContent(
    model: WatchingVideoViewModel = hiltViewModel(),
    onShareClick: () -> Unit,
    onFeedbackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onReloadClick: () -> Unit,
    onRelatedVideoClick: (VideoModel) -> Unit,
    getExoPlayerInstance: () -> ExoPlayer,
    isPortrait: Boolean,
    onCreateNewPlayer: Boolean,
    onClickQuality: () -> Unit
) {
    // Before the LiveData emits, its value is null, and the screen then treats the state as
    // DEFAULT.
    val state = model.videoState.observeAsState().value ?: VideoState.DEFAULT

    // The close and feedback bar is shown only in DEFAULT. Fullscreen and all PiP states get no
    // top bar, so the video can take the whole scaffold.
    Scaffold(topBar = {
        if (state == VideoState.DEFAULT) {
            WatchingVideoTopBar(onCloseClick, onFeedbackClick)
        }
    }) {
        // When there is an error, the error screen replaces the whole body, player included, and
        // its reload action goes to onReloadClick.
        if (model.showError) {
            ErrorScreenComposable(onReloadClick)
        } else {
            val videoModel = model.videoModel
            val relatedVideoList = model.relatedVideoList
            val hideExoController = model.hideExoController
            val showSkeletons = model.showSkeletons

            // model::setVideoState is passed as the callback, so the player's own buttons can
            // switch the screen between DEFAULT, FULLSCREEN and PIP_UNSPECIFIED.
            WatchingVideoBody(
                state,
                videoModel,
                relatedVideoList,
                showSkeletons,
                hideExoController,
                isPortrait,
                onCreateNewPlayer,
                model,
                onShareClick,
                onRelatedVideoClick,
                getExoPlayerInstance,
                model::setVideoState,
                onClickQuality
            )
        }
    }

}

@Composable
private fun WatchingVideoTopBar(
    onCloseClick: () -> Unit,
    onFeedbackClick: () -> Unit
) {
    // SpaceBetween puts the close button at the start edge and the feedback button at the end
    // edge.
    Row(
        modifier = Modifier
            .height(MaterialTheme.rbcDimens.topBarHeight)
            .fillMaxWidth()
            .background(Color.Transparent)
            .padding(start = 12.dp, end = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        IconButton(onClick = { onCloseClick() }) {
            Icon(
                painter = painterResource(id = R.drawable.ic_dismiss),
                contentDescription = "ic_dismiss",
                tint = MaterialTheme.rbcColors.rbcMain
            )
        }

        IconButton(onClick = { onFeedbackClick() }) {
            Icon(
                painter = painterResource(id = R.drawable.ic_notification_coloredfeedback),
                contentDescription = "ic_notification_feedback",
                tint = MaterialTheme.rbcColors.rbcMain
            )
        }
    }
}

/**
 * Lays out the player, related list and share icon in one ConstraintLayout. The constraint set
 * depends on three inputs: whether the device is a tablet, the orientation and the VideoState.
 */
@Composable
fun WatchingVideoBody(
    videoState: VideoState,
    model: VideoModel?,
    relatedVideoList: List<VideoModel>,
    showSkeletons: Boolean,
    hideExoController: Boolean,
    isPortrait: Boolean,
    onCreateNewPlayer: Boolean,
    viewModel: WatchingVideoViewModel,
    onShareClick: () -> Unit,
    onRelatedVideoClick: (VideoModel) -> Unit,
    getExoPlayerInstance: () -> ExoPlayer,
    setVideoStateCallback: (VideoState) -> Unit,
    onClickQuality: () -> Unit
) {
    val context = LocalContext.current
    val isTablet = context.isTablet()

    // Only phones are locked here. Outside fullscreen a phone stays in portrait. In fullscreen
    // with isPortrait false it follows the sensor. For fullscreen with isPortrait true neither
    // branch runs, so any lock set here is released and the earlier orientation comes back.
    if (!isTablet && videoState != VideoState.FULLSCREEN) {
        LockScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
    } else if (!isTablet && videoState == VideoState.FULLSCREEN && !isPortrait) {
        LockScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR)
    }

    // The share icon shows only when the type is non-null, does not contain "uploaded_video" and
    // the video is not live. For example, type "Video" with isLive false shows it, and a null
    // model hides it.
    val isShareButtonVisible =
        model?.type != null && !model.type.contains("uploaded_video") && !model.isLive
    ConstraintLayout(
        Modifier
            .fillMaxSize()
    ) {
        val (video, relatedVideos, shareButton) = createRefs()
        // The share icon is pinned to the bottom-end corner, and the related column ends above it
        // when it is visible.
        val shareButtonModifier = Modifier.constrainAs(shareButton) {
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
        }
        // Every branch of the when below assigns both modifiers before VideoColumn and
        // RelatedVideosColumn read them.
        lateinit var videoColumnModifier: Modifier
        lateinit var relatedVideosColumnModifier: Modifier

        when {
            // On a tablet in landscape in DEFAULT, the video and the related list sit side by
            // side. The list has a fixed width and is linked to the video's end.
            isTablet && !isPortrait && videoState == VideoState.DEFAULT -> {
                val relatedVideosWidth =
                    dimensionResource(id = R.dimen.video_watching_related_videos_width).value.toInt()
                videoColumnModifier = Modifier.constrainAs(video) {
                    end.linkTo(relatedVideos.start)
                }
                relatedVideosColumnModifier =
                    Modifier
                        .width(relatedVideosWidth.dp)
                        .constrainAs(relatedVideos) {
                            start.linkTo(video.end)
                            if (isShareButtonVisible) {
                                bottom.linkTo(shareButton.top)
                            }
                        }
            }

            // In either PiP state the video fills the layout. The related list is never drawn
            // outside DEFAULT, so its modifier stays empty here.
            videoState == VideoState.PIP_FROM_DEFAULT ||
                    videoState == VideoState.PIP_FROM_FULLSCREEN -> {
                relatedVideosColumnModifier = Modifier
                videoColumnModifier = Modifier.fillMaxSize()
            }

            else -> {
                // The empty constraint block leaves the video at the layout's top-start, with the
                // related column stacked directly below it.
                videoColumnModifier = Modifier.constrainAs(video) {}
                relatedVideosColumnModifier = Modifier.constrainAs(relatedVideos) {
                    top.linkTo(video.bottom)
                    if (isShareButtonVisible) {
                        bottom.linkTo(shareButton.top)
                    }
                }
            }
        }
        VideoColumn(
            videoState,
            model,
            hideExoController,
            modifier = videoColumnModifier,
            onCreateNewPlayer,
            viewModel,
            getExoPlayerInstance,
            setVideoStateCallback,
            onClickQuality
        )

        // The related list and share icon exist only in DEFAULT, so fullscreen and PiP show
        // nothing but the player.
        if (videoState == VideoState.DEFAULT) {
            RelatedVideosColumn(
                relatedVideoList,
                showSkeletons,
                relatedVideosColumnModifier,
                onRelatedVideoClick
            )

            if (isShareButtonVisible) {
                ShareButton(shareButtonModifier, onShareClick)
            }
        }
    }
}

@SuppressLint("SyntheticAccessor")
@Composable
@OptIn(ExperimentalAnimationApi::class)
fun RelatedVideos(
    relatedVideos: List<VideoModel>,
    showSkeletons: Boolean,
    onRelatedVideoClick: (VideoModel) -> Unit
) {
    // While showSkeletons is true, placeholder rows from skeletonList are shown in place of the
    // real list.
    if (showSkeletons) {
        AnimatedVisibility(
            visible = showSkeletons,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            skeletonList()
        }
    } else {
        LazyColumn(
            modifier = Modifier
                .wrapContentSize()
                .paddingPrimaryStartEnd(),
        ) {
            // Creates one item for each index from 0 until relatedVideos.size. An empty list gives
            // an empty LazyColumn under the header.
            items(relatedVideos.size, itemContent = WatchingVideoComposableRelatedVideosClosure1x1(relatedVideos, onRelatedVideoClick))
        }
    }
}

@Composable
fun RelatedVideosColumn(
    relatedVideos: List<VideoModel>,
    showSkeletons: Boolean,
    relatedVideosColumnModifier: Modifier,
    onRelatedVideoClick: (VideoModel) -> Unit
) {
    // The caller's constraint modifier comes first and the fixed padding is added after it, so the
    // header and the list keep their spacing in both layouts.
    Column(
        modifier = relatedVideosColumnModifier
            .padding(top = 30.dp, start = 4.dp, end = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.video_watching_related_video),
            color = MaterialTheme.rbcColors.textPrimary,
            style = Type.headlineTitle4,
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 5.dp)
        )

        RelatedVideos(relatedVideos, showSkeletons, onRelatedVideoClick)
    }
}

@Composable
private fun VideoColumn(
    state: VideoState,
    model: VideoModel?,
    hideExoController: Boolean,
    modifier: Modifier,
    onCreateNewPlayer: Boolean,
    viewModel: WatchingVideoViewModel,
    getExoPlayerInstance: () -> ExoPlayer,
    setVideoStateCallback: (VideoState) -> Unit,
    onClickQuality: () -> Unit
) {
    // This when has no else branch, so its branches cover every VideoState value. In DEFAULT the
    // player width is 1.7 times its height, so a 360dp-wide screen gives a player about 212dp
    // tall. Every other state fills the space.
    val videoModifier = when (state) {
        VideoState.DEFAULT ->
            Modifier
                .aspectRatio(ratio = 1.7f)
                .fillMaxWidth()

        VideoState.PIP_FROM_FULLSCREEN,
        VideoState.PIP_UNSPECIFIED,
        VideoState.PIP_FROM_DEFAULT,
        VideoState.FULLSCREEN ->
            Modifier.fillMaxSize()
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The black background shows around the video, because RESIZE_MODE_FIT keeps its aspect
        // ratio and can leave bars.
        StyledVideoPlayer(
            state,
            hideExoController,
            videoModifier.background(Color.Black),
            onCreateNewPlayer,
            viewModel,
            getExoPlayerInstance,
            setVideoStateCallback,
            onClickQuality
        )

        // The title and the date line are shown only in DEFAULT. A null model gives an empty
        // title.
        if (state == VideoState.DEFAULT) {
            val videoTitle = model?.title.orEmpty()
            Text(
                text = videoTitle,
                modifier = Modifier
                    .padding(
                        start = BaseHorizontalPadding,
                        top = 12.dp,
                        end = BaseHorizontalPadding
                    ),
                color = MaterialTheme.rbcColors.textPrimary,
                style = Type.body1Medium
            )

            // A live video shows only its category. Otherwise RBCUtils builds the
            // date-and-category text. A null model passes timestamp 0 and category null, and a
            // null result becomes an empty string.
            val videoDateAndCategory =
                if (model != null && model.isLive) {
                    model.category
                } else {
                    RBCUtils.getRbcDateAndCategory(model?.timestamp ?: 0, model?.category)
                }.orEmpty()

            Text(
                text = videoDateAndCategory,
                modifier = Modifier
                    .padding(
                        start = BaseHorizontalPadding,
                        top = 8.dp,
                        end = BaseHorizontalPadding
                    ),
                color = MaterialTheme.rbcColors.textTertiary,
                style = Type.caption2
            )
        }
    }
}

@Composable
fun StyledVideoPlayer(
    videoState: VideoState,
    hideExoController: Boolean,
    modifier: Modifier,
    onCreateNewPlayer: Boolean,
    viewModel: WatchingVideoViewModel,
    getExoPlayerInstance: () -> ExoPlayer,
    setVideoStateCallback: (VideoState) -> Unit,
    onClickQuality: () -> Unit
) {
    val player = getExoPlayerInstance()
    var restartPlayer = !onCreateNewPlayer

    if (onCreateNewPlayer != restartPlayer) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The inflate factory runs once. The update block after it runs again on
            // recomposition, so the listeners, controller settings and icons are applied again
            // with the current arguments.
            AndroidViewBinding(factory = ComposePlayerBinding::inflate) {
                val exoPlayerView = exoPlayer
                exoPlayerView.useController = true
                exoPlayerView.resizeMode = RESIZE_MODE_FIT
                exoPlayerView.player = player
                exoPlayerView.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )

                // The click reads the view model's LiveData value at click time rather than the
                // videoState captured at composition. DEFAULT goes to FULLSCREEN and reports a
                // metric. FULLSCREEN goes back to DEFAULT and sets isPortraitForced. In PiP states
                // the click does nothing.
                exoPlayerView.setFullscreenButtonClickListener {
                    if (viewModel.videoState.value == VideoState.DEFAULT) {
                        RbcMetrics.reportEvent("videoListFullscreenClicked")
                        setVideoStateCallback(VideoState.FULLSCREEN)
                    } else if (viewModel.videoState.value == VideoState.FULLSCREEN) {
                        setVideoStateCallback(VideoState.DEFAULT)
                        viewModel.isPortraitForced = true
                    }
                }

                // Outside DEFAULT, when hideExoController is true, the controls are hidden right
                // away instead of waiting for their timeout.
                if (hideExoController && videoState != VideoState.DEFAULT) {
                    exoPlayerView.hideController()
                }

                // In fullscreen with PiP selected, the controller is turned off completely. This
                // overrides the useController = true set above.
                if (videoState == VideoState.FULLSCREEN && viewModel.isSelectedPIP) {
                    exoPlayerView.useController = false
                }

                // The !! calls require the inflated layout to contain exo_controller, exo_pip,
                // exo_quality and exo_fullscreen. If one is missing, the update throws.
                val playerControlView =
                    root.findViewById<StyledPlayerControlView>(R.id.exo_controller)!!

                val exoPip = playerControlView.findViewById<ImageButton>(R.id.exo_pip)!!

                // The PiP button always requests PIP_UNSPECIFIED, whatever the current state is.
                exoPip.setOnClickListener {
                    setVideoStateCallback(VideoState.PIP_UNSPECIFIED)
                }

                // The == false check also skips this block when videoModel is null, so the quality
                // label is wired only for a known non-live video. A click calls onClickQuality
                // first and then viewModel.restartPlayer().
                if (viewModel.videoModel?.isLive == false) {
                    val exoQuality = playerControlView.findViewById<TextView>(R.id.exo_quality)!!
                    exoQuality.text = viewModel.selectedQuality
                    exoQuality.setOnClickListener {
                        onClickQuality()
                        playerControlView.player?.playWhenReady
                        viewModel.restartPlayer()
                        restartPlayer = onCreateNewPlayer
                    }
                }

                val exoFullScreenButton =
                    playerControlView.findViewById<ImageButton>(R.id.exo_fullscreen)!!
                // In fullscreen the button shows the exit icon and in DEFAULT the open icon. In
                // PiP states the icon is left as it was.
                if (videoState == VideoState.FULLSCREEN) {
                    exoFullScreenButton.setImageResource(R.drawable.ic_fullscreen_exit)
                } else if (videoState == VideoState.DEFAULT) {
                    exoFullScreenButton.setImageResource(R.drawable.ic_fullscreen_open)
                }
            }
        }
    }
}

@SuppressLint("SourceLockedOrientationActivity")
@Composable
fun LockScreenOrientation(orientation: Int) {
    val context = LocalContext.current
    DisposableEffect(Unit) {
        val activity = context.findActivity() ?: return@DisposableEffect onDispose {}
        val originalOrientation = activity.requestedOrientation
        activity.requestedOrientation = orientation
        onDispose {
            activity.requestedOrientation = originalOrientation
        }
    }
}

/**
 * Follows baseContext down through nested ContextWrapper layers until it reaches an Activity. It
 * returns null if the chain ends without one.
 */
fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

@Composable
@Preview
private fun WatchingVideoTopBarPreview() {
    WatchingVideoTopBar(
        onCloseClick = {},
        onFeedbackClick = {}
    )
}

@Composable
@Preview
private fun WatchingRelatedVideosPreview() {
    val relatedVideoList = mutableListOf<VideoModel>()
    repeat(12) {
        val videoModel = VideoModel(
            id = "2d2", rbcmetrId = null,
            title = "Title $it",
            cover = "",
            duration = 23,
            frontUrl = "",
            categoryImage = null,
            type = "Video",
            category = "Video",
            timestamp = System.currentTimeMillis() / 1000, categoryId = null, videoResMap = emptyMap(), images = emptyMap(),
        )
        relatedVideoList.add(videoModel)
    }

    // showSkeletons is false so the preview renders the real list, and fillMaxSize stands in for
    // the constraint modifier used on the screen.
    RelatedVideosColumn(
        relatedVideos = relatedVideoList,
        showSkeletons = false,
        relatedVideosColumnModifier = Modifier.fillMaxSize(),
        onRelatedVideoClick = {}
    )
}

@Composable
fun ShareButton(shareButtonModifier: Modifier, onShareClick: () -> Unit) {
    // The share action is attached through onSafeClick after the padding and height, so the
    // clickable area covers the padded 58dp-high icon.
    Icon(
        painter = painterResource(id = R.drawable.ic_news_share),
        contentDescription = "ic_news_share",
        modifier = shareButtonModifier
            .padding(end = BaseHorizontalPadding)
            .height(58.dp)
            .onSafeClick { onShareClick() },
        tint = MaterialTheme.rbcColors.rbcMain
    )
}
