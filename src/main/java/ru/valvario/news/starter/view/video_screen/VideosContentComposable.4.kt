package ru.valvario.news.starter.view.video_screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.paddingPrimaryStart
import ru.valvario.core.resources.theme.paddingPrimaryStartEnd
import ru.valvario.core.resources.theme.paddingPrimaryTop
import ru.valvario.core.resources.theme.paddingPrimaryTopStartEnd
import ru.valvario.core.resources.theme.paddingSecondaryTop
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.core.resources.theme.rbcDimens
import ru.valvario.news.starter.common.adapters.mainadapter.compose.SkeletonVideosBtnAll
import ru.valvario.news.starter.model.video.VideoModel
import ru.valvario.news.starter.utils.RBCUtils
import ru.valvario.news.starter.view.tv.VideosSection

// Lays out the section title, the lead video with its details and the list of the other videos.
@Composable
fun VideosVertical(
    viewModel: VideosViewModel,
    section: VideosSection,
    titleRes: Int,
    moreTextRes: Int,
    onShowOtherVideosListener: (after: String?) -> Unit,
    onOpenVideoListener: (VideoModel) -> Unit,
) {
    Column {
        // The title's action turns a null cursor into an empty string, while the footer button
        // passes section.after unchanged.
        TitleRow(
            Modifier
                .paddingPrimaryTopStartEnd(),
            stringResource(id = titleRes),
            moreTextRes,
            section.after ?: "",
            section.hasMode,
            { onShowOtherVideosListener(section.after ?: "") }
        )

        // With no videos, the lead block is skipped and only the title is shown.
        section.videos.firstOrNull()?.let { firstVideo ->
            val url = firstVideo.horizontalCover(210.dp.value.toInt()).first
            Column(
                Modifier.clickable {
                    // The lead video is always reported as feed position 1, before the video is
                    // opened.
                    viewModel.onVideoFeedPlay(firstVideo, 1)
                    onOpenVideoListener(firstVideo)
                }
            ) {
                VideosImageBlock(
                    modifier = Modifier
                        .fillMaxWidth()
                        .paddingPrimaryTop()
                        .height(MaterialTheme.rbcDimens.primaryHeight),
                    url ?: ""
                )
                TimeViewBlock(
                    modifier = Modifier
                        .align(Alignment.End),
                    RBCUtils.formatDuration(firstVideo.duration),
                    false
                )

                Text(
                    text = firstVideo.title,
                    modifier = Modifier.paddingPrimaryStartEnd(),
                    color = MaterialTheme.rbcColors.textPrimary,
                    style = Type.body1Medium
                )

                VideosTopicItem(
                    firstVideo.category ?: "",
                    RBCUtils.getRbcDateFormat(firstVideo.timestamp),
                    modifier = Modifier.paddingPrimaryStart()
                )
            }

        }
    }

    Box(
        modifier = Modifier
            .paddingSecondaryTop()
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
            Column {
                // Starts at 1 because the first video is already shown as the lead block above.
                section.videos.subList(
                    1,
                    section.videos.size
                ).forEachIndexed { index, video ->
                    VideosVerticalItem(video) {
                        // Feed positions are 1-based and the lead video takes position 1, so the
                        // list item at index 0 is reported as position 2.
                        viewModel.onVideoFeedPlay(video, index + 2)
                        onOpenVideoListener(video)
                    }
                }

                SkeletonVideosBtnAll(modifier = Modifier.clickable {
                    onShowOtherVideosListener(section.after)
                }, false)
            }
    }
}
