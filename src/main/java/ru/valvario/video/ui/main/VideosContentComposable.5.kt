package ru.valvario.video.ui.main

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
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
import kotlin.time.Duration.Companion.seconds
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.getRbcColors
import ru.valvario.core.resources.theme.horizontalVertical
import ru.valvario.core.resources.theme.paddingPrimaryStart
import ru.valvario.core.resources.theme.paddingPrimaryStartEnd
import ru.valvario.core.resources.theme.paddingPrimaryTopStartEnd
import ru.valvario.time.format
import ru.valvario.time.secondsToCurrentTimeZoneDateTime
import ru.valvario.video.api.domain.model.VideoModel
import ru.valvario.video.api.domain.model.VideosSection

@Composable
fun VideosVerticalTablet(
    viewModel: VideosViewModel,
    section: VideosSection,
    @StringRes titleRes: Int,
    countDisplayedCount: Int,
    onShowOtherVideosListener: (String) -> Unit,
    onOpenVideoListener: (VideoModel) -> Unit
) {

    Column {
        TitleRow(
            Modifier.paddingPrimaryTopStartEnd().padding(bottom = 10.dp),
            stringResource(titleRes),
            countDisplayedCount,
            section.after.orEmpty(),
            section.hasMode
        ) { verticalTabletTitleAction(onShowOtherVideosListener, section, it) }

        //Первое видео с горизонтальной обложкой
        section.videos.firstOrNull()?.let {

            // Nothing is drawn here when the section has no videos.
            Row(
                Modifier
                    .horizontalVertical()
                    .fillMaxWidth()
                    .clickable {
                        // The view model is notified before the open listener runs, the same order
                        // as in every click handler here.
                        viewModel.onVerticalTabletFeedPlay(it)
                        onOpenVideoListener(it)
                    }
            ) {

                // The cover takes half the row width. The text column after it fills whatever
                // width remains.
                Column(
                    Modifier.fillMaxWidth(0.5f)
                ) {
                    // 210.dp.value is the plain number 210, not a pixel count. The URL in first
                    // may be null, hence orEmpty below.
                    val coverUrl = it.horizontalCover(210.dp.value.toInt()).first
                    VideosImageBlock(
                        Modifier
                            .fillMaxWidth()
                            .aspectRatio(1.7f),
                        coverUrl.orEmpty()
                    ) {
                        // Position 1 lines up with the grid's numbering, which starts at 2.
                        viewModel.onVideoImageBlockFeedPlay(it, 1)
                        onOpenVideoListener(it)
                    }

                    TimeViewBlock(
                        Modifier.align(Alignment.End),
                        it.duration.seconds.format(),
                        false
                    )
                }
                Column(
                    Modifier.fillMaxWidth()
                ) {
                    Text(
                        modifier = Modifier.paddingPrimaryStartEnd(),
                        text = it.title,
                        style = Type.bodyMedium,
                        color = MaterialTheme.getRbcColors().textPrimary
                    )

                    VideosTopicItem(
                        it.category.orEmpty(),
                        it.timestamp.secondsToCurrentTimeZoneDateTime().format(),
                        Modifier.paddingPrimaryStart()
                    )
                }
            }
        }

        Column(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {

            // The first video is rendered above, so the grid gets only the rest and is empty when
            // the section has one video or none. Grid index 0 is the second video overall, so
            // index + 2 keeps positions 1-based and continuous after the first video's position 1.
            section.videos.drop(1).let { filteredVideos ->
                FiniteVideoGrid(filteredVideos) { video, index ->
                    viewModel.onVideoImageBlockFeedPlay(video, index + 2)
                    onOpenVideoListener(video)
                }
            }

            SkeletonVideosBtnAll(
                Modifier.clickable {
                    verticalTabletSkeletonAction(onShowOtherVideosListener, section)
                },
                false
            )
        }
    }
}
