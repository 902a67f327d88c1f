package ru.valvario.video.ui.main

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
import androidx.compose.ui.unit.dp
import java.util.Locale
import ru.valvario.core.components.isTablet
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.core.resources.theme.rbcDimens
import ru.valvario.video.api.domain.model.TvCategory

@Composable
private fun TimeViewBlock(
    modifier: Modifier = Modifier,
    time: String,
    isLive: Boolean = true,
) {

    // The live badge is wider to make room for the dot.
    val width = if (isLive) 44.dp else 36.dp

    Box(
        modifier = modifier
            .width(width)
            .height(16.dp)
            .offset(x = -8.dp, y = -24.dp)
            .background(
                color = MaterialTheme.rbcColors.backgroundLive,
                shape = RoundedCornerShape(4.dp)
            )
    ) {

        if (isLive) {

            // The colour is read here, during composition, because onDraw runs later in the draw
            // phase.
            val value = MaterialTheme.rbcColors.dangerPrimary

            // Padding comes after size(8.dp), so the drawing area is narrower than 8dp. drawCircle
            // fits the smaller side, so the dot's diameter is 8dp minus primarySmallPadding.
            Canvas(
                modifier = Modifier
                    .size(8.dp)
                    .align(Alignment.CenterStart)
                    .padding(start = MaterialTheme.rbcDimens.primarySmallPadding),
                onDraw = {
                    drawCircle(value)
                }
            )
        }

        // Pushes the text right so it clears the dot.
        val padding = if (isLive) MaterialTheme.rbcDimens.primarySmallPadding else 0.dp

        Text(
            text = time.uppercase((Locale.ROOT)),
            modifier = Modifier
                .align(Alignment.Center)
                .padding(start = padding, bottom = 2.dp),
            color = MaterialTheme.rbcColors.textFixedAltPrimary,
            style = Type.overline2
        )
    }
}

@Composable
private fun VideosTopicItem(
    topicId: String,
    topicLabel: String,
    modifier: Modifier = Modifier,
) {

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        Text(
            text = topicId,
            color = MaterialTheme.rbcColors.textTertiary,
            style = Type.caption2
        )
        Text(
            text = "·",
            modifier = Modifier.padding(
                start = MaterialTheme.rbcDimens.primarySmallPadding,
                end = MaterialTheme.rbcDimens.primarySmallPadding
            ),
            color = MaterialTheme.rbcColors.textTertiary,
            style = Type.caption2
        )
        Text(
            text = topicLabel,
            color = MaterialTheme.rbcColors.textTertiary,
            style = Type.caption2
        )

    }
}

@Composable
private fun VideosCategoriesItem(
    tvCategory: TvCategory,
    position: Int,
    isLastCategory: Boolean,
    onClick: (id: String, title: String, nick: String, pos: Int) -> Unit,
) {
    // Padding is applied after the fixed size, so it eats into the 160×90 (176×100 on tablet) box
    // and shrinks the image rather than growing the item.
    val size = if (isTablet()) Modifier.width(176.dp)
        .height(100.dp) else Modifier.width(160.dp)
        .height(90.dp)
    val modifier = size.padding(top = MaterialTheme.rbcDimens.primaryPadding)

    // The first item gets no start inset and the last no end inset. Neighbours each add
    // tertiaryPadding, so the gap between two items is twice that value.
    val startPadding = if (position > 0) MaterialTheme.rbcDimens.tertiaryPadding
    else 0.dp

    val endPadding = if (isLastCategory) 0.dp
    else MaterialTheme.rbcDimens.tertiaryPadding

    VideosImageBlock(
        modifier = modifier
            .padding(start = startPadding, end = endPadding)
            .clip(RoundedCornerShape(4.dp)),
        url = tvCategory.cover,
        onClick = {
            onClick(
                tvCategory.id, tvCategory.title, tvCategory.nick, position
            )
        },
    )
}
