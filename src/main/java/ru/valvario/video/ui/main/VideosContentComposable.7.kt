package ru.valvario.video.ui.main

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
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.core.resources.theme.rbcDimens
import ru.valvario.time.format
import ru.valvario.time.secondsToCurrentTimeZoneDateTime
import ru.valvario.video.api.domain.model.VideoModel

@Composable
fun TitleRow(
    modifier: Modifier = Modifier,
    titleResource: String,
    @StringRes moreRes: Int,
    moreTag: String = "",
    hasMore: Boolean = true,
    onMoreClick: (String) -> Unit = {}
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = titleResource,
            color = MaterialTheme.rbcColors.textPrimary,
            style = Type.headlineTitle4,
            modifier = Modifier
                .align(Alignment.Bottom)
        )
        if (hasMore)
            Text(
                text = stringResource(moreRes),
                modifier = Modifier
                    .align(Alignment.Bottom)
                    .offset(y = (-3).dp)
                    .clickable { onMoreClick(moreTag) },
                color = MaterialTheme.rbcColors.rbcMain,
                style = Type.body3,
            )
    }
}

@Composable
fun VideosHorizontalItem(
    video: VideoModel,
    onOpenVideoListener: (VideoModel) -> Unit,
    fullHorizontal: Boolean,
    modifier: Modifier = Modifier,
) {
    val width = 264.dp
    // A full-width horizontal item gets no end padding.
    val padding = if (fullHorizontal) 0.dp else MaterialTheme.rbcDimens.secondaryAltPadding
    // Uses the explicit cover first, then the first category image, then an empty string. A
    // non-null categoryImage must hold at least one value, because first() throws on an empty
    // collection.
    val cover = video.cover ?: video.categoryImage?.values?.first() ?: ""
    Column(
        modifier = modifier
            .height(255.dp)
            .padding(end = padding),
    ) {
        Column(modifier = modifier
            .width(width)
            .height(255.dp)
            .clickable { onOpenVideoListener(video) }
        ) {
            VideosImageBlock(
                modifier = Modifier
                    .width(width)
                    .height(148.dp)
                    .clip(RoundedCornerShape(4.dp)),
                cover = cover,
            )
            TimeViewBlock(
                modifier = Modifier.align(Alignment.End),
                time = (video.duration.toDuration(DurationUnit.SECONDS)).format(),
                onTop = false
            )
        }
        Text(
            text = video.title,
            color = MaterialTheme.rbcColors.textPrimary,
            style = Type.body1,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
        )
        VideosTopicItem(
            category = video.category ?: "",
            date = secondsToCurrentTimeZoneDateTime(video.timestamp).format(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 3.dp)
        )
    }
}
