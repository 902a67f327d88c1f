package ru.valvario.news.starter.view.video_screen.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.valvario.news.starter.common.RBCUtils
import ru.valvario.news.starter.model.video.TvCategory
import ru.valvario.news.starter.model.video.VideoModel
import ru.valvario.news.starter.theme.Phone
import ru.valvario.news.starter.theme.Type
import ru.valvario.news.starter.theme.paddingPrimaryEnd
import ru.valvario.news.starter.theme.paddingPrimaryStartEnd
import ru.valvario.news.starter.theme.rbcColors
import ru.valvario.news.starter.theme.rbcDimens
import ru.valvario.news.starter.utils.isTablet

@Composable
private fun VideosCategoriesItem(
    category: TvCategory,
    position: Int,
    isLast: Boolean,
    openCategoryListener: (String, String, String, Int) -> Unit
) {
    // Tablets get a larger tile (176x100 versus 160x90 on phones); both keep roughly a 16:9 ratio.
    val modifier = (if (LocalContext.current.isTablet()) {
        Modifier
            .width(176.dp)
            .height(100.dp)
    } else {
        Modifier
            .width(160.dp)
            .height(90.dp)
    })
        .padding(top = MaterialTheme.rbcDimens.primaryPadding)
    // Only the first item drops its start gap and only the last drops its end gap, so neighbours
    // sit one tertiary padding apart and the row's outer edges stay flush.
    val startPadding = if (position > 0)
        MaterialTheme.rbcDimens.tertiaryPadding else 0.dp
    val endPadding = if (!isLast)
        MaterialTheme.rbcDimens.tertiaryPadding else 0.dp
    VideosImageBlock(
        modifier
            .padding(start = startPadding, end = endPadding)
            .clip(RoundedCornerShape(4.dp)),
        category.cover
    ) {
        // The category id, title and nick are passed with the item's position, so the listener
        // receives where in the row the tap happened.
        openCategoryListener.invoke(
            category.id,
            category.title,
            category.nick,
            position
        )
    }
}

@Composable
fun VideosVerticalItem(video: VideoModel, onOpenVideoListener: (VideoModel) -> Unit) {
    // The click is attached before the top padding, so the padded gap above the item still counts
    // as part of its tap area.
    val modifier = Modifier
        .fillMaxWidth()
        .height(Phone.verticalItemHeight)
        .clickable { onOpenVideoListener.invoke(video) }
        .padding(top = MaterialTheme.rbcDimens.secondaryPadding)
    Row(modifier, Arrangement.Start, Alignment.Top) {
        Column {
            // Fall back to the first category image when the video has no own cover
            val cover: String = video.cover ?: video.categoryImage?.values?.firstOrNull() ?: ""
            VideosImageBlock(
                Modifier
                    .paddingPrimaryStartEnd()
                    .size(72.dp)
                    .clip(RoundedCornerShape(8.dp)),
                cover
            )
            TimeViewBlock(
                Modifier
                    .align(Alignment.End)
                    .padding(end = MaterialTheme.rbcDimens.primaryPadding),
                RBCUtils.formatDuration(video.duration),
                false
            )
        }
        // The weight lets the text column take all width left after the fixed 72dp thumbnail.
        Column(Modifier.paddingPrimaryEnd().weight(1f)) {
            Text(
                text = video.title,
                modifier = Modifier.offset(y = (-5).dp),
                color = MaterialTheme.rbcColors.textPrimary,
                style = Type.body3,
                maxLines = 3,
                overflow = TextOverflow.Ellipsis
            )
            // A null category becomes an empty string rather than the text "null".
            val category = if (video.category == null) "" else "${video.category}"

            VideosTopicItem(
                category,
                RBCUtils.getRbcDateFormat(video.timestamp),
                Modifier
                    .offset(y = (-2).dp)
            )
        }
    }
}
