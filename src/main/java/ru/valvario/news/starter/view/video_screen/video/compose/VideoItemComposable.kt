/*
 * Renders one row of a video list: a square cover thumbnail with a duration badge in its
 * lower-right corner, and beside it the title above a wrapping line of category, divider and date.
 * The whole row is clickable and passes taps to the caller's lambda. The cover is loaded
 * asynchronously through Coil, and a placeholder drawable shows while loading, when the data is
 * null and when the load fails. A preview builds a sample model so the row can be rendered in the
 * IDE.
 */
package ru.valvario.news.starter.view.video_screen.video.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import com.google.accompanist.flowlayout.FlowRow

import ru.valvario.news.starter.R
import ru.valvario.news.starter.utils.RBCUtils
import ru.valvario.news.starter.common.cover
import ru.valvario.news.starter.model.video.VideoModel
import ru.valvario.core.resources.theme.Type
import ru.valvario.news.starter.theme.rbcColors

@Composable
fun VideoItemComposable(
    videoModel: VideoModel,
    clickAction: () -> Unit
) {
    // The clickable modifier comes before padding, so the 12.5dp vertical padding lies inside the
    // tappable area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { clickAction.invoke() }
            .wrapContentSize()
            .padding(vertical = 12.5.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Column {
            Box(
                modifier = Modifier.size(80.dp)
            ) {
                // The size argument is the dimension resource's dp number truncated to an Int, not
                // converted to pixels. The resulting URL string is used as the request data and as
                // both cache keys, so cached images are keyed by that exact string.
                val coverUrl = videoModel.squareCover(dimensionResource(R.dimen.video_small_square_size).value.toInt()).cover()
                val context = LocalContext.current
                // rememberAsyncImagePainter keeps the painter across recompositions and issues a
                // new request when the ImageRequest changes.
                val painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(context)
                        .data(coverUrl)
                        .placeholder(R.drawable.placeholder)
                        .fallback(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .diskCacheKey(coverUrl)
                        .memoryCacheKey(coverUrl)
                        .build()
                )

                // Crop scales the image to fill the 80dp box and trims the overflow. The clip then
                // rounds its corners to 12dp.
                Image(
                    painter = painter,
                    contentDescription = "image",
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(shape = RoundedCornerShape(12.dp)),
                    contentScale = ContentScale.Crop,
                )

                // The badge is placed at the bottom-end corner of the 80dp box, inset 8dp from the
                // right and bottom edges.
                Row(
                    modifier = Modifier
                        .padding(
                            end = 8.dp,
                            bottom = 8.dp,
                        )
                        .align(Alignment.BottomEnd),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Clipping comes before background, so the tertiary fill gets 4dp rounded
                    // corners. Padding comes last, so the text sits 4dp and 2dp inside that fill.
                    Row(
                        modifier = Modifier
                            .clip(shape = RoundedCornerShape(4.dp))
                            .background(color = MaterialTheme.rbcColors.fillFixedTertiary)
                            .padding(horizontal = 4.dp, vertical = 2.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The raw duration value goes straight to formatDuration. The preview
                        // passes 23.
                        Text(
                            text = RBCUtils.formatDuration(videoModel.duration),
                            modifier = Modifier.padding(start = 1.dp),
                            color = Color.White,
                            fontSize = dimensionResource(R.dimen.video_duration_text_size).value.sp,
                        )
                    }
                }
            }
        }

        // fillMaxWidth lets this column take all the width left after the thumbnail column.
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The offset draws the title 4dp higher without changing the space it takes up in the
            // column.
            Text(
                modifier = Modifier
                    .padding(start = dimensionResource(R.dimen.base_space_new))
                    .offset(y = -4.dp),
                text = videoModel.title,
                color = MaterialTheme.rbcColors.textPrimary,
                style = Type.body3,
            )

            // FlowRow moves the category, divider and date onto the next line when they do not fit
            // the width.
            FlowRow(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(start = dimensionResource(R.dimen.base_space_new)),
            ) {
                // A null category becomes an empty Text, so the divider and date still show.
                Text(
                    text = videoModel.category ?: "",
                    color = MaterialTheme.rbcColors.textTertiary,
                    style = Type.caption2,
                    )
                Text(
                    modifier = Modifier.padding(horizontal = 4.dp),
                    text = stringResource(R.string.news_category_time_divider),
                    color = MaterialTheme.rbcColors.textTertiary,
                    style = Type.caption2,
                )
                // The timestamp is passed unchanged. The preview supplies seconds, from
                // currentTimeMillis divided by 1000.
                Text(
                    text = RBCUtils.getRbcDateFormat(videoModel.timestamp),
                    color = MaterialTheme.rbcColors.textTertiary,
                    style = Type.caption2,
                )
            }
        }
    }
}

@Preview
@Composable
fun VideoItemComposablePreview() {
    // The sample model leaves category null, which exercises the empty-category path. The long
    // title shows how the title wraps.
    val videoModel = VideoModel(
        id = "2d2",
        title = "Title Long Video Title many lines",
        videoUrl = "", rbcmetrId = null, cover = "",
        duration = 23,
        categoryId = null,
        type = "Video",
        videoResMap = emptyMap(),
        categoryImage = null,
        timestamp = System.currentTimeMillis() / 1000,
        category = null,
        frontUrl = "",
        images = emptyMap(),
    )

    // A no-op click lambda is enough for a static preview.
    VideoItemComposable(videoModel, clickAction = {})
}
