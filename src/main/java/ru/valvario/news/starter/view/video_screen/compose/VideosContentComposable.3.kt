package ru.valvario.news.starter.view.video_screen.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import ru.valvario.news.starter.R
import ru.valvario.news.starter.theme.RbcAppTheme
import ru.valvario.news.starter.theme.Type
import ru.valvario.news.starter.theme.horizontalVertical
import ru.valvario.news.starter.theme.paddingPrimaryStart
import ru.valvario.news.starter.theme.paddingPrimaryStartEnd
import ru.valvario.news.starter.theme.paddingPrimaryTop
import ru.valvario.news.starter.theme.rbcColors
import ru.valvario.news.starter.view.video_screen.LiveVideoData
import ru.valvario.news.starter.view.video_screen.TvVideoData
import ru.valvario.news.starter.view.video_screen.VideoData

@Composable
fun VideoScreenContent(
    data: List<VideoData>,
    dataTv: List<TvVideoData>,
    dataStream: LiveVideoData,
    onPlayListClickListener: (VideoData) -> Unit,
    onPlayTvListClickListener: (TvVideoData) -> Unit,
    onLiveClickListener: (LiveVideoData) -> Unit,
    onShareClickListener: (String?) -> Unit,
    onBannerClickListener: (String?, String?) -> Unit,
    modifier: Modifier
) {
    // The caller's modifier is applied here and again to the live header's Column, so any padding
    // or size it carries takes effect twice, once on the list and once on the header.
    LazyColumn(modifier = modifier.fillMaxWidth()) {
        item {
            Column(
                modifier = modifier
            ) {
                VideosLive(dataStream, onLiveClickListener)
            }
        }
        // Index is passed through to VideosItem; items keep no explicit key, so list position is
        // their identity and inserts shift state between rows.
        itemsIndexed(data) { index: Int, item: VideoData ->
            Column(
                modifier = Modifier.background(color = RbcAppTheme.colors.backgroundPrimary)
            ) {
                VideosItem(index, item = item, onPlayListClickListener, onShareClickListener)
            }
        }

        // The banner always sits between the main video list and the TV list, even when either
        // list is empty.
        item {
            SpecialProjectBannerBlock()
        }
        items(dataTv) { item ->
            Column(
                modifier = Modifier.background(color = RbcAppTheme.colors.backgroundPrimary)
            ) {
                VideosStreamItem(item, onPlayTvListClickListener)
            }
        }
    }
}

@Composable
private fun VideosTopicItem(
    title: String?,
    topic: String?,
    modifier: Modifier = Modifier
) {
    // Only title is rendered; topic is accepted but not shown. A null title yields an empty text
    // that still takes its top padding.
    Text(
        modifier = paddingPrimaryTop(modifier),
        fontSize = 13.sp,
        text = title.orEmpty(),
        color = RbcAppTheme.colors.textPrimarySecondary,
        style = Type.titleSmallHeavy,
    )
}

@Composable
private fun VideosImageBlock(
    modifier: Modifier = Modifier,
    imageLink: String?,
    onLiveClickListener: () -> Unit
) {
    Row {
        // The cover is drawn at 30% opacity so the play control layered after it stays readable; a
        // null link becomes an empty model.
        GlideImage(
            modifier = modifier,
            imageModel = {
                imageLink.orEmpty()
            },
            imageOptions = ImageOptions(
                contentDescription = null,
                alpha = 0.3F,
                contentScale = ContentScale.Crop
            ),
        )

        // The same modifier is reused, so the play block gets the image's width and 1.78 aspect
        // ratio and lines up over it.
        PlayBlock(modifier, onLiveClickListener)


    }
}

@Composable
private fun InfoBlock(
    modifier: Modifier,
    period: String?
) {
    // Background is applied before padding, so the 2dp-rounded fill also covers the dim_4 inset
    // around the text.
    Row(
        modifier = modifier
            .background(
                color = RbcAppTheme.colors.apolloSecondary,
                shape = RoundedCornerShape(2.dp)
            )
            .padding(
                start = RbcAppTheme.dimensions.dim_4,
                top = RbcAppTheme.dimensions.dim_4,
                end = RbcAppTheme.dimensions.dim_4,
                bottom = RbcAppTheme.dimensions.dim_4
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier,
            fontSize = 10.sp,
            text =  period.orEmpty(),
            color = RbcAppTheme.colors.backgroundPrimary,
            style = Type.labelSmallHeavy,
        )
    }
}

// Tablet live tile: cover with a live badge on the left half, current programme and topic beside it.
@Composable
fun VideosLiveTablet(
    data: LiveVideoData,
    onLiveClickListener: (LiveVideoData) -> Unit,
) {
    Row(
        modifier = horizontalVertical(Modifier.fillMaxWidth())
            .wrapContentHeight()
            .clickable { onLiveClickListener.invoke(data) },

        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Takes half the row width; the text column after it fills whatever is left, the other
        // half.
        Column(modifier = Modifier.fillMaxWidth(0.5f)) {

            // 1.78 is roughly 16:9, so a 400dp-wide half gives a cover about 225dp tall.
            VideosImageBlock(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.78f),
                imageLink = data.cover,
                onLiveClickListener = { onLiveClickListener.invoke(data) }
            )
            // Align End pins the live badge to the right edge of the cover column.
            TimeViewBlock(
                modifier = Modifier.align(Alignment.End),
                textTime = stringResource(R.string.title_text_live)
            )
        }
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(
                modifier = paddingPrimaryStartEnd(Modifier),
                text = data.playingNow,
                color = MaterialTheme.rbcColors.textPrimary,
                style = Type.bodyMedium,
            )
                // Both the title and the topic passed here come from fixed strings rather than
                // from data, so this line does not change with the stream.
                VideosTopicItem(
                    title = stringResource(R.string.title_text_live),
                    topic = stringResource(R.string.live_now),
                    modifier = paddingPrimaryStart(Modifier)
                )

        }
    }
}
