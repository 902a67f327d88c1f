/*
 * Draws a content image block: a full-width cropped image with a fullscreen button laid over its
 * top-right corner, then optional title and caption text taken from HTML. Both the image tap and
 * the button call the same model.onImageClick. The preview builds a sample model with a 4:3 image.
 */
package ru.valvario.material.ui.blocks.image

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil3.compose.SubcomposeAsyncImage
import ru.valvario.core.utils.html.plainTextOfHtml
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.gallery.circle.GalleryCircleButton
import ru.valvario.uikit.component.gallery.circle.GalleryCircleButtonSize
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.fullscreenBold
import ru.valvario.uikit.typography.Typography
import ru.valvario.uikit.utils.loremIpsum

@Composable
internal fun ImageBlock(model: ImageBlockModel, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Alignment.TopEnd pins the button to the image's top-right corner, and because the button
        // comes after the image it is drawn above it and gets taps there first.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopEnd) {
            SubcomposeAsyncImage(
                model = model.imageUrl,
                contentDescription = "cover",
                modifier = Modifier
                    .fillMaxWidth()
                    .let {
                        // A null ratio falls back to 16:9, so a 360dp wide image is 202.5dp tall;
                        // the ratio must be positive or aspectRatio throws.
                        it.aspectRatio(model.aspectRatio ?: (16f / 9f))
                    }
                    .clickable {
                        model.onImageClick()
                    },
                loading = {},
                error = {},
                contentScale = ContentScale.Crop,
            )

            // The 10dp padding keeps the button off the image edges.
            GalleryCircleButton(
                icon = IconPack.fullscreenBold,
                size = GalleryCircleButtonSize.S,
                modifier = Modifier.padding(10.dp),
                onClick = model.onImageClick
            )
        }

        val title = plainTextOfHtml(model.titleHtmlText)
        // Blank text after stripping HTML skips the Text, so no extra 10dp gap from spacedBy is
        // added.
        if (title.isNotEmpty()) {
            Text(
                text = title,
                color = colors.textVariableTertiary,
                style = Typography.caption2
            )
        }

        val caption = plainTextOfHtml(model.captionHtmlText)
        // Same rule as the title: an empty caption adds no element and no spacing.
        if (caption.isNotEmpty()) {
            Text(
                text = caption,
                color = colors.textVariableTertiary,
                style = Typography.caption2
            )
        }
    }
}


@Composable
@Preview
private fun ImageBlockPreview() {
    val id = MaterialVirtualId("", "")
    // 4:3 replaces the 16:9 fallback, so a 320dp width gives a 240dp tall image.
    val aspectRatio: Float = 4f / 3f
    val title = loremIpsum(100)
    val caption = loremIpsum(50)

    ImageBlock(
        model = ImageBlockModel(
            materialVirtualId = id, imageUrl = "https://media.example/v6_top_pics/resized/590xH/media/img/4/31/347640778062314.webp",
            aspectRatio = aspectRatio, titleHtmlText = title, captionHtmlText = caption,
        ) {},
    )
}
