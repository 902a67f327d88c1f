/*
 * Renders one video entry in a list as a row. On the left is an 80 dp square thumbnail, loaded
 * asynchronously with Coil, with a duration badge pinned to its bottom-right corner. On the right
 * is the title, followed by a wrapping line of category, divider and formatted date. Tapping
 * anywhere on the row invokes the supplied lambda, and a preview renders a sample model with a
 * no-op click.
 */
package ru.valvario.news.starter.view.video_screen.video

import ru.valvario.news.starter.common.cover
import ru.valvario.uikit.color.colors
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.cover
import ru.valvario.news.starter.model.video.VideoModel
import ru.valvario.news.starter.utils.RBCUtils

@Composable
fun VideoItemComposable(
    videoModel: VideoModel,
    clickAction: () -> Unit
) {
    // Because clickable comes before padding, the 12.5 dp vertical padding lies inside the touch
    // area, so taps just above or below the thumbnail still fire clickAction.
    Row(
        Modifier
            .fillMaxWidth()
            .clickable(onClick = clickAction)
            .wrapContentSize()
            .padding(vertical = 12.5.dp)
    ) {
        Column(
        ) {
            Box(
                Modifier.size(80.dp)
            ) {
                // The dimension's .value is its dp number, not pixels, truncated to Int; for
                // example 80.5 dp would request size 80. The resulting cover string serves as the
                // request data and as both cache keys, so the same string maps to one disk entry
                // and one memory entry.
                val squareCover = videoModel.squareCover(dimensionResource(id = R.dimen.video_small_square_size).value.toInt()).cover()
                // Placeholder, fallback and error all use the same drawable, so a loading, null or
                // failed image look identical. Crop fills the square before the clip rounds its
                // corners.
                Image(
                    painter = rememberAsyncImagePainter(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(squareCover)
                            .placeholder(R.drawable.placeholder)
                            .fallback(R.drawable.placeholder)
                            .error(R.drawable.placeholder)
                            .diskCacheKey(squareCover)
                            .memoryCacheKey(squareCover)
                            .build()
                    ),
                    contentDescription = "image",
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(12.dp)),
                    contentScale = ContentScale.Crop
                )
                // This outer Row only positions the badge, aligning it to the Box's bottom-end
                // corner with an 8 dp inset.
                Row(
                    modifier = Modifier
                        .padding(end = 8.dp, bottom = 8.dp)
                        .align(Alignment.BottomEnd),
                ) {
                    // Clip precedes background so the fill gets rounded corners, and the padding
                    // after background sits inside the coloured badge.
                    Row(
                        modifier = Modifier
                            .clip(RoundedCornerShape(4.dp))
                            .background(colors.fillFixedTertiary)
                            .padding(
                                horizontal = 4.dp,
                                vertical = 2.dp
                            ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The dimension's raw number is reused as sp, so the badge text scales
                        // with the user's font size.
                        Text(
                            modifier = Modifier.padding(start = 1.dp),
                            color = Color.White,
                            fontSize = dimensionResource(id = R.dimen.video_duration_text_size).value.sp,
                            text = RBCUtils.formatDuration(videoModel.duration)
                        )
                    }
                }
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // The start padding uses the same dimension as the FlowRow below, which keeps the
            // title and the meta line left-aligned with each other.
            Text(
                text = videoModel.title,
                modifier = Modifier
                    .let {
                        it.padding(start = dimensionResource(id = R.dimen.base_space_new),)
                    },
                color = MaterialTheme.rbcColors.textPrimary,
                style = Type.body3
            )
            // FlowRow moves the date or divider onto a new line when the three texts do not fit
            // the remaining width.
            FlowRow(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(start = dimensionResource(id = R.dimen.base_space_new), top = 4.dp)
            ) {
                // A null category becomes empty text, but the divider after it is still drawn.
                Text(
                    text = videoModel.category ?: "",
                    color = MaterialTheme.rbcColors.textTertiary,
                    style = Type.caption2
                )
                Text(
                    text = stringResource(R.string.news_category_time_divider),
                    modifier = Modifier.padding(horizontal = 4.dp),
                    color = MaterialTheme.rbcColors.textTertiary,
                    style = Type.caption2
                )
                Text(
                    text = RBCUtils.getRbcDateFormat(videoModel.timestamp),
                    color = MaterialTheme.rbcColors.textTertiary,
                    style = Type.caption2
                )
            }
        }
    }
}

@Preview
@Composable
fun VideoItemComposablePreview(){
    // The value currentTimeMillis() / 1000 gives the current time in whole seconds.
    val model = VideoModel(
        "2d2", null, "Title Long Video Title many lines", "", 23,
        "", null, false, "Video", "Video", mapOf(), System.currentTimeMillis() / 1000, null, "", mapOf())
    // The empty lambda lets the preview render without any navigation.
    VideoItemComposable(
        videoModel = model,
        clickAction = {},
    )
}
