/*
 * Draws a clickable rounded card with a title and subtitle on the left and a 90dp image on the
 * right. The image comes through Coil from either a local URI or a remote URL. The first overload
 * builds the whole layout. The second only unpacks a BannerModel into it.
 */
package ru.valvario.uikit.component.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import ru.valvario.uikit.shape.largeRoundedCornerShape
import ru.valvario.uikit.typography.Typography

/**
 * Text defaults to black on a white card, and onClick defaults to a no-op, so the card gets a
 * clickable modifier even when no handler is passed.
 */
@Composable
fun Banner(
    title: String,
    subtitle: String,
    image: BannerImageModel,
    titleColor: Color = Color.Black,
    subtitleColor: Color = Color.Black,
    backgroundColor: Color = Color.White,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // The caller's modifier sits on this outer Box, so its 20dp horizontal and 10dp vertical
    // padding lie outside the card's background and click area.
    Box(
        modifier = modifier.padding(horizontal = 20.dp, vertical = 10.dp)
    ) {
        // The background is painted in the rounded shape, then clip keeps the click indication
        // inside the same corners. The 90dp minimum height matches the image, and the card grows
        // taller when the text needs more room.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 90.dp)
                .background(backgroundColor, largeRoundedCornerShape)
                .clip(largeRoundedCornerShape)
                .clickable(onClick = onClick),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1F) gives the text all the width left beside the fixed 90dp image, so long
            // text is cut rather than pushing the image aside.
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .weight(1F),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Both texts stop at two lines and end with an ellipsis past that.
                Text(
                    text = title,
                    color = titleColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = Typography.headlineTitle6,
                )
                Text(
                    text = subtitle,
                    color = subtitleColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = Typography.caption1,
                )
            }
            // Keyed on image, so the source string is worked out again only when a different image
            // model arrives.
            val uri = remember(image) {
                when (image) {
                    is BannerImageModel.Local -> {
                        image.uri
                    }
                    is BannerImageModel.Remote -> {
                        image.url
                    }
                }
            }
            // The same string serves as the request data and as both cache keys, so requests with
            // equal strings share one disk and memory cache entry.
            Image(
                painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current)
                        .data(uri)
                        .diskCacheKey(uri)
                        .memoryCacheKey(uri)
                        .build()
                ),
                contentDescription = "картинка баннера",
                modifier = Modifier.size(90.dp)
            )
        }
    }
}

/**
 * Forwards every BannerModel field, its click handler among them, unchanged to the main overload.
 */
@Composable
fun Banner(
    model: BannerModel,
    modifier: Modifier = Modifier,
) {
    Banner(
        title = model.title,
        subtitle = model.subtitle,
        image = model.image,
        titleColor = model.titleColor,
        subtitleColor = model.subtitleColor,
        backgroundColor = model.backgroundColor,
        modifier = modifier,
        onClick = model.onClick,
    )
}
