package ru.valvario.news.starter.view.video_screen.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import ru.valvario.news.starter.R
import ru.valvario.news.starter.model.video.VideoModel
import ru.valvario.news.starter.theme.*
import ru.valvario.news.starter.utils.isTablet
import ru.valvario.news.starter.view.video_screen.HorizontalSection
import ru.valvario.news.starter.view.video_screen.LiveVideoData
import ru.valvario.news.starter.view.video_screen.TvCategories
import ru.valvario.news.starter.view.video_screen.VideosData
import ru.valvario.news.starter.view.video_screen.VideosSection
import ru.valvario.news.starter.view.video_screen.VideosType

@Composable
fun VideosItemContentComposable(
    index: Int,
    videosItem: VideosData,
    onLiveClickListener: (LiveVideoData) -> Unit,
    onShowAllChannelsListener: (String) -> Unit,
    onShowLastVideosListener: (String) -> Unit,
    onShowOtherVideosListener: (String) -> Unit,
    onShowPopularVideosListener: (String) -> Unit,
    onShowCategoryVideos: (String, String, String, Int) -> Unit,
    onOpenVideoListener: (VideoModel) -> Unit
) {
    val context = LocalContext.current
    val isTablet = context.isTablet()
    // The type comes from the position alone, not from the runtime class of videosItem, so the
    // casts below hold only while the list keeps this fixed order; a mismatched item throws
    // ClassCastException. isSkeleton is false here, so positions past 5 render as horizontal
    // sections.
    val videosItemType = getItemViewType(false, index)
    when (videosItemType) {
        VideosType.LIVE.type -> {
            if (isTablet) VideosLiveTablet(
                videosItem as LiveVideoData,
                onLiveClickListener
            )
            else VideosLive(
                videosItem as LiveVideoData,
                onLiveClickListener
            )
        }

        VideosType.HORIZONTAL_VIDEOS.type -> {
            VideosHorizontal(
                videosItem as VideosSection,
                index.getHorizontalVideoType(),
                getSectionTitle(HorizontalSection.ALL),
                onShowLastVideosListener,
                onShowPopularVideosListener,
                onOpenVideoListener
            )
        }

        VideosType.CATEGORIES.type -> {
            VideosCategories(
                videosItem as TvCategories,
                R.string.channels,
                getSectionTitle(HorizontalSection.ALL),
                onShowAllChannelsListener,
                onShowCategoryVideos
            )
        }

        VideosType.VERTICAL_VIDEOS.type -> {
            if (isTablet) VideosVerticalTablet(
                videosItem as VideosSection,
                getSectionTitle(HorizontalSection.OTHER),
                getSectionTitle(HorizontalSection.ALL),
                onShowOtherVideosListener,
                onOpenVideoListener
            )
            else VideosVertical(
                videosItem as VideosSection,
                getSectionTitle(HorizontalSection.OTHER),
                getSectionTitle(HorizontalSection.ALL),
                onShowOtherVideosListener,
                onOpenVideoListener
            )
        }

        else -> {}
    }
}



@Composable
fun VideosLive(data: LiveVideoData, onLiveClickListener: (LiveVideoData) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable { onLiveClickListener(data) }) {
        VideosImageBlock(modifier = Modifier
            .fillMaxWidth()
            .height(MaterialTheme.rbcDimens.primaryHeight), data.cover)
        val text = stringResource(R.string.title_text_live)
        // Aligned to the end of the column so the live chip sits under the right edge of the
        // cover.
        TimeViewBlock(
            modifier = Modifier.align(Alignment.End), text)
        Text(
            text = data.playingNow,
            style = Type.body1Medium,
            modifier = Modifier.paddingPrimaryStartEnd(),
            color = MaterialTheme.rbcColors.textPrimary)
        VideosTopicItem(stringResource(R.string.title_text_live), stringResource(R.string.live_now), modifier = Modifier.paddingPrimaryStart())
    }
}

@Composable
private fun TimeViewBlock(
    modifier: Modifier = Modifier,
    time: String,
    showTimeIcon: Boolean = true
) {
    // The order matters: padding sits outside the clip and background, so the padded area stays
    // transparent and only the inner chip is rounded.
    Box(
        modifier = modifier
            .paddingPrimary()
            .clip(RbcDimens().chipRadius)
            .background(RbcColors().dark3),
        contentAlignment = Alignment.CenterEnd
    ) {
        // Two padding modifiers stack, so the start inset is smallPadding plus mediumPadding while
        // the end inset is mediumPadding only.
        Row(
            Modifier
                .padding(start = RbcDimens().smallPadding)
                .padding(
                    vertical = RbcDimens().smallPadding,
                    horizontal = RbcDimens().mediumPadding
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (showTimeIcon) {
                Icon(
                    painter = painterResource(R.drawable.img_playing_icon),
                    modifier = Modifier.size(RbcDimens().smallIconSize),
                    tint = Color.Unspecified,
                    contentDescription = null
                )
            }
            // The start margin applies even when the icon is hidden, so the text stays slightly
            // inset.
            Text(
                modifier = Modifier.marginStart(RbcDimens().xsmallPadding),
                text = time,
                color = RbcColors().textPrimary,
                style = Type.subtitle2Regular
            )
        }
    }
}

@Composable
private fun VideosTopicItem(
    topicTitle: String,
    topicName: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 12.dp)
    ) {
        Text(
            style = Type.subtitle2Medium,
            color = RbcColors().textSecondary,
            text = topicTitle
        )
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = topicName,
            color = RbcColors().textPrimary,
            style = Type.body2Medium,
            overflow = TextOverflow.Ellipsis
        )
    }
}

@Composable
private fun VideosImageBlock(
    modifier: Modifier = Modifier,
    coverImageUrl: String,
    onShowVideoListener: () -> Unit = {}
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
            // FillWidth scales to the box width; a taller image is cropped by the fixed height
            // passed in, and a shorter one leaves empty space around it.
            AsyncImage(
                modifier = Modifier.fillMaxSize(),
                model = ImageRequest.Builder(LocalContext.current).crossfade(true)
                    .data(coverImageUrl).build(),
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
                alignment = Alignment.Center
            )
        // Only the play icon is clickable; the default listener does nothing, and in VideosLive
        // the whole column's click handler covers the tap instead.
        Icon(
            modifier = Modifier
                .size(RbcDimens().primaryIconSize)
                .clickable { onShowVideoListener() },
            painter= painterResource(R.drawable.ic_play_center),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }
}
/**
 * Returns a string resource id, not text; callers resolve it. OTHER maps to the "all videos" title
 * while ALL maps to the "show all" link label.
 */
fun getSectionTitle(section: HorizontalSection):Int{
    return when (section) {
        HorizontalSection.TOP -> R.string.top_videos
        HorizontalSection.RECOMMENDED -> R.string.recommend_videos
        HorizontalSection.TOP_TEN -> R.string.top_ten_videos
        HorizontalSection.OTHER -> R.string.all_videos
        HorizontalSection.ALL -> R.string.show_all
    }
}


// Maps a list position to the layout type of the section shown there
fun getItemViewType(isSkeleton: Boolean, position: Int): Int {
    return when (position) {
        0  -> VideosType.LIVE.type
        1  -> VideosType.HORIZONTAL_VIDEOS.type
        2  -> VideosType.HORIZONTAL_VIDEOS.type
        3  -> VideosType.HORIZONTAL_VIDEOS.type
        4  -> VideosType.CATEGORIES.type
        5  -> VideosType.VERTICAL_VIDEOS.type
        else ->  return if (isSkeleton) VideosType.SKELETON_LOADING.type else VideosType.HORIZONTAL_VIDEOS.type

}
}

fun Int.getHorizontalVideoType(): Int {
    return when (this) {
        1 -> HorizontalSection.TOP.type
        2 -> HorizontalSection.RECOMMENDED.type
        3 -> HorizontalSection.TOP_TEN.type
     else -> HorizontalSection.TOP.type}
}
