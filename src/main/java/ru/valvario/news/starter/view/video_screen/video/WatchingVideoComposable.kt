/*
 * Builds the video watching screen in Compose: a top bar, the player, the title and date line, the
 * related video list and a share icon, or an error screen in place of the body.
 * WatchingVideoContent reads state and flags from WatchingVideoViewModel and hands them to
 * WatchingVideoBody. The body picks a ConstraintLayout arrangement from the VideoState, device
 * type and orientation, and locks the phone's orientation. StyledVideoPlayer hosts the ExoPlayer
 * view through view binding and wires its fullscreen, picture-in-picture and quality buttons back
 * to the view model. Every state change goes back to the view model through setVideoState, and the
 * next composition redraws the screen in the new arrangement.
 */
package ru.valvario.news.starter.view.video_screen.video

import androidx.compose.ui.tooling.preview.Preview
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import android.os.Build
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.compose.animation.AnimatedVisibility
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.view.isVisible
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import org.koin.compose.viewmodel.koinViewModel
import ru.valvario.core.resources.theme.BaseHorizontalPadding
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.core.resources.theme.rbcDimens
import ru.valvario.core.resources.theme.paddingPrimaryStartEnd
import ru.valvario.core.resources.theme.Type
import ru.valvario.news.starter.R
import ru.valvario.news.starter.databinding.ComposePlayerBinding
import ru.valvario.news.starter.model.video.VideoModel
import ru.valvario.news.starter.utils.RBCUtils
import ru.valvario.news.starter.utils.isTablet
import ru.valvario.news.starter.utils.onSafeClick
import ru.valvario.news.starter.view.common.ErrorScreenComposable
import androidx.media3.ui.R as ExoR

@Composable
fun WatchingVideoContent(
    model: WatchingVideoViewModel = koinViewModel(),
    onShareClick: () -> Unit,
    onFeedbackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onReloadClick: () -> Unit,
    onRelatedVideoClick: (VideoModel) -> Unit,
    getExoPlayerInstance: () -> ExoPlayer,
    isPortrait: Boolean,
    onCreateNewPlayer: Boolean,
    onClickQuality: () -> Unit,
) {
    val videoState by model.videoState.observeAsState()
    // Until the LiveData has a value, the screen is drawn as if in DEFAULT state, so the top bar
    // and related list appear at once.
    val currentState = videoState ?: VideoState.DEFAULT
    Scaffold(
        topBar = {
            if (currentState == VideoState.DEFAULT) {
                WatchingVideoTopBar(onCloseClick = onCloseClick, onFeedbackClick = onFeedbackClick)
            }
        }
    ) { _ ->
        when {
            // The error flag is checked before everything else, so an error replaces the whole
            // body, player included. In DEFAULT the top bar stays above it.
            model.showError -> {
                ErrorScreenComposable(onReloadClick)
            }

            else -> {
                // The view model is passed both as separate values and whole; setVideoState is
                // passed as a function reference so that deeper composables can change state
                // without calling the view model directly.
                WatchingVideoBody(
                    videoState = currentState,
                    model = model.videoModel,
                    relatedVideoList = model.relatedVideoList,
                    showSkeletons = model.showSkeletons,
                    hideExoController = model.hideExoController,
                    isPortrait = isPortrait,
                    onCreateNewPlayer = onCreateNewPlayer,
                    viewModel = model,
                    onShareClick = onShareClick,
                    onRelatedVideoClick = onRelatedVideoClick,
                    getExoPlayerInstance = getExoPlayerInstance,
                    setVideoStateCallback = model::setVideoState,
                    onClickQuality = onClickQuality,
                )
            }
        }
    }
}

/**
 * Chooses the layout for the player, the related list and the share icon from the VideoState,
 * whether the device is a tablet, and the orientation.
 */
@Suppress("LongParameterList", "LongMethod")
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
    onClickQuality: () -> Unit,
) {
    val context = LocalContext.current
    val isTablet = context.isTablet()
    // Phones are locked to portrait in every state except FULLSCREEN. In FULLSCREEN with
    // isPortrait false they follow the sensor. Tablets are never locked here.
    if (!isTablet && videoState != VideoState.FULLSCREEN) {
        LockScreenOrientation(orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
    } else if (!isTablet && videoState == VideoState.FULLSCREEN && !isPortrait) {
        LockScreenOrientation(orientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR)
    }

    // Sharing is offered only for non-live videos that were not uploaded directly
    val isShareButtonVisible = model?.type != null && !model.type.orEmpty()
        .contains("uploaded_video") && !model.isLive

    // The model is null-checked before the share flag is computed, so a missing model or a missing
    // type hides the share icon.
    ConstraintLayout(
        Modifier.fillMaxSize(),
    ) {
        val (videoPlayer, relatedVideos, shareButton) = createRefs()
        val shareButtonModifier = Modifier.constrainAs(shareButton) {
            top.linkTo(parent.top)
            end.linkTo(parent.end)
        }
        val relatedVideosModifier: Modifier
        val videoPlayerModifier: Modifier

        // Tablet in landscape and DEFAULT: the player and the list sit side by side. The player
        // stretches from the parent's start to the list's start, and the list has a fixed width at
        // the right edge.
        if (isTablet && !isPortrait && videoState == VideoState.DEFAULT) {
            // The dimension is cut to whole dp before it is used, so a value of 320.6dp gives a
            // width of 320dp.
            val relatedVideosWidth =
                dimensionResource(id = R.dimen.video_watching_related_videos_width).value.toInt()
            videoPlayerModifier = Modifier.constrainAs(videoPlayer) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(relatedVideos.start)
            }
            relatedVideosModifier = Modifier
                .width(relatedVideosWidth.dp)
                .constrainAs(relatedVideos) {
                    start.linkTo(videoPlayer.end)
                    end.linkTo(parent.end)
                    // On tablets the list starts below the share icon when the icon is shown, so
                    // the two do not overlap at the top right corner.
                    if (isShareButtonVisible) {
                        top.linkTo(shareButton.bottom)
                    } else {
                        top.linkTo(parent.top)
                    }
                }
        } else {
            // Only the two PIP_FROM_* states fill the whole window here. PIP_UNSPECIFIED and
            // FULLSCREEN fall to the stacked branch, and there VideoColumn makes the player fill
            // the screen. The plain list modifier is never used, because the list is drawn only in
            // DEFAULT.
            if (videoState == VideoState.PIP_FROM_DEFAULT || videoState == VideoState.PIP_FROM_FULLSCREEN) {
                videoPlayerModifier = Modifier
                    .fillMaxSize()
                relatedVideosModifier = Modifier
            } else {
                videoPlayerModifier = Modifier.constrainAs(videoPlayer) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                relatedVideosModifier = Modifier.constrainAs(relatedVideos) {
                    start.linkTo(parent.start)
                    // The related list is anchored directly under the player whether or not the
                    // share button is shown.
                    if (isShareButtonVisible) {
                        top.linkTo(videoPlayer.bottom)
                    } else {
                        top.linkTo(videoPlayer.bottom)
                    }
                }
            }
        }

        // The named arguments map to VideoColumn's terse parameters: z is the hide-controller
        // flag, z1 is onCreateNewPlayer, and function, function1 and function2 are the player
        // getter, the state setter and the quality handler.
        VideoColumn(
            state = videoState,
            model = model,
            z = hideExoController,
            modifier = videoPlayerModifier,
            z1 = onCreateNewPlayer,
            model1 = viewModel,
            function = getExoPlayerInstance,
            function1 = setVideoStateCallback,
            function2 = onClickQuality
        )

        // The related list and the share icon are composed only in DEFAULT. In any other state
        // they leave composition, and only the player remains.
        if (videoState == VideoState.DEFAULT) {
            RelatedVideosColumn(
                model = model,
                relatedVideoModels = relatedVideoList,
                z = showSkeletons,
                modifier = relatedVideosModifier,
                onSimilarVideoListClick = viewModel::onSimilarVideoListClick,
                onRelatedVideoClick = onRelatedVideoClick,
            )

            if (isShareButtonVisible) {
                ShareButton(
                    modifier = shareButtonModifier,
                    onShareClick = onShareClick,
                )
            }
        }
    }
}

/**
 * Draws the share icon at the top right of the ConstraintLayout with a fixed height of 58dp, and
 * routes taps through onSafeClick to the share callback.
 */
@Composable
fun ShareButton(
    modifier: Modifier,
    onShareClick: () -> Unit,
) {
    val painter = painterResource(id = R.drawable.ic_news_share)
    val modifier1 = modifier
        .padding(end = BaseHorizontalPadding)
        .height(58.dp)
    Icon(
        painter = painter,
        contentDescription = "ic_news_share",
        modifier = modifier1.onSafeClick { onShareClick() },
        tint = MaterialTheme.rbcColors.rbcMain,
    )
}

/**
 * Stacks a "related videos" heading above RelatedVideos. z is passed on as the skeleton flag, so
 * the heading stays visible while the placeholders load.
 */
@Composable
fun RelatedVideosColumn(
    model: VideoModel?,
    relatedVideoModels: List<VideoModel>,
    z: Boolean,
    modifier: Modifier,
    onSimilarVideoListClick: (
        videoModel: VideoModel,
        itemIndex: Int,
        watchedRelatedVideo: VideoModel
    ) -> Unit,
    onRelatedVideoClick: (VideoModel) -> Unit,
) {
    Column(
        modifier = modifier
            .padding(start = 4.dp, top = 30.dp, end = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.video_watching_related_video),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 5.dp),
            color = MaterialTheme.rbcColors.textPrimary,
            style = Type.headlineTitle4
        )

        RelatedVideos(
            model = model,
            relatedVideoModels = relatedVideoModels,
            z = z,
            onSimilarVideoListClick = onSimilarVideoListClick,
            onRelatedVideoClick = onRelatedVideoClick,
        )
    }
}

/**
 * Wraps the player and, in DEFAULT only, its title and date lines in one column that is placed by
 * the modifier from WatchingVideoBody.
 */
@Suppress("LongMethod", "LongParameterList")
@Composable
private fun VideoColumn(
    state: VideoState,
    model: VideoModel?,
    z: Boolean,
    modifier: Modifier,
    z1: Boolean,
    model1: WatchingVideoViewModel,
    function: () -> ExoPlayer,
    function1: (VideoState) -> Unit,
    function2: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Every VideoState is listed in the when, so a new state will not compile until it is
        // given a size here.
        val modifier1: Modifier = when (state) {
            VideoState.PIP_FROM_FULLSCREEN,
            VideoState.PIP_UNSPECIFIED,
            VideoState.PIP_FROM_DEFAULT,
            VideoState.FULLSCREEN -> {
                Modifier.fillMaxSize()
            }

            VideoState.DEFAULT -> {
                // In DEFAULT the player keeps a width to height ratio of 1.7 across the full
                // width; a 360dp wide screen gives a player about 212dp high.
                Modifier
                    .aspectRatio(ratio = 1.7f)
                    .fillMaxWidth()
            }
        }

        // The black background fills any space the video does not cover inside the chosen bounds.
        val modifier2 = modifier1.background(color = Color.Black)

        StyledVideoPlayer(
            videoState = state,
            z = z,
            modifier = modifier2,
            z1 = z1,
            viewModel = model1,
            getExoPlayerInstance = function,
            setVideoStateCallback = function1,
            onClickQuality = function2,
        )
        if (state == VideoState.DEFAULT) {
            Text(
                text = model?.title.orEmpty(),
                modifier = Modifier.padding(
                    start = BaseHorizontalPadding,
                    top = 12.dp,
                    end = BaseHorizontalPadding
                ),
                color = MaterialTheme.rbcColors.textPrimary,
                style = Type.body1Medium
            )
            // Live videos show only their category. Other videos show text built by RBCUtils from
            // the timestamp and category, with 0 used when there is no model. A null result
            // becomes an empty string.
            Text(
                text = if (model?.isLive == true) {
                    model.category.orEmpty()
                } else {
                    RBCUtils.getRbcDateAndCategory(
                        model?.timestamp ?: 0, model?.category
                    )
                }.orEmpty(),
                modifier = Modifier.padding(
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

/**
 * Hosts the ExoPlayer view through ComposePlayerBinding and sets up its controls from the current
 * VideoState each time it is recomposed.
 */
@Suppress("LongParameterList", "LongMethod")
@Composable
fun StyledVideoPlayer(
    videoState: VideoState,
    z: Boolean,
    modifier: Modifier,
    z1: Boolean,
    viewModel: WatchingVideoViewModel,
    getExoPlayerInstance: () -> ExoPlayer,
    setVideoStateCallback: (VideoState) -> Unit,
    onClickQuality: () -> Unit,
) {
    // The player is fetched on every composition and bound to the view in the update block below.
    val player = getExoPlayerInstance()

    // runOnceWhenStable starts as the inverse of z1, so the check that follows holds on every
    // composition and the player row is always composed.
    var runOnceWhenStable = !z1

    if (z1 != runOnceWhenStable) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The update block runs after the view is inflated and again on each recomposition, so
            // every setting below is applied again whenever the state changes.
            AndroidViewBinding(ComposePlayerBinding::inflate) {
                with(exoPlayer) {
                    setUseController(true)
                    resizeMode = 0
                    this.player = player
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // The listener reads the view model's live state when it is clicked, not the
                    // videoState captured at composition. DEFAULT enters FULLSCREEN after
                    // notifying the view model; FULLSCREEN returns to DEFAULT and sets
                    // isPortraitForced. Clicks in picture-in-picture states do nothing.
                    setFullscreenButtonClickListener {
                        when (viewModel.videoState.value) {
                            VideoState.DEFAULT -> {
                                viewModel.onFullScreenClicked()
                                setVideoStateCallback(VideoState.FULLSCREEN)
                            }

                            VideoState.FULLSCREEN -> {
                                setVideoStateCallback(VideoState.DEFAULT)
                                viewModel.isPortraitForced = true
                            }

                            else -> {}
                        }
                    }
                    // Outside DEFAULT, the hide flag collapses the controller on every update, so
                    // it does not stay on screen over fullscreen or PIP video.
                    if (z && videoState != VideoState.DEFAULT) {
                        hideController()
                    }
                    // When PIP has been selected while in FULLSCREEN, the controller is turned off
                    // entirely instead of just being hidden.
                    if (videoState == VideoState.FULLSCREEN) {
                        if (viewModel.isSelectedPIP) {
                            setUseController(false)
                        }
                    }
                }

                // These lookups use !!, so the layout must contain the controller, exo_pip,
                // exo_quality and exo_fullscreen ids, or a NullPointerException is thrown.
                val controller = root.findViewById<StyledPlayerControlView>(ExoR.id.exo_controller)!!
                controller.findViewById<ImageButton>(R.id.exo_pip)!!.apply {
                    // Picture-in-picture is available only from Android O
                    this.isVisible = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    // Tapping the PIP button only sets PIP_UNSPECIFIED; the state callback is left
                    // to act on that request.
                    setOnClickListener {
                        setVideoStateCallback(VideoState.PIP_UNSPECIFIED)
                    }
                }

                // The quality label and its tap handler are set only for non-live videos. The
                // label shows the view model's selectedQuality, and a tap calls onClickQuality
                // before restartPlayer.
                viewModel.videoModel?.let {
                    if (!it.isLive) {
                        controller.findViewById<TextView>(R.id.exo_quality)!!.apply {
                            text = viewModel.selectedQuality
                            setOnClickListener {
                                onClickQuality()
                                controller.player?.playWhenReady
                                viewModel.restartPlayer()
                                runOnceWhenStable = z1
                            }
                        }
                    }
                }

                // The fullscreen icon is switched only in FULLSCREEN and DEFAULT;
                // picture-in-picture states keep whichever icon was last set.
                controller.findViewById<ImageButton>(ExoR.id.exo_fullscreen)!!.apply {

                    if (videoState == VideoState.FULLSCREEN) {
                        this.setImageResource(R.drawable.ic_fullscreen_exit)
                    } else if (videoState == VideoState.DEFAULT) this.setImageResource(R.drawable.ic_fullscreen_open)
                }
            }
        }
    }
}


/**
 * Shows skeleton placeholders while z is true, and otherwise a lazy list of the related videos.
 */
@Composable
fun RelatedVideos(
    model: VideoModel?,
    relatedVideoModels: List<VideoModel>,
    z: Boolean,
    onSimilarVideoListClick: (
        videoModel: VideoModel,
        itemIndex: Int,
        watchedRelatedVideo: VideoModel
    ) -> Unit,
    onRelatedVideoClick: (VideoModel) -> Unit,
) {
    if (z) {
        AnimatedVisibility(
            visible = z,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            skeletonList()
        }
    } else {
        LazyColumn(
            modifier = Modifier
                .wrapContentSize()
                .paddingPrimaryStartEnd()
        ) {
            // Items are addressed by index, so the index passed to onSimilarVideoListClick is the
            // item's position in relatedVideoModels.
            items(relatedVideoModels.size) { index ->
                val video = relatedVideoModels[index]
                VideoItemComposable(video) {
                    // The similar-list callback, which gets the tapped video, its index and the
                    // current video, runs only when a current model exists. onRelatedVideoClick
                    // always runs after it.
                    if (model != null) onSimilarVideoListClick(video, index, model)
                    onRelatedVideoClick(video)
                }
            }
        }
    }
}

/**
 * Sets the activity's requested orientation when this call enters composition and restores the
 * earlier value when it leaves. The key is Unit, so a new orientation value at the same call site
 * is not applied.
 */
@Composable
fun LockScreenOrientation(orientation: Int) {
    val context = LocalContext.current
    DisposableEffect(Unit) {
        // If no Activity is found, nothing is changed, and an empty dispose is returned as
        // DisposableEffect requires.
        val activity = context.findActivity() ?: return@DisposableEffect onDispose {}
        val originalOrientation = activity.requestedOrientation
        activity.requestedOrientation = orientation
        onDispose {
            activity.requestedOrientation = originalOrientation
        }
    }
}

/**
 * Unwraps nested ContextWrapper layers one base context at a time until it finds an Activity. It
 * returns null for any other kind of context.
 */
fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

/**
 * A transparent bar of theme height with close on the left and feedback on the right, pushed apart
 * by SpaceBetween.
 */
@Composable
private fun WatchingVideoTopBar(
    onCloseClick: () -> Unit,
    onFeedbackClick: () -> Unit,
) {
    val modifier = Modifier.height(MaterialTheme.rbcDimens.topBarHeight)
    val modifier1 = modifier
        .fillMaxWidth()
        .background(Color.Transparent)
        .padding(start = 12.dp, end = 16.dp)
    val centerVertically = Alignment.CenterVertically
    val spaceBetween = Arrangement.SpaceBetween
    Row(modifier1, spaceBetween, centerVertically) {
        IconButton(onClick = onCloseClick) {
            Icon(painter = painterResource(id = R.drawable.ic_close_white_24), contentDescription = null)
        }
        IconButton(onClick = onFeedbackClick) {
            Icon(painter = painterResource(id = R.drawable.ic_post_not_allowed_24), contentDescription = null)
        }
    }
}

@Preview
@Composable
private fun WatchingVideoTopBarPreview() {
    WatchingVideoTopBar(
        onCloseClick = { /* nothing */ },
        onFeedbackClick = { /* nothing */ },
    )
}

/**
 * Fills the related list with twelve sample videos, numbered 0 to 11, whose timestamps are the
 * current time in seconds.
 */
@Preview
@Composable
private fun WatchingRelatedVideosPreview() {
    val videoModels = mutableListOf<VideoModel>().apply {
        for (i in 0..11) {
            this.add(
                VideoModel(
                    id = "2d2", rbcmetrId = null,
                    title = "Title $i",
                    cover = "",
                    duration = 23,
                    frontUrl = "",
                    type = "Video",
                    timestamp = System.currentTimeMillis() / 1000,
                    category = "Video", categoryId = null, videoResMap = emptyMap(), categoryImage = null, images = emptyMap()
                )
            )
        }
    }

    // A null model is passed here, so taps in the preview skip the similar-list callback.
    RelatedVideosColumn(
        model = null,
        relatedVideoModels = videoModels,
        z = false,
        modifier = Modifier.fillMaxSize(),
        onSimilarVideoListClick = { _, _, _ -> },
        onRelatedVideoClick = {},
    )
}
