package ru.valvario.news.starter.view.video_screen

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
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.horizontalVertical
import ru.valvario.core.resources.theme.paddingPrimaryStart
import ru.valvario.core.resources.theme.paddingPrimaryStartEnd
import ru.valvario.core.resources.theme.paddingPrimaryTopStartEnd
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.news.starter.common.adapters.mainadapter.compose.SkeletonVideosBtnAll
import ru.valvario.news.starter.model.video.VideoModel
import ru.valvario.news.starter.utils.RBCUtils
import ru.valvario.news.starter.view.tv.VideosSection

@Composable
fun VideosVerticalTablet(
    viewModel: VideosViewModel,
    section: VideosSection,
    @StringRes titleRes: Int,
    count: Int,
    onShowOtherVideosListener: (String) -> Unit,
    onOpenVideoListener: (VideoModel) -> Unit,
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        TitleRow(
            Modifier.paddingPrimaryTopStartEnd().padding(bottom = 10.dp), stringResource(titleRes),
            count, section.after.orEmpty(), section.hasMode
        ) { onShowOtherVideosListener(section.getExtendedType()) }
        // The first video is shown large, the rest go into the grid below
        section.videos.firstOrNull()?.let { input ->
            Row(
                modifier = Modifier.horizontalVertical().fillMaxWidth()
                    .clickable {
                        // The cover has its own click handler, so this handler covers taps on the
                        // rest of the row.
                        viewModel.onVerticalTabletFeedPlay(input)
                        onOpenVideoListener.invoke(input)
                    },
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
            ) {
                // The cover column takes half the row, and the text column at line 71 fills what
                // is left.
                Column(
                    modifier = Modifier.fillMaxWidth(0.5f), verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    val width = 210.dp
                    // The width goes in as a dp value, so 210.dp requests 210, not a pixel count.
                    // A missing URL becomes an empty string.
                    val coverUrl = input.horizontalCover(width.value.toInt()).first.orEmpty()
                    VideosImageBlock(Modifier.fillMaxWidth().aspectRatio(1.7f), coverUrl) {
                        // The lead video reports position 1, which keeps its numbering continuous
                        // with the grid below.
                        viewModel.onVideoImageBlockFeedPlay(input, 1)
                        onOpenVideoListener.invoke(input)
                    }
                    TimeViewBlock(
                        Modifier.align(Alignment.End),
                        RBCUtils.formatDuration(input.duration),
                        false
                    )
                }
                Column(
                    modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = input.title, modifier = Modifier.paddingPrimaryStartEnd(),
                        color = MaterialTheme.rbcColors.textPrimary, style = Type.bodyMedium
                    )
                    VideosTopicItem(
                        input.category.orEmpty(),
                        RBCUtils.getRbcDateFormat(input.timestamp),
                        Modifier.paddingPrimaryStart()
                    )
                }
            }
        }
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            // The lead video is already shown above, so it is dropped here. With zero or one video
            // the grid gets an empty list.
            FiniteVideoGrid(section.videos.drop(1)) { video, index ->
                viewModel.onVideoImageBlockFeedPlay(video, index + 2)
                onOpenVideoListener.invoke(video)
            }
            SkeletonVideosBtnAll(
                Modifier.clickable {
                    // This opens the same extended list as the title row's action.
                    onShowOtherVideosListener(section.getExtendedType())
                },
                false
            )
        }
    }
}
