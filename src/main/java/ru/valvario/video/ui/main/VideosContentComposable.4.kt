package ru.valvario.video.ui.main

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.paddingPrimaryStart
import ru.valvario.core.resources.theme.paddingPrimaryStartEnd
import ru.valvario.core.resources.theme.paddingPrimaryTop
import ru.valvario.core.resources.theme.paddingPrimaryTopStartEnd
import ru.valvario.core.resources.theme.paddingSecondaryTop
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.core.resources.theme.rbcDimens
import ru.valvario.time.format
import ru.valvario.time.secondsToCurrentTimeZoneDateTime
import ru.valvario.video.api.domain.model.VideoModel
import ru.valvario.video.api.domain.model.VideosSection

@Composable
fun VideosVertical(
    viewModel: VideosViewModel,
    section: VideosSection,
    titleRes: Int,
    titleColor: Int,
    onShowOtherVideosListener: (String) -> Unit,
    onOpenVideoListener: (VideoModel) -> Unit
) {
    // The Box further down is a sibling of this Column, not inside it, so the caller's layout
    // decides how the two are stacked.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null cursor becomes an empty string, both for the title and for the listener.
        TitleRow(
            Modifier.paddingPrimaryTopStartEnd(),
            stringResource(titleRes),
            titleColor,
            section.after ?: "",
            section.hasMode,
            onClick = { onShowOtherVideosListener(section.after ?: "") }
        )
        val elem = section.videos.firstOrNull()
        // With an empty section only the title is shown here. The list below is then empty too,
        // but the "all" button still appears.
        if (elem != null) {
            // Only the first element of the returned pair is used; a null cover is drawn from an
            // empty string.
            val cover = elem.horizontalCover(210.dp).first
            Column(
                modifier = Modifier.clickable {
                    // The large card always reports position 1, which continues into the numbering
                    // of the list below.
                    viewModel.onVideoFeedPlay(elem, 1)
                    onOpenVideoListener(elem)
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                VideosImageBlock(
                    modifier = Modifier.fillMaxWidth().paddingPrimaryTop().height(
                        height = MaterialTheme.rbcDimens.primaryHeight
                    ),
                    cover = cover ?: "",
                )

                // The large card shows the duration without the play icon. The duration is read as
                // whole seconds, so 125 becomes 2 min 5 s before formatting.
                TimeViewBlock(
                    modifier = Modifier.align(Alignment.End),
                    duration = elem.duration.toDuration(DurationUnit.SECONDS)
                        .format(),
                    showIcon = false
                )

                Text(
                    text = elem.title,
                    modifier = Modifier.paddingPrimaryStartEnd(),
                    color = MaterialTheme.rbcColors.textPrimary,
                    style = Type.body1Medium
                )

                VideosTopicItem(
                    topic = elem.category ?: "",
                    date = elem.timestamp.secondsToCurrentTimeZoneDateTime().format(),
                    modifier = Modifier.paddingPrimaryStart()
                )

            }
        }
    }

    // other elements
    Box(
        modifier = Modifier.paddingSecondaryTop().fillMaxWidth().wrapContentHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The first video is already shown as the large card above, so the list starts from
            // the second one. Positions stay 1-based: list index 0 is reported as position 2, and
            // index 1 as position 3.
            section.videos.drop(1)
                .forEachIndexed { index, item ->
                    VideosVerticalItem(
                        item,
                        onOpenVideoListener = {
                            viewModel.onVideoFeedPlay(item, index + 2)
                            onOpenVideoListener(item)
                        }
                    )
                }
            SkeletonVideosBtnAll(
                modifier = Modifier.clickable { onShowOtherVideosListener(section.after ?: "") },
                showRightArrow = false
            )
        }
    }
}

@Composable
fun VideosVerticalItem(video: VideoModel, onOpenVideoListener: (VideoModel) -> Unit) {
    val cover = video.horizontalMiniCover().first
    Row(
        modifier = Modifier.paddingPrimaryTopStartEnd()
            .fillMaxWidth()
            .height(MaterialTheme.rbcDimens.primaryHeight)
            .clickable {
                onOpenVideoListener(video)
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ConstraintLayout {
            val (coverRef, durationRef) = createRefs()
            VideosImageBlock(
                modifier = Modifier.width(
                    MaterialTheme.rbcDimens.videoMiniWidth
                )
                    .height(MaterialTheme.rbcDimens.videoMiniHeight)
                    .constrainAs(coverRef) {
                    // Linking all four sides centres the fixed-size cover inside the
                    // ConstraintLayout.
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
                cover = cover ?: ""
            )

            TimeViewBlock(
                modifier = Modifier.constrainAs(durationRef) {
                    // The duration badge is pinned to the cover's bottom-end corner, so it is
                    // drawn over the image rather than beside it.
                    end.linkTo(coverRef.end)
                    bottom.linkTo(coverRef.bottom)
                },
                duration = video.duration.toDuration(DurationUnit.SECONDS)
                    .format()
            )
        }
        // weight(1f) gives the text column whatever width the fixed-size cover leaves in the row.
        Column(
            modifier = Modifier.weight(1f).wrapContentWidth().wrapContentHeight(),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Center
        ) {
            VideosTopicItem(
                topic = video.category.orEmpty(),
                date = video.timestamp.secondsToCurrentTimeZoneDateTime().format(),
                modifier = Modifier.paddingPrimaryStartEnd().fillMaxWidth()
            )

            Text(
                text = video.title,
                modifier = Modifier.paddingPrimaryStartEnd().fillMaxWidth().wrapContentHeight(),
                color = MaterialTheme.rbcColors.textPrimary,
                style = Type.body1Medium,
                overflow = TextOverflow.Ellipsis
            )

        }
    }
}

@Composable
private fun VideosTopicItem(topic: String, date: String, modifier: Modifier) {
    // Line is a local helper that draws a coloured box sized entirely by the modifier passed in.
    @Composable
    fun Line(modifier: Modifier) {
        Box(
            modifier = modifier.wrapContentHeight().background(
                MaterialTheme.rbcColors.textSecondary
            )
        )
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = topic,
            color = MaterialTheme.rbcColors.mainAccent,
            style = Type.body1Medium
        )
        // Padding comes before the size, and Line appends the background last. So only the 1 dp ×
        // 10 dp strip is filled, and the padding around it stays clear.
        Line(Modifier.paddingPrimaryStartEnd().height(10.dp).width(1.dp))
        Text(
            text = date,
            color = MaterialTheme.rbcColors.textSecondary,
            style = Type.body1Medium
        )
    }
}

@Composable
private fun VideosImageBlock(modifier: Modifier, cover: String, onClick: (() -> Unit)? = null) {
    Box(
        modifier = (if (onClick != null) modifier.clickable { onClick() } else modifier).background(
            MaterialTheme.rbcColors.bg
        ).clipToBounds()
    ) {
        ImageRoundedCorner(
            modifier = Modifier.fillMaxSize(),
            image = cover,
            requiredSize = 0 to 0,
            rbcColor = MaterialTheme.rbcColors.borders,
            shape = MaterialTheme.rbcDimens.imagePrimaryShape,
            contentDescription = Image.VideoPlaceHolder
        )
    }
}

@Composable
private fun TimeViewBlock(modifier: Modifier, duration: String, showIcon: Boolean = true) {
    // The semi-transparent rounded background keeps the white duration text readable over the
    // cover.
    Row(
        modifier = modifier.background(
            MaterialTheme.rbcColors.bgBlackTransParent50,
            RoundedCornerShape(2.dp)
        ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        Text(
            text = duration,
            style = Type.body2Medium,
            color = MaterialTheme.rbcColors.textWhite
        )

        if (showIcon) {
            Icon(
                painter = painterResource(Image.Play),
                contentDescription = Image.Play.name,
                modifier = Modifier.paddingPrimaryStartEnd()
            )
        }
    }
}

// Loader state ---------------------------------------------------------------------------------
@Composable
private fun VideosSkeletonAll() {
    VideosSkeleton(videoWide = true)
}
