/*
 * Builds the body of the video-watching screen in a ConstraintLayout. The player column, the
 * related-videos column and the share button are placed in one of three arrangements, chosen from
 * the video state, the screen orientation and whether the device is a tablet. Each branch first
 * computes a constraint modifier for both columns, and the composables below then consume those
 * modifiers. The player column is always drawn. The related list and share button appear only in
 * the DEFAULT state. The related list's bottom edge follows the share button whenever that button
 * is shown.
 */
package ru.valvario.news.starter.view.video_screen.video

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.google.android.exoplayer2.ExoPlayer
import ru.valvario.news.starter.R
import ru.valvario.news.starter.model.video.VideoModel

/**
 * Holds no state of its own: the video state changes only through setVideoStateCallback, which
 * VideoColumn receives as setVideoState.
 */
@Composable
private fun WatchingVideoBody(
    videoState: VideoState,
    isPortrait: Boolean,
    isTablet: Boolean,
    isShareButtonVisible: Boolean,
    videoModel: VideoModel,
    hideExoController: Boolean,
    onCreateNewPlayer: Boolean,
    viewModel: WatchingVideoViewModel,
    getExoPlayerInstance: () -> ExoPlayer,
    setVideoStateCallback: (VideoState) -> Unit,
    onClickQuality: () -> Unit,
    relatedVideoList: List<VideoModel>,
    showSkeletons: Boolean,
    onRelatedVideoClick: (VideoModel) -> Unit,
    onShareClick: () -> Unit
) {
    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
    ) {
        // All three references are created on every pass, even when a branch constrains only some
        // of them or the share button is never drawn.
        val (videoColumn, relatedVideosColumn, shareButton) = createRefs()
        val shareButtonModifier = Modifier.constrainAs(shareButton) {
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
        }
        // Every branch of the if chain below assigns both modifiers before they are read. A new
        // branch that skips one would throw UninitializedPropertyAccessException when the modifier
        // is passed to a child.
        lateinit var videoColumnModifier: Modifier
        lateinit var relatedVideosColumnModifier: Modifier
        // The DEFAULT check means a landscape tablet in any other non-PIP state gets the stacked
        // layout from the next branch.
        if (isTablet && !isPortrait && videoState == VideoState.DEFAULT) {
            // Tablet landscape: video on the left, related videos in a fixed-width column on the right
            val relatedVideosWidth = dimensionResource(id = R.dimen.video_watching_related_videos_width).value.toInt()
            videoColumnModifier = Modifier.constrainAs(videoColumn) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                // The video end and the related start are linked to each other, and
                // fillToConstraints lets the video take whatever width the fixed column leaves.
                end.linkTo(relatedVideosColumn.start)
                width = Dimension.fillToConstraints
            }
            relatedVideosColumnModifier = Modifier
                .width(relatedVideosWidth.dp)
                .constrainAs(relatedVideosColumn) {
                    linkTo(
                        start = videoColumn.end,
                        end = parent.end
                    )
                    linkTo(
                        top = parent.top,
                        bottom = if (isShareButtonVisible) shareButton.top else parent.bottom
                    )
                    height = Dimension.fillToConstraints
                }
        } else if (videoState != VideoState.PIP_FROM_DEFAULT && videoState != VideoState.PIP_FROM_FULLSCREEN) {
            // Video on top, related videos below it
            videoColumnModifier = Modifier.constrainAs(videoColumn) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.matchParent
            }
            relatedVideosColumnModifier = Modifier.constrainAs(relatedVideosColumn) {
                linkTo(
                    start = parent.start,
                    end = parent.end
                )
                linkTo(
                    top = videoColumn.bottom,
                    bottom = if (isShareButtonVisible) shareButton.top else parent.bottom
                )
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            }
        } else {
            // Picture-in-picture: the video takes the whole layout
            relatedVideosColumnModifier = Modifier
            videoColumnModifier = Modifier.fillMaxSize()
        }
        VideoColumn(
            videoState = videoState,
            videoModel = videoModel,
            hideExoController = hideExoController,
            modifier = videoColumnModifier,
            onCreateNewPlayer = onCreateNewPlayer,
            viewModel = viewModel,
            getExoPlayerInstance = getExoPlayerInstance,
            setVideoState = setVideoStateCallback,
            onClickQuality = onClickQuality
        )
        if (videoState == VideoState.DEFAULT) {
            RelatedVideosColumn(
                videoModel = videoModel,
                relatedVideoList = relatedVideoList,
                showSkeletons = showSkeletons,
                modifier = relatedVideosColumnModifier,
                onRelatedVideoSelected = viewModel::onSimilarVideoListClick,
                onRelatedVideoClick = onRelatedVideoClick
            )
            if (isShareButtonVisible) ShareButton(
                modifier = shareButtonModifier,
                onShareClick = onShareClick
            )
        }
    }
}
