package ru.valvario.news.starter.view.video_screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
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
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import ru.valvario.core.resources.theme.Phone
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.paddingPrimaryEnd
import ru.valvario.core.resources.theme.paddingPrimaryStartEnd
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.core.resources.theme.rbcDimens
import ru.valvario.news.starter.R
import ru.valvario.news.starter.model.video.VideoModel
import ru.valvario.news.starter.utils.RBCUtils
import ru.valvario.news.starter.view.tv.HorizontalSection
import ru.valvario.news.starter.view.tv.VideosType

@Composable
fun VideosVerticalItem(
    video: VideoModel,
    onOpenVideoListener: (VideoModel) -> Unit
) {
    // Padding comes after clickable, so the top padding is still part of the tap area.
    Row(modifier = Modifier
        .fillMaxWidth()
        .height(Phone.verticalItemHeight)
        .clickable {
            onOpenVideoListener(video)
        }
        .padding(top = MaterialTheme.rbcDimens.secondaryPadding)
    ) {
        //картинка со временем снизу
        Column {
            // The image URL falls back from the cover to the first category image value, then to
            // an empty string.
            VideosImageBlock(
                modifier = Modifier
                    .paddingPrimaryStartEnd()
                    .size(72.dp)
                    .clip(RoundedCornerShape(8.dp)),
                imageUrl = video.cover ?: video.categoryImage?.values?.first() ?: ""
            )
            //время
            TimeViewBlock(
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(end = MaterialTheme.rbcDimens.primaryPadding),
                time = RBCUtils.formatDuration(video.duration),
                highlighted = false
            )
        }

        //заголовок и категория
        Column(modifier = Modifier
            .paddingPrimaryEnd()
            .weight(1f)) {
            //заголовок
            Text(
                text = video.title,
                color = MaterialTheme.rbcColors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = Type.body3
            )
            //категория (не всегда)
            VideosTopicItem(
                category = video.category ?: "",
                date = RBCUtils.getRbcDateFormat(video.timestamp),
                modifier = Modifier.padding(top = 4.dp))
        }
    }
}


@Composable
private fun VideosImageBlock(
    modifier: Modifier? = Modifier,
    imageUrl: String,
    onClick: (() -> Unit)? = null
) {
    // A null modifier is treated as an empty Modifier.
    val baseModifier = modifier ?: Modifier
    val cover = R.drawable.cover
    val context = LocalContext.current
    // The cover drawable is shown while loading, when loading fails and when the data is null, so
    // the slot never stays blank.
    val image = rememberAsyncImagePainter(
        ImageRequest.Builder(context)
            .data(imageUrl)
            .placeholder(cover)
            .error(cover)
            .fallback(cover)
            .build()
    )
    // Click handling is added only when a handler is given, so non-clickable images get no click
    // semantics or ripple.
    val modifiers = if(onClick == null)baseModifier else baseModifier.clickable { onClick() }
    Image(
        image,
        contentDescription = "imageBlock",
        modifier = modifiers,
        contentScale = ContentScale.Crop
    )
}

/**
 * Returns a string resource id. Sections without their own title, such as ALL, map to the "all"
 * string.
 */
fun getSectionTitle(section: HorizontalSection): Int{
    return when(section){
        HorizontalSection.POPULAR -> R.string.popular_now
        HorizontalSection.LAST -> R.string.last_videos
        HorizontalSection.OTHER -> R.string.other_videos
        else -> R.string.all
    }
}

/**
 * The screen has a fixed five-row layout: live at 0, two horizontal sections at 1 and 2,
 * categories at 3 and vertical videos at 4. Any other position throws.
 */
fun getItemViewType(isSkeleton: Boolean, position:Int):Int{
    return if(isSkeleton){
        when(position){
            0 -> VideosType.SKELETON_LIVE.type
            1,2 -> VideosType.SKELETON_HORIZONTAL_VIDEOS.type
            3 -> VideosType.SKELETON_CATEGORIES.type
            4 -> VideosType.SKELETON_VERTICAL_VIDEOS.type
            else -> throw RuntimeException("Unknown type for position: $position")
        }
    } else{
        when(position){
            0 -> VideosType.LIVE.type
            1,2 -> VideosType.HORIZONTAL_VIDEOS.type
            3 -> VideosType.CATEGORIES.type
            4 -> VideosType.VERTICAL_VIDEOS.type
            else -> throw RuntimeException("Unknown type for position: $position")
        }
    }
}

/**
 * Indexes 1 and 2 match the horizontal rows in getItemViewType; every other index gets the "all"
 * title.
 */
fun getHorizontalVideoType(index: Int):Int{
    return when(index){
        1 -> getSectionTitle(HorizontalSection.POPULAR)
        2 -> getSectionTitle(HorizontalSection.LAST)
        else -> getSectionTitle(HorizontalSection.ALL)
    }
}
