package ru.valvario.video.ui.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import ru.valvario.core.resources.theme.Phone
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.paddingPrimaryEnd
import ru.valvario.core.resources.theme.paddingPrimaryStartEnd
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.core.resources.theme.rbcDimens
import ru.valvario.time.format
import ru.valvario.time.secondsToCurrentTimeZoneDateTime
import ru.valvario.video.R
import ru.valvario.video.api.domain.model.HorizontalSection
import ru.valvario.video.api.domain.model.VideoModel
import ru.valvario.video.api.domain.model.VideosType
import ru.valvario.core.resources.R as CoreR

@Composable
fun VideosVerticalItem(
    video: VideoModel,
    onOpenVideoListener: (VideoModel) -> Unit
) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(Phone.verticalItemHeight)
            .clickable {
                // The click handler sits before the top padding, so the padded strip above the
                // content also opens the video.
                onOpenVideoListener.invoke(video)
            }
            .padding(top = MaterialTheme.rbcDimens.secondaryPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            // Uses the video's own cover, then the first entry of the category image map, then an
            // empty string. Ordering within that map decides which category image wins.
            val cover = video.cover ?: video.categoryImage?.values?.firstOrNull() ?: ""
            VideosImageBlock(
                modifier = Modifier
                    .paddingPrimaryStartEnd()
                    .size(72.dp)
                    .clip(RoundedCornerShape(8.dp)),
                imageUrl = cover
            )

            TimeViewBlock(
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(end = MaterialTheme.rbcDimens.primaryPadding),
                time = format(video.duration.toDuration(DurationUnit.SECONDS)),
                false
            )
        }

        // Weight 1 gives the text column all width left after the fixed 72 dp image column.
        Column(
            modifier = Modifier
                .paddingPrimaryEnd()
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = video.title,
                color = MaterialTheme.rbcColors.textPrimary,
                maxLines = 3,
                overflow = TextOverflow.Ellipsis,
                style = Type.body3
            )

            // Timestamp is in seconds and is shown in the device's current time zone.
            VideosTopicItem(
                video.category ?: "",
                format(video.timestamp.secondsToCurrentTimeZoneDateTime()),
                Modifier.padding(top = 4.dp)
            )
        }
    }
}

@Composable
private fun VideosImageBlock(
    modifier: Modifier? = Modifier,
    imageUrl: String,
    onClick: (() -> Unit)? = null
) {
    val baseModifier = modifier ?: Modifier

    val context = LocalContext.current
    // One drawable serves as placeholder, error and fallback image, so loading, failed and
    // null-data states all show the same cover.
    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(context)

            .data(imageUrl)
            .placeholder(CoreR.drawable.cover)
            .error(CoreR.drawable.cover).fallback(CoreR.drawable.cover).build()
    )

    // Click handling is added only when a callback is given; otherwise the image has no click
    // behaviour.
    val clickableModifier = onClick?.let {
        baseModifier.clickable { onClick() }
    } ?: baseModifier

    Image(
        painter = painter,
        contentDescription = "imageBlock",
        modifier = clickableModifier,
        contentScale = ContentScale.Crop
    )
}

/**
 * Any section other than Popular, Last and Other maps to the generic "all" title.
 */
fun getSectionTitle(section: HorizontalSection): Int {
    return when (section) {
        HorizontalSection.Popular -> R.string.popular_now
        HorizontalSection.Last -> R.string.last_videos
        HorizontalSection.Other -> R.string.other_videos
        else -> R.string.all
    }
}

/**
 * The screen has a fixed five-slot layout, with positions 0 to 4 and slots 1 and 2 both horizontal
 * rows. Any other position throws, in skeleton mode as well.
 */
fun getItemViewType(isSkeleton: Boolean, position: Int): Int {
    if (isSkeleton) {
        return when (position) {
            0 -> VideosType.SkeletonLive.type
            1, 2 -> VideosType.SkeletonHorizontalVideos.type
            3 -> VideosType.SkeletonCategories.type
            4 -> VideosType.SkeletonVerticalVideos.type
            else -> throw RuntimeException("Unknown type for position: $position")
        }
    } else {
        return when (position) {
            0 -> VideosType.Live.type
            1, 2 -> VideosType.HorizontalVideos.type
            3 -> VideosType.Categories.type
            4 -> VideosType.VerticalVideos.type
            else -> throw RuntimeException("Unknown type for position: $position")
        }
    }
}

/**
 * Returns a string resource id. Index 1 and 2 match the two horizontal slots of getItemViewType,
 * and every other index gets the title for All.
 */
fun getHorizontalVideoType(index: Int): Int {
    return when (index) {
        1 -> getSectionTitle(HorizontalSection.Popular)
        2 -> getSectionTitle(HorizontalSection.Last)
        else -> getSectionTitle(HorizontalSection.All)
    }
}
