package ru.valvario.video.ui.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.horizontalVertical
import ru.valvario.core.resources.theme.paddingPrimaryStart
import ru.valvario.core.resources.theme.paddingPrimaryStartEnd
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.core.resources.theme.rbcDimens
import ru.valvario.video.R
import ru.valvario.video.api.domain.model.LiveVideoData

// Live video block: cover, live label, the "now playing" text and the topic line.
@Composable
fun VideosLive(data: LiveVideoData, onLiveClickListener: (LiveVideoData) -> Unit) {
    // The whole block is one click target that passes the full data to the listener.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(onClick = { onLiveClickListener(data) }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The phone cover has a fixed height from the theme dimens rather than an aspect ratio, so
        // its shape changes with screen width.
        VideosImageBlock(
            modifier = Modifier
                .fillMaxWidth()
                .height(MaterialTheme.rbcDimens.primaryHeight),
            cover = data.cover
        )

        // Aligned to the column's end, so the live label sits at the right edge under the cover.
        TimeViewBlock(
            modifier = Modifier
                .align(Alignment.End),
            text = stringResource(id = R.string.title_text_live)
        )

        Text(
            modifier = Modifier
                .paddingPrimaryStartEnd(),
            text = data.playingNow,
            color = MaterialTheme.rbcColors.textPrimary,
            style = Type.body1Medium
        )

        VideosTopicItem(
            modifier = Modifier
                .paddingPrimaryStart(),
            title = stringResource(id = R.string.title_text_live),
            subtitle = stringResource(id = R.string.live_now)
        )
    }
}

// Tablet layout of the live block: cover on the left half, texts on the right.
@Composable
fun VideosLiveTablet(data: LiveVideoData, onLiveClickListener: (LiveVideoData) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalVertical()
            .wrapContentHeight()
            .clickable(onClick = { onLiveClickListener(data) }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // Takes half of the row's width. It must come first in the Row for the split to hold.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.5f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 1.78 is close to 16:9, so a 400dp-wide half gives a cover about 225dp tall. The
            // cover gets the same listener as the whole row, so taps on it report the same data.
            VideosImageBlock(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.78f),
                cover = data.cover,
                onClick = { onLiveClickListener(data) }
            )

            TimeViewBlock(
                modifier = Modifier
                    .align(Alignment.End),
                text = stringResource(id = R.string.title_text_live)
            )
        }

        // The Row measures unweighted children in order, so this fillMaxWidth takes only the width
        // left after the first column, roughly the other half.
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start

        ) {
            Text(
                modifier = Modifier
                    .paddingPrimaryStartEnd(),
                text = data.playingNow,
                color = MaterialTheme.rbcColors.textPrimary,
                style = Type.bodyMedium
            )

            VideosTopicItem(
                modifier = Modifier
                    .paddingPrimaryStart(),
                title = stringResource(id = R.string.title_text_live),
                subtitle = stringResource(id = R.string.live_now)
            )
        }
    }

}
