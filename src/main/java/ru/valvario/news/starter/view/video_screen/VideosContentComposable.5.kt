package ru.valvario.news.starter.view.video_screen

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.core.resources.theme.rbcDimens
import ru.valvario.news.starter.model.video.VideoModel
import ru.valvario.news.starter.utils.RBCUtils

/**
 * End padding for a horizontal list of items, so the last item can scroll to the start edge with
 * some space left after it. For example, a 360dp screen and 264dp items give 360 - (264 + 50) + 12
 * = 58dp. If screenWidth is less than itemWidth + 38dp the result is negative, which PaddingValues
 * rejects with IllegalArgumentException.
 */
fun getContentPadding(itemWidth: Dp, screenWidth: Dp): PaddingValues {
    return PaddingValues(start = 0.dp, end = screenWidth - (itemWidth + 50.dp) + 12.dp)
}

@Composable
fun TitleRow(
    modifier: Modifier = Modifier,
    titleResource: String,
    @StringRes actionTextRes: Int,
    actionArg: String = "",
    showAction: Boolean = true,
    onActionClick: (String) -> Unit = {}
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = titleResource,
            modifier = Modifier.align(Alignment.Bottom),
            color = MaterialTheme.rbcColors.textPrimary,
            style = Type.headlineTitle4
        )

        if (showAction) {
            // Keyed on both the callback and its argument, so the click lambda is only rebuilt
            // when one of them changes, not on every recomposition.
            val onClick = remember(onActionClick, actionArg) { { onActionClick(actionArg) } }
            Text(
                text = stringResource(id = actionTextRes),
                modifier = Modifier
                    .align(Alignment.Bottom)
                    .offset(y = (-3).dp)
                    .clickable(onClick = onClick),
                color = MaterialTheme.rbcColors.rbcMain,
                style = Type.body3
            )
        }
    }

}

@Composable
fun VideosHorizontalItem(
    video: VideoModel,
    onOpenVideoListener: (video: VideoModel) -> Unit,
    isLast: Boolean,
    modifier: Modifier = Modifier
) {

    Column(
        modifier = modifier
            .height(255.dp)
            .padding(end = if (!isLast) MaterialTheme.rbcDimens.secondaryAltPadding else 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Prefers the video's own cover, then the first category image, then an empty string when
        // neither is set.
        val cover = video.cover ?: video.categoryImage?.values?.firstOrNull() ?: ""

        // The fixed 255dp height must hold the 148dp image, the duration, up to three title lines
        // and the topic row.
        Column(
            modifier = modifier
                .width(264.dp)
                .height(255.dp)
                .clickable { onOpenVideoListener(video) },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VideosImageBlock(
                modifier = Modifier
                    .width(264.dp)
                    .height(148.dp)
                    .clip(RoundedCornerShape(4.dp)),
                cover
            )

            TimeViewBlock(
                modifier = Modifier.align(Alignment.End),
                time = RBCUtils.formatDuration(video.duration),
                flag = false
            )

            Text(
                text = video.title,
                color = MaterialTheme.rbcColors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = Type.body1
            )

            VideosTopicItem(
                topic = video.category ?: "",
                date = RBCUtils.getRbcDateFormat(video.timestamp),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 3.dp)
            )
        }
    }
}
