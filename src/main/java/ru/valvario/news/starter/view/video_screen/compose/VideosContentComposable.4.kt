package ru.valvario.news.starter.view.video_screen.compose

import androidx.annotation.StringRes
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
import ru.valvario.news.starter.common.RBCUtils
import ru.valvario.news.starter.common.RbcMetrics
import ru.valvario.news.starter.common.adapters.mainadapter.compose.SkeletonVideosBtnAll
import ru.valvario.news.starter.model.video.VideoModel
import ru.valvario.news.starter.theme.Type
import ru.valvario.news.starter.theme.paddingPrimaryStart
import ru.valvario.news.starter.theme.paddingPrimaryStartEnd
import ru.valvario.news.starter.theme.paddingPrimaryTop
import ru.valvario.news.starter.theme.paddingPrimaryTopStartEnd
import ru.valvario.news.starter.theme.paddingSecondaryTop
import ru.valvario.news.starter.theme.rbcColors
import ru.valvario.news.starter.theme.rbcDimens
import ru.valvario.news.starter.view.video_screen.VideosSection

// Vertical videos block: title row, the lead video with its image, time and topic,
// the remaining videos and the "show all" button.
@Composable
fun VideosVertical(
    section: VideosSection,
    @StringRes titleResource: Int,
    @StringRes allResource: Int,
    onShowOtherVideosListener: (String?) -> Unit,
    onOpenVideoListener: (VideoModel) -> Unit
) {
    val about = stringResource(titleResource)

    Column {

        TitleRow(
            modifier = Modifier.paddingPrimaryTopStartEnd(),
            about,
            allResource,
            after = section.after.orEmpty(),
            section.hasMode
        ) {
            // orEmpty() turns a null section.after into an empty string before it reaches the
            // listener.
            onShowOtherVideosListener.invoke(section.after.orEmpty())
        }

        // Only the first video gets the large layout with cover, duration, title and topic; on an
        // empty list this block is skipped and only the title row and button remain.
        section.videos.firstOrNull()?.let { video ->

            Column(
                modifier = Modifier.clickable {
                    // The metrics event is sent before the listener so the play is counted even if
                    // opening the video leaves the screen.
                    RbcMetrics.reportEvent("videosFeedPlay", 1)
                    onOpenVideoListener.invoke(video)
                }
            ) {
                VideosImageBlock(
                    modifier = Modifier
                        .fillMaxWidth()
                        .paddingPrimaryTop()
                        .height(MaterialTheme.rbcDimens.primaryHeight),
                    imageUrl = video.horizontalCover(210.dp.value.toInt()).first.orEmpty()
                )

                val time = RBCUtils.formatDuration(video.duration)
                TimeViewBlock(
                    modifier = Modifier.align(Alignment.End),
                    text = time,
                    false
                )

                Text(
                    text = video.title,
                    color = MaterialTheme.rbcColors.textPrimary,
                    style = Type.body1Medium,
                    modifier = Modifier.paddingPrimaryStartEnd()
                )

                VideosTopicItem(
                    category = video.category.orEmpty(),
                    timeText = RBCUtils.getRbcDateFormat(video.timestamp),
                    Modifier.paddingPrimaryStart()
                )

            }
        }

        Box(
            Modifier
                .paddingSecondaryTop()
                .fillMaxWidth()
                .wrapContentHeight()
        ) {

            Column {

                // Skips the first video, already shown as the lead, so no video appears twice;
                // with one or zero videos the loop draws nothing.
                for (video in section.videos.drop(1)) {
                    VideosVerticalItem(video, onOpenVideoListener)
                }

                SkeletonVideosBtnAll(
                    Modifier.clickable {
                        // Unlike the title row, this passes section.after as is, so the listener
                        // can receive null here but an empty string from the title row.
                        onShowOtherVideosListener.invoke(section.after)
                    },
                    false
                )
            }
        }
    }
}
