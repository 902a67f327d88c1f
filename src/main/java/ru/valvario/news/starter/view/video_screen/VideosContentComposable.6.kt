package ru.valvario.news.starter.view.video_screen

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.util.Locale
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.core.resources.theme.rbcDimens
import ru.valvario.news.starter.R
import ru.valvario.news.starter.model.video.TvCategory
import ru.valvario.news.starter.utils.isTablet

@Composable
private fun TimeViewBlock(modifier: Modifier = Modifier, text: String, showAnim: Boolean = true) {
    Box(
        modifier
            .width(if (showAnim) 44.dp else 36.dp)
            .height(16.dp)
            .offset(x = (-8).dp, y = (-24).dp)
            .background(MaterialTheme.rbcColors.backgroundLive, RoundedCornerShape(4.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        if (showAnim) {
            // Live indicator dot
            val dangerPrimary = MaterialTheme.rbcColors.dangerPrimary
            // The start padding is taken out of the 8dp box, so the circle is drawn smaller than
            // 8dp and inset from the edge.
            Canvas(
                modifier = Modifier
                    .size(8.dp)
                    .align(Alignment.CenterStart)
                    .padding(start = MaterialTheme.rbcDimens.primarySmallPadding),
                onDraw = {
                    drawCircle(
                        color = dangerPrimary
                    )
                }
            )
        }
        // Locale.ROOT keeps the uppercasing the same whatever the device locale is.
        Text(
            text = text.uppercase(Locale.ROOT),
            modifier = Modifier
                .align(Alignment.Center)
                .padding(
                    start = if (showAnim) MaterialTheme.rbcDimens.primarySmallPadding else 0.dp,
                    bottom = 2.dp
                ),
            color = MaterialTheme.rbcColors.textFixedAltPrimary,
            style = Type.overline2
        )
    }
}

@Composable
private fun VideosTopicItem(topic: String, date: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(text = topic, color = MaterialTheme.rbcColors.textTertiary, style = Type.caption2)
        Text(
            text = stringResource(id = R.string.dot),
            modifier = Modifier.padding(
                start = MaterialTheme.rbcDimens.primarySmallPadding,
                end = MaterialTheme.rbcDimens.primarySmallPadding
            ),
            color = MaterialTheme.rbcColors.textTertiary,
            style = Type.caption2
        )
        Text(text = date, color = MaterialTheme.rbcColors.textTertiary, style = Type.caption2)
    }
}

@Composable
private fun VideosCategoriesItem(
    category: TvCategory,
    position: Int,
    isLast: Boolean,
    onVideoOpen: (String?, String?, String?, Int?) -> Unit
) {
    val context = LocalContext.current
    // The paddings come after the fixed size, so they shrink the image inside that size. The clip
    // comes after them, so the corners round the image itself. The first item has no start gap and
    // the last has no end gap. Neighbours each add tertiaryPadding, so the gap between them is
    // twice that.
    VideosImageBlock(
        Modifier
            .then(
                if (context.isTablet()) Modifier
                    .width(176.dp)
                    .height(100.dp)
                else Modifier
                    .width(160.dp)
                    .height(90.dp)
            )
            .padding(top = MaterialTheme.rbcDimens.primaryPadding)
            .padding(
                start = if (position > 0) MaterialTheme.rbcDimens.tertiaryPadding else 0.dp,
                end = if (!isLast) MaterialTheme.rbcDimens.tertiaryPadding else 0.dp
            )
            .clip(RoundedCornerShape(4.dp)),
        category.cover
    ) {
        onVideoOpen(category.id, category.title, category.nick, position)
    }
}
