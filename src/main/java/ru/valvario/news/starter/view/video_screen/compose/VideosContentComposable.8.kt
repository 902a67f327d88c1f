package ru.valvario.news.starter.view.video_screen.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.util.Locale
import ru.valvario.news.starter.R
import ru.valvario.news.starter.theme.Type
import ru.valvario.news.starter.theme.rbcColors
import ru.valvario.news.starter.theme.rbcDimens

/**
 * Timestamp label with an optional live dot.
 */
@Composable
private fun TimeViewBlock(
    modifier: Modifier = Modifier,
    text: String,
    dotVisible: Boolean = true
) {
    val backgroundLive = MaterialTheme.rbcColors.backgroundLive
    // The box is 8dp wider when the dot shows, which matches the dot's 8dp size. The offset moves
    // it 8dp left and 24dp up from where the parent places it.
    Box(
        modifier = modifier
            .width(if (dotVisible) 44.dp else 36.dp)
            .height(16.dp)
            .offset(x = (-8).dp, y = (-24).dp)
            .background(
                color = backgroundLive,
                shape = RoundedCornerShape(4.dp)
            )
    ) {
        if (dotVisible) {
            // Read the colour here, because the Canvas draw lambda is not a composable scope and
            // cannot read MaterialTheme itself.
            val dangerPrimary = MaterialTheme.rbcColors.dangerPrimary
            // The start padding is applied inside the 8dp size, so the drawn circle fills only
            // what remains after the padding and is smaller than 8dp.
            Canvas(
                Modifier
                    .size(8.dp)
                    .align(Alignment.CenterStart)
                    .padding(start = MaterialTheme.rbcDimens.primarySmallPadding)
            ) {
                drawCircle(color = dangerPrimary)
            }
        }
        // With the dot visible, the start padding pushes the centred text right so it does not
        // overlap the dot.
        Text(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(
                    bottom = 2.dp,
                    start = if (dotVisible) {
                        MaterialTheme.rbcDimens.primarySmallPadding
                    } else 0.dp
                ),
            text = text.uppercase(Locale.ROOT),
            color = MaterialTheme.rbcColors.textFixedAltPrimary,
            style = Type.overline2
        )
    }
}

/**
 * All Videos Topic
 */
@Composable
private fun VideosTopicItem(
    first: String,
    second: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = first,
            color = MaterialTheme.rbcColors.textTertiary,
            style = Type.caption2,
        )
        // The separator gets equal padding on both sides so it sits midway between the two texts.
        Text(
            text = stringResource(id = R.string.dot),
            modifier = Modifier.padding(
                start = MaterialTheme.rbcDimens.primarySmallPadding,
                end = MaterialTheme.rbcDimens.primarySmallPadding
            ),
            color = MaterialTheme.rbcColors.textTertiary,
            style = Type.caption2,
        )
        Text(
            text = second,
            color = MaterialTheme.rbcColors.textTertiary,
            style = Type.caption2,
        )
    }
}
