/*
 * Builds the video watching screen in Compose. WatchingVideoContent reads the screen state from
 * the view model's videoState LiveData and passes it down through WatchingVideoBody to
 * VideoColumn, StyledVideoPlayer and the related-videos list, so one VideoState value decides the
 * top bar, the insets, the layout, the player size and the orientation lock. The ExoPlayer is
 * never created here: it comes from getExoPlayerInstance and is attached to an inflated player
 * view on each recomposition. State changes flow back up through setVideoStateCallback and through
 * direct view model calls from the player buttons. LockScreenOrientation and findActivity set the
 * Activity's requested orientation while a branch is composed and restore it afterwards.
 */
package ru.valvario.video.ui.watching

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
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
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import org.koin.androidx.compose.koinViewModel
import ru.valvario.core.components.ErrorScreenComposable
import ru.valvario.core.components.isTablet
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.BaseHorizontalPadding
import ru.valvario.core.resources.theme.paddingPrimaryStartEnd
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.core.resources.theme.rbcDimens
import kotlin.time.Duration.Companion.seconds
import kotlin.time.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import ru.valvario.core.time.format
import ru.valvario.uikit.utils.clickableDebounced
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.closeSmall
import ru.valvario.uikit.iconpack.icon.exclamationCircleMedium
import ru.valvario.uikit.iconpack.icon.shareArrowUpMedium
import ru.valvario.video.R
import ru.valvario.video.api.domain.model.VideoModel
import ru.valvario.video.databinding.ComposePlayerBinding
import ru.valvario.video.ui.watching.player.PlayerControlsBinding
import ru.valvario.core.resources.R as CoreR

/**
 * Entry composable for the screen. Until the LiveData emits, the state is treated as Default, so
 * the first frame shows the top bar and the inset padding. When showError is set, the error screen
 * replaces the whole body and reload goes only to onReloadClick. In that case the player is not
 * composed at all.
 */
@Composable
internal fun WatchingVideoContent(
    onShareClick: () -> Unit,
    onFeedbackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onReloadClick: () -> Unit,
    onRelatedVideoClick: (VideoModel) -> Unit,
    getExoPlayerInstance: () -> ExoPlayer,
    isPortrait: Boolean,
    onCreateNewPlayer: Boolean,
    onClickQuality: () -> Unit,
    viewModel: WatchingVideoViewModel = koinViewModel()
) {
    val videoState = viewModel.videoState.observeAsState().value ?: VideoState.Default
    Scaffold(
        modifier = Modifier.let {
            // Fullscreen drops the safe-drawing insets so the video can run under the system bars.
            // Every other state, including the PiP ones, keeps the padding.
            if (videoState != VideoState.Fullscreen) {
                it.safeDrawingPadding()
            } else it
        },
        topBar = {
            if (videoState == VideoState.Default) {
                // The top bar with close and feedback is shown only in Default. Fullscreen and
                // every PiP state get an empty top slot.
                WatchingVideoTopBar(
                    onCloseClick = onCloseClick,
                    onFeedbackClick = onFeedbackClick
                )
            }
        }
    ) { _ ->
        if (viewModel.showError) {
            ErrorScreenComposable(onReloadClick)
        } else {
            val videoModel = viewModel.videoModel
            val relatedVideos = viewModel.relatedVideoList
            val hideExoController = viewModel.hideExoController
            // Fields are read from the view model here and passed down as plain values. The view
            // model itself is passed too, because the player binds listeners that read its state
            // at click time.
            WatchingVideoBody(
                state = videoState,
                model = videoModel,
                list = relatedVideos,
                showSkeletons = viewModel.showSkeletons,
                hideExoController = hideExoController,
                isPortrait = isPortrait,
                onCreateNewPlayer = onCreateNewPlayer,
                viewModel = viewModel,
                onShareClick = onShareClick,
                onRelatedVideoClick = onRelatedVideoClick,
                getExoPlayerInstance = getExoPlayerInstance,
                setVideoStateCallback = WatchingVideoComposableWatchingVideoContentClosure2x1(viewModel),
                onClickQuality = onClickQuality
            )
        }
    }
}

/**
 * Chooses the orientation lock and the layout from the state, the device type and isPortrait. It
 * then places the player in one ConstraintLayout, and in Default only it also places the related
 * list and the share button.
 */
@Composable
private fun WatchingVideoBody(
    state: VideoState,
    model: VideoModel?,
    list: List<VideoModel>,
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
    val isTablet = isTablet


    // Each branch is its own LockScreenOrientation call, so moving between branches disposes one
    // effect, which restores the earlier orientation, and starts the other. Phones outside
    // Fullscreen are held in portrait, and a phone in Fullscreen that is not portrait gets the
    // full sensor. Tablets, and a phone in Fullscreen while portrait, get no lock from here.
    if (!isTablet && state != VideoState.Fullscreen) {
        LockScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
    } else if (!isTablet && state == VideoState.Fullscreen && !isPortrait) {
        LockScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR)
    }

    // Share shows only for a known model whose type is non-null, does not contain uploaded_video,
    // and is not live. For example, type null gives false, and type "Video" with isLive false
    // gives true.
    val isShareButtonVisible = model != null && model.type?.let {
        !it.contains("uploaded_video") && !model.isLive
    } ?: false
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        // The share reference is always created and constrained, but it is used only when the
        // button is actually composed below.
        val (videoRef, relatedRef, shareRef) = createRefs()
        val shareModifier = Modifier.constrainAs(
            shareRef,
            WatchingVideoComposableWatchingVideoBodyShareButtonModifierClosure1x1x1
        )
        val videoColumnModifier: Modifier
        val relatedVideosColumnModifier: Modifier
        // A tablet in landscape in Default gets a fixed 272dp related column whose constraints
        // take the video ref, the share visibility and the share ref. Both PiP states that come
        // from Default or Fullscreen make the video fill the screen and leave the related modifier
        // empty. Every other case, including Fullscreen and PipUnspecified, uses the last pair of
        // constraints.
        when {
            isTablet && !isPortrait && state == VideoState.Default -> {
                videoColumnModifier = Modifier.constrainAs(
                    videoRef,
                    WatchingVideoComposableWatchingVideoBodyClosure1x1x1(relatedRef)
                )
                relatedVideosColumnModifier = Modifier
                    .width(272.dp)
                    .constrainAs(
                        relatedRef,
                        WatchingVideoComposableWatchingVideoBodyClosure1x2x1(
                            videoRef,
                            isShareButtonVisible,
                            shareRef
                        )
                    )
            }
            state == VideoState.PipFromDefault || state == VideoState.PipFromFullscreen -> {
                videoColumnModifier = Modifier.fillMaxSize()
                relatedVideosColumnModifier = Modifier
            }
            else -> {
                videoColumnModifier = Modifier.constrainAs(
                    videoRef,
                    WatchingVideoComposableWatchingVideoBodyClosure1x3x1
                )
                relatedVideosColumnModifier = Modifier.constrainAs(
                    relatedRef,
                    WatchingVideoComposableWatchingVideoBodyClosure1x4x1(
                        videoRef,
                        isShareButtonVisible,
                        shareRef
                    )
                )
            }
        }

        VideoColumn(
            state = state,
            model = model,
            hideExoController = hideExoController,
            modifier = videoColumnModifier,
            onCreateNewPlayer = onCreateNewPlayer,
            viewModel = viewModel,
            getExoPlayerInstance = getExoPlayerInstance,
            setVideoStateCallback = setVideoStateCallback,
            onClickQuality = onClickQuality
        )

        // The related list and the share button exist only in Default, so in Fullscreen or PiP the
        // player is the only child.
        if (state == VideoState.Default) {
            RelatedVideosColumn(
                model = model,
                relatedVideoModels = list,
                showSkeletons = showSkeletons,
                modifier = relatedVideosColumnModifier,
                onSimilarVideoListClick = WatchingVideoComposableWatchingVideoBodyClosure1x5(viewModel),
                onRelatedVideoClick = onRelatedVideoClick
            )

            if (isShareButtonVisible) {
                ShareButton(
                    modifier = shareModifier,
                    onShareClick = onShareClick
                )
            }
        }
    }
}

/**
 * Share icon 58dp high with end padding. Clicks go through clickableDebounced rather than a plain
 * clickable.
 */
@Composable
fun ShareButton(
    modifier: Modifier,
    onShareClick: () -> Unit,
) {
    Icon(
        imageVector = IconPack.shareArrowUpMedium,
        contentDescription = "ic_news_share",
        modifier = modifier
            .padding(end = BaseHorizontalPadding)
            .height(58.dp)
            .clickableDebounced {
                onShareClick()
            },
        tint = MaterialTheme.rbcColors.rbcMain
    )
}

/**
 * A heading and the list of related videos in one column. The caller's modifier gets the top and
 * side padding appended after its own constraints.
 */
@Composable
fun RelatedVideosColumn(
    model: VideoModel?,
    relatedVideoModels: List<VideoModel>,
    showSkeletons: Boolean,
    modifier: Modifier,
    onSimilarVideoListClick: (VideoModel, Int, VideoModel) -> Unit,
    onRelatedVideoClick: (VideoModel) -> Unit
) {
    Column(
        modifier = modifier
            .padding(top = 30.dp, start = 4.dp, end = 4.dp)
    ) {
        Text(
            text = stringResource(R.string.video_watching_related_video),
            color = MaterialTheme.rbcColors.textPrimary,
            style = Type.headlineTitle4,
            modifier = Modifier.padding(
                start = 16.dp,
                end = 16.dp,
                bottom = 5.dp
            ),
        )
        RelatedVideos(
            model,
            relatedVideoModels,
            showSkeletons,
            onSimilarVideoListClick,
            onRelatedVideoClick
        )
    }
}

/**
 * The player stacked above the title and meta lines. Only Default shows the text and uses a fixed
 * ratio for the player.
 */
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
    Column(modifier = modifier) {
        // Default sizes the player by a width to height ratio of 1.7 over the full width, so 340dp
        // wide gives 200dp tall. Every other state lets the player fill its space.
        val sizeModifier = when (state) {
            VideoState.Fullscreen,
            VideoState.PipFromDefault,
            VideoState.PipUnspecified,
            VideoState.PipFromFullscreen -> Modifier.fillMaxSize()
            VideoState.Default -> Modifier
                .aspectRatio(1.7f)
                .fillMaxWidth()
        }
        val playerModifier = sizeModifier.background(color = Color.Black)
        StyledVideoPlayer(
            state,
            hideExoController,
            playerModifier,
            onCreateNewPlayer,
            viewModel,
            getExoPlayerInstance,
            setVideoStateCallback,
            onClickQuality
        )

        if (state == VideoState.Default) {
            Text(
                text = model?.title ?: "",
                modifier = Modifier.padding(
                    start = BaseHorizontalPadding,
                    end = BaseHorizontalPadding,
                    top = 12.dp
                ),
                color = MaterialTheme.rbcColors.textPrimary,
                style = Type.body1Medium
            )
            // Live videos show only the category, or an empty line when it is null. Otherwise the
            // line is the category joined by " · " with the timestamp, converted to the device's
            // current time zone and formatted. A fixed fallback label replaces the category when
            // it is null.
            Text(
                text = (if (model?.isLive == true)
                    model.category
                else (model?.category
                    ?: "Канал Пример") + " · " + model?.timestamp?.toLocalDateTime(TimeZone.currentSystemDefault())
                    ?.format()) ?: "",
                modifier = Modifier.padding(
                    start = BaseHorizontalPadding,
                    end = BaseHorizontalPadding,
                    top = 8.dp
                ),
                color = MaterialTheme.rbcColors.textTertiary,
                style = Type.caption2
            )
        }
    }
}

/**
 * Inflates the player layout once through AndroidViewBinding and reconfigures it in the update
 * block, which runs again on each recomposition with the latest arguments. Because the view is
 * reused, any setting not touched in a pass keeps what an earlier pass set. Examples are the
 * quality label for a live video and the fullscreen icon in a PiP state.
 */
@Composable
internal fun StyledVideoPlayer(
    videoState: VideoState,
    hideExoController: Boolean,
    modifier: Modifier,
    onCreateNewPlayer: Boolean,
    viewModel: WatchingVideoViewModel,
    getExoPlayerInstance: () -> ExoPlayer,
    setVideoStateCallback: (VideoState) -> Unit,
    onClickQuality: () -> Unit
) {

    // The player is obtained from the caller on every composition and is not released here, so its
    // lifetime belongs to whoever supplies it.
    val player = getExoPlayerInstance()
    var removeSurface = !onCreateNewPlayer

    if (onCreateNewPlayer !=  removeSurface) {
        Row(modifier) {
            AndroidViewBinding(ComposePlayerBinding::inflate) {
                // useController is reset to true on each pass before the Fullscreen and PIP check
                // below may turn it off. This is why returning to another state brings the
                // controls back.
                exoPlayerView.apply {
                    useController = true
                    resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                    this.player = player
                    layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    // The listener reads the view model's current videoState at click time, not
                    // the captured videoState, so it stays correct after state changes without
                    // rebinding. From Default it notifies the view model and then moves to
                    // Fullscreen. From Fullscreen it moves back to Default and sets
                    // isPortraitForced. In any PiP state the click is ignored.
                    setFullscreenButtonClickListener {
                        if (viewModel.videoState.value == VideoState.Default) {
                            viewModel.onFullScreenClicked()
                            setVideoStateCallback(VideoState.Fullscreen)
                        } else if (viewModel.videoState.value == VideoState.Fullscreen) {
                            setVideoStateCallback(VideoState.Default)
                            viewModel.isPortraitForced = true
                        }
                    }
                }
                // Hiding applies only outside Default, so the inline player keeps its controller
                // even when hideExoController is set.
                if (hideExoController) {
                    if (videoState != VideoState.Default) {
                        exoPlayerView.hideController()
                    }
                }
                if (videoState == VideoState.Fullscreen) {
                    // In Fullscreen with PiP selected, the controller is disabled altogether
                    // rather than just hidden.
                    if (viewModel.isSelectedPIP) {
                        exoPlayerView.useController = false
                    }
                }
                // The binding gives access to the pip, quality and fullscreen controls inside the
                // player view.
                PlayerControlsBinding(exoPlayerView).apply {
                    exoPip.apply {
                        // The PiP control is shown only on API 26 (O) and above. Tapping it sets
                        // PipUnspecified through the callback.
                        visibility =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) View.VISIBLE else View.GONE
                        setOnClickListener {
                            setVideoStateCallback(VideoState.PipUnspecified)
                        }
                    }
                    exoQuality.apply {
                        // The quality label and its listener are set only when the model is known
                        // and not live. With a null model the comparison with false fails and
                        // nothing is set. A click notifies the caller, then restarts the player
                        // through the view model.
                        if (viewModel.videoModel?.isLive == false) {
                            text = viewModel.selectedQuality
                            setOnClickListener {
                                onClickQuality()
                                val shouldAutoPlay = player.playWhenReady
                                viewModel.restartPlayer()
                                removeSurface = onCreateNewPlayer
                            }
                        }
                    }
                    exoFullscreen.apply {
                        // Only Fullscreen and Default change the icon; the PiP states keep the
                        // last one set.
                        if (videoState == VideoState.Fullscreen) {
                            setImageResource(CoreR.drawable.ic_fullscreen_exit)
                        } else if (videoState == VideoState.Default) {
                            setImageResource(CoreR.drawable.ic_fullscreen_open)
                        }
                    }
                }

            }
        }
    }

}

/**
 * Shows a skeleton list while showSkeletons is true. Otherwise it shows a lazy list of the related
 * models, addressed by index.
 */
@Composable
fun RelatedVideos(
    model: VideoModel?,
    relatedVideoModels: List<VideoModel>,
    showSkeletons: Boolean,
    onSimilarVideoListClick: (VideoModel, Int, VideoModel) -> Unit,
    onRelatedVideoClick: (VideoModel) -> Unit
) {
    if (showSkeletons) {
        AnimatedVisibility(
            visible = showSkeletons,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            RelatedVideosSkeletonList()
        }
    } else {
        LazyColumn(
            modifier = Modifier
                .wrapContentSize()
                .paddingPrimaryStartEnd(),
        ) {
            items(
                relatedVideoModels.size,
                itemContent = { index ->
                    val relatedVideo = relatedVideoModels[index]
                    VideoItemComposable(relatedVideo) {
                        // The click is reported with the watched video as its source before it is
                        // forwarded.
                        model?.let { onSimilarVideoListClick(relatedVideo, index, it) }
                        // The navigation callback runs on every click, even when model is null and
                        // the report above is skipped.
                        onRelatedVideoClick(relatedVideo)
                    }
                }
            )

        }
    }
}

/**
 * Sets the Activity's requested orientation when the call enters the composition, and restores the
 * value it found when the call leaves. The effect is keyed on Unit, so a different orientation
 * passed later to the same call site is not applied until the call leaves and re-enters. Without
 * an Activity in the context chain it does nothing.
 */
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
 * Walks the ContextWrapper chain through baseContext until it reaches an Activity. It returns null
 * if the chain ends at a context that is neither.
 */
fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

/**
 * Close sits on the left and feedback on the right, spread by SpaceBetween and vertically centered
 * within the theme's top bar height.
 */
@Composable
private fun WatchingVideoTopBar(
    onCloseClick: () -> Unit,
    onFeedbackClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .height(MaterialTheme.rbcDimens.topBarHeight)
            .fillMaxWidth()
            .background(Color.Transparent)
            .padding(start = 12.dp, end = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(
            onClick = { onCloseClick() },
            content = {
                Icon(
                    imageVector = IconPack.closeSmall,
                    contentDescription = "ic_news_close",
                    tint = MaterialTheme.rbcColors.textPrimary
                )
            }
        )
        IconButton(
            onClick = { onFeedbackClick() },
            content = {
                Icon(
                    imageVector = IconPack.exclamationCircleMedium,
                    contentDescription = "ic_news_feedback",
                    tint = MaterialTheme.rbcColors.textPrimary
                )
            }
        )
    }
}



@Preview
@Composable
private fun WatchingVideoTopBarPreview() {
    WatchingVideoTopBar(
        onCloseClick = { },
        onFeedbackClick = { },
    )
}

/**
 * Builds 12 sample models titled Title 0 through Title 11, stamped with the current time in whole
 * seconds. Because model is null, the similar-list report is never called from this preview.
 */
@Preview
@Composable
private fun WatchingRelatedVideosPreview() {
    val videoList = mutableListOf<VideoModel>()
    repeat(12) { index ->
        videoList.add(
            VideoModel(
                id = "2d2",
                rbcmetrId = null,
                title = "Title $index",
                cover = null,
                duration = 23.seconds,
                type = "Video",
                category = "Video",
                categoryId = null,
                videoResMap = mapOf(),
                timestamp = Instant.fromEpochSeconds(System.currentTimeMillis() / 1000),
                categoryImage = null,
                frontUrl = "",
                images = mapOf()

            )
        )
    }
    // The trailing {} is the onRelatedVideoClick argument, given by position after the named ones.
    RelatedVideosColumn(
        model = null,
        relatedVideoModels = videoList,
        showSkeletons = false,
        modifier = Modifier.fillMaxSize(),
        onSimilarVideoListClick = { _, _, _ ->
        },
        {}
    )
}
