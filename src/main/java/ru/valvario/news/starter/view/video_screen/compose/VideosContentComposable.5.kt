package ru.valvario.news.starter.view.video_screen.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import ru.valvario.news.starter.theme.horizontalVertical
import ru.valvario.news.starter.theme.paddingPrimaryStart
import ru.valvario.news.starter.theme.paddingPrimaryStartEnd
import ru.valvario.news.starter.theme.paddingPrimaryTopStartEnd
import ru.valvario.news.starter.theme.rbcColors
import ru.valvario.news.starter.theme.Type
import ru.valvario.news.starter.view.video_screen.VideosSection

// Tablet layout of the videos section: the title row, the first video as a featured
// item and the remaining videos in a grid below it.
@Composable
fun VideosVerticalTablet(
    section: VideosSection,
    @StringRes titleResource: Int,
    @StringRes allResource: Int,
    onShowOtherVideosListener: (String?) -> Unit,
    onOpenVideoListener: (VideoModel) -> Unit,

    ) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        TitleRow(
            modifier = Modifier
                .paddingPrimaryTopStartEnd()
                .padding(bottom = 10.dp),
            title = stringResource(titleResource),
            allResource = allResource,
            hasMode = section.hasMode,
            onShowOtherVideos = { onShowOtherVideosListener(section.after ?: "") },
            after = section.after ?: ""
        )

        val item: VideoModel? = section.videos.firstOrNull()
        // When the section has no videos the featured row is left out entirely and only the title,
        // the empty grid and the button remain.
        if (item != null) {
            Row(
                modifier = Modifier
                    .horizontalVertical()
                    .fillMaxWidth()
                    .clickable {
                        RbcMetrics.reportEvent("videosFeedPlay", 1)
                        onOpenVideoListener(item)
                    },

                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // The image column takes half the row width; at aspect ratio 1.7 a 340-pixel-wide
                // image is 200 pixels tall.
                Column(
                    modifier = Modifier.fillMaxWidth(0.5f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // Requests a horizontal cover sized from 210.dp read as a plain number, 210,
                    // without density scaling; a missing URL becomes an empty string.
                    val videoBackground = item.horizontalCover(210.dp.value.toInt()).first ?: ""
                    VideosImageBlock(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(1.7f),

                        imageUrl = videoBackground,
                        onClick = {
                            RbcMetrics.reportEvent("videosFeedPlay", 1)
                            onOpenVideoListener(item)
                        }
                    )
                    // Aligned to the end of the image column so the duration sits under the
                    // image's right edge.
                    TimeViewBlock(
                        modifier = Modifier.align(Alignment.End),
                        duration = RBCUtils.formatDuration(item.duration), flag = false
                    )
                }
                // fillMaxWidth here fills only the width left after the image column, that is the
                // other half.
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = item.title,
                        modifier = Modifier
                            .paddingPrimaryStartEnd(),
                        color = MaterialTheme.rbcColors.textPrimary,
                        style = Type.bodyMedium,

                        )
                    VideosTopicItem(
                        topic = item.category ?: "",
                        date = RBCUtils.getRbcDateFormat(item.timestamp),
                        modifier = Modifier.paddingPrimaryStart())

                }
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Skips the featured first video so it is not shown twice; on an empty list drop(1)
            // yields an empty grid rather than failing.
            FiniteVideoGrid(section.videos.drop(1), onOpenVideoListener)
            SkeletonVideosBtnAll(
                modifier = Modifier.clickable {
                    // Passes section.after unchanged, so null reaches the listener here, while the
                    // title row above substitutes an empty string.
                    onShowOtherVideosListener(section.after)
                }, isBlack = false
            )
        }

    }
}
