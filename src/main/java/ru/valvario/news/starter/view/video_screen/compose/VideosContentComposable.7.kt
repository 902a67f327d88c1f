package ru.valvario.news.starter.view.video_screen.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.valvario.news.starter.common.RBCUtils
import ru.valvario.news.starter.model.video.VideoModel
import ru.valvario.news.starter.theme.Type
import ru.valvario.news.starter.theme.rbcColors
import ru.valvario.news.starter.theme.rbcDimens

@Composable
fun TitleRow(
    modifier: Modifier = Modifier,
    titleResource: String,
    @StringRes allResource: Int,
    after: String = "",
    allVisible: Boolean = true,
    allListener: (String) -> Unit = VideosContentComposableTitleRowClosure
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = titleResource,
            modifier = Modifier.align(Alignment.Bottom),
            color = MaterialTheme.rbcColors.textPrimary,
            style = Type.headlineTitle4
        )

        // When allVisible is false, only the title is drawn, and SpaceBetween leaves it at the
        // start.
        if (allVisible) {
            Text(
                text = stringResource(id = allResource),
                modifier = Modifier
                    .align(Alignment.Bottom)
                    .offset(y = (-3).dp)
                    .clickable {
                        // The click reports back the after value it was given. With the default,
                        // that is an empty string.
                        allListener(after)
                    },
                color = MaterialTheme.rbcColors.rbcMain,
                style = Type.body3,
            )
        }
    }
}

@Composable
fun VideosHorizontalItem(
    video: VideoModel,
    onOpenVideoListener: (VideoModel) -> Unit,
    lastPosition: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .height(255.dp)
            .padding(
                end = if (!lastPosition) MaterialTheme.rbcDimens.secondaryAltPadding else 0.dp
            )
    ) {
        // Prefers cover, then the first value of categoryImage; an empty string is used when both
        // are missing. first() throws if categoryImage is present but empty.
        val imageUrl = video.cover
            ?: video.categoryImage?.values?.first() ?: ""

        // The same modifier passed to the outer column is applied again here, so any size or
        // padding a caller supplies affects both columns.
        Column(
            modifier = modifier
                .width(264.dp)
                .height(255.dp)
                .clickable {
                    onOpenVideoListener(video)
                }) {
            VideosImageBlock(
                Modifier
                    .width(264.dp)
                    .height(148.dp)
                    .clip(RoundedCornerShape(4.dp)),
                imageUrl
            )

            TimeViewBlock(
                Modifier.align(Alignment.End),
                RBCUtils.formatDuration(video.duration),
                false
            )
            Text(
                text = video.title,
                color = MaterialTheme.rbcColors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = Type.body1
            )
            // A missing category is shown as an empty string rather than skipping the topic line.
            VideosTopicItem(
                video.category ?: "",
                RBCUtils.getRbcDateFormat(video.timestamp),
                Modifier
                    .fillMaxWidth()
                    .padding(top = 3.dp),
            )
        }
    }
}
