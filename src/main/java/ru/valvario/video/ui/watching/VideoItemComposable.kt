/*
 * Draws one row of a video list: an 80 dp rounded cover with a duration badge on the left, and on
 * the right the title above a wrapping line of category, a dot and the publish time.
 * VideoItemComposable reads every shown value from the VideoModel it is given and only reports
 * taps through clickAction. It keeps no state of its own beyond a remembered click lambda. The
 * private preview builds a sample model and passes it in.
 */
package ru.valvario.video.ui.watching

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder
import kotlin.collections.emptyMap
import kotlin.time.DurationUnit
import kotlin.time.Instant
import kotlin.time.toDuration
import ru.valvario.core.resources.R
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.rbcColors
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import ru.valvario.core.time.format
import ru.valvario.uikit.color.colors
import ru.valvario.video.api.domain.model.VideoModel
import ru.valvario.video.api.domain.model.cover

/**
 * Renders a VideoModel and calls clickAction when the row is tapped. The wrapper lambda is
 * remembered with clickAction as its key, so it is rebuilt only when a different clickAction
 * arrives.
 */
@Composable
fun VideoItemComposable(
    videoModel: VideoModel,
    clickAction: () -> Unit
) { val onClick = remember(clickAction) { { clickAction() } }
    // clickable comes before padding in the chain, so the 12.5 dp top and bottom padding is part
    // of the tappable area. fillMaxWidth makes the whole row width respond to taps, not just the
    // drawn content.
    androidx.compose.foundation.layout.Row(
        modifier = androidx.compose.ui.Modifier
            .fillMaxWidth()
            .then(
                Modifier
                    .clickable(
                        onClick = onClick
                    )
                    .wrapContentSize(
                        align = Alignment.Center)
            )
            .padding(
                start = 0.dp,
                top = 12.5.dp,
                end = 0.dp,
                bottom = 12.5.dp),
        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) { androidx.compose.foundation.layout.Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top
    ) {
        // The cover image and the badge share this fixed 80 dp box. The badge is drawn after the
        // image, so it sits on top of it.
        Box(modifier = Modifier.size(80.dp), contentAlignment = Alignment.TopStart) {
            // The square cover is requested at the dimension's dp value, truncated to an Int. For
            // example, 80.6 dp becomes 80. That number, not a pixel count, is what squareCover
            // receives.
            val squareCoverUrl = videoModel.squareCover(dimensionResource(id = ru.valvario.video.R.dimen.video_small_square_size).value.toInt()).cover()
            // The ImageRequest builder needs an Android Context. It is read from the composition
            // here.
            val context = androidx.compose.ui.platform.LocalContext.current
            // The URL is used as the data and as both the disk and memory cache keys. One
            // placeholder drawable covers loading, a null model and a failed load.
            val imageRequest = coil3.request.ImageRequest.Builder(context)
                .data(squareCoverUrl)
                .placeholder(R.drawable.placeholder)
                .fallback(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .diskCacheKey(squareCoverUrl)
                .memoryCacheKey(squareCoverUrl)
                .build()
            // Crop fills the 80 dp square without distortion. The 12 dp corner clip is applied
            // after fillMaxSize, so it rounds the full square.
            androidx.compose.foundation.Image(
                painter = coil3.compose.rememberAsyncImagePainter(model = imageRequest),
                contentDescription = "image",
                contentScale = androidx.compose.ui.layout.ContentScale.Crop,
                modifier = androidx.compose.ui.Modifier
                    .fillMaxSize()
                    .then(Modifier.clip(androidx.compose.foundation.shape.RoundedCornerShape(12.dp)))
            )
            // This outer row only positions the badge. It sits 8 dp in from the bottom and right
            // edges of the cover.
            androidx.compose.foundation.layout.Row(
                modifier = androidx.compose.ui.Modifier
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = 8.dp,
                        bottom = 8.dp,
                    ).align(alignment = Alignment.BottomEnd),
                horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The clip comes before the background, so the fill gets the 4 dp rounded corners.
                // The padding comes last, so it stays inside the coloured pill.
                androidx.compose.foundation.layout.Row(
                    modifier = androidx.compose.ui.Modifier
                        .clip(androidx.compose.foundation.shape.RoundedCornerShape(4.dp))
                        .then(
                            Modifier.background(
                                colors.fillFixedTertiary
                            )
                        )
                        .padding(
                            start = 4.dp,
                            top = 2.dp,
                            end = 4.dp,
                            bottom = 2.dp,
                        ),
                    horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The duration text is fixed white at 10 sp. It does not follow the theme,
                    // because it always sits on the badge fill.
                    Text(
                        text = videoModel.duration.format(),
                        modifier = androidx.compose.ui.Modifier.padding(
                            start = 1.dp,
                        ),
                        color = Color.White,
                        fontSize = 10.sp
                    )
                }
            }
        }
    }
        // This is the second child of the outer Row. fillMaxWidth lets it take whatever width the
        // 80 dp cover column leaves.
        androidx.compose.foundation.layout.Column(
            modifier = androidx.compose.ui.Modifier
                .fillMaxWidth(),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top
        ) {
            // The start padding from base_space_new is the only gap between the cover and the text
            // column.
            Text(
                text = videoModel.title,
                modifier = androidx.compose.ui.Modifier.padding(
                    start = dimensionResource(R.dimen.base_space_new),
                    top = 0.dp,
                    end = 0.dp,
                    bottom = 0.dp,
                ),
                color = MaterialTheme.rbcColors.textPrimary,
                style = Type.body3
            )
            // FlowRow moves a child onto a new line when the remaining width runs out, so a long
            // category can push the time below it.
            com.google.accompanist.flowlayout.FlowRow(
                modifier = androidx.compose.ui.Modifier
                    .wrapContentWidth()
                    .padding(
                        start = dimensionResource(R.dimen.base_space_new),
                        top = 4.dp,
                        end = 0.dp,
                        bottom = 0.dp,
                    )
            ) {
                // A null category shows as an empty string, but the dot separator after it is
                // still drawn.
                Text(
                    text = videoModel.category ?: "",
                    color = MaterialTheme.rbcColors.textTertiary,
                    style = Type.caption2
                )
                // The separator is always shown, even when one or both of its neighbours is empty.
                Text(
                    text = "·",
                    modifier = androidx.compose.ui.Modifier.padding(
                        start = 4.dp,
                        top = 0.dp,
                        end = 4.dp,
                        bottom = 0.dp,
                    ),
                    color = MaterialTheme.rbcColors.textTertiary,
                    style = Type.caption2
                )
                // The timestamp is converted to the device's current time zone before formatting,
                // so the same video can show a different time on different devices. A null
                // timestamp gives empty text.
                Text(
                    text = videoModel.timestamp?.toLocalDateTime(TimeZone.currentSystemDefault())?.format().orEmpty(),
                    color = MaterialTheme.rbcColors.textTertiary,
                    style = Type.caption2
                )
            }
        }
    }
}


/**
 * This preview is only for the IDE. It shows the item with fixed sample data and a no-op click.
 */
@Preview
@Composable
private fun VideoItemComposablePreview(){
    // cover is null, so the preview cover comes from whatever squareCover and cover() return for a
    // model without a cover. Integer division cuts the current time to whole seconds; for example,
    // 12_345 ms becomes 12 s.
    val previewVideo = VideoModel(
        id = "2d2",
        rbcmetrId = null,
        title = "Title Long Video Title many lines",
        cover = null,
        duration = 23.toDuration(DurationUnit.SECONDS),
        type = "Video",
        category = "Video",
        categoryId = null,
        videoResMap = emptyMap(),
        timestamp = Instant.fromEpochSeconds(System.currentTimeMillis() / 1_000),
        categoryImage = null,
        frontUrl = "",
        images = emptyMap()
    )

    // An empty lambda is passed, so taps in the preview do nothing.
    VideoItemComposable(
        videoModel = previewVideo,
        clickAction = {}
    )
}
