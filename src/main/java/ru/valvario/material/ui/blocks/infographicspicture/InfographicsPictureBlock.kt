/*
 * Renders one infographic picture with an optional caption below it. The picture URL is chosen by
 * window width, loaded asynchronously, and overlaid with a fullscreen button in its top-end
 * corner. A tap on the whole block or on the button passes that same chosen URL to the model's
 * onClick, so the handler gets the variant actually shown. A preview composes the block with a
 * lorem ipsum caption.
 */
package ru.valvario.material.ui.blocks.infographicspicture

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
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
import ru.valvario.uikit.size.currentWindowSizeClassWidthAtLeastRegular
import ru.valvario.uikit.typography.Typography
import ru.valvario.uikit.utils.loremIpsum

@Composable
public fun InfographicsPictureBlock(
    model: InfographicsPictureBlockModel,
    modifier: Modifier = Modifier,
) {
    // Wider screens get the tablet version of the picture
    val url = if (currentWindowSizeClassWidthAtLeastRegular) model.tabletImageUrl else model.phoneImageUrl
    // Because clickable comes after padding, the 20 dp and 12 dp padding around the block is not
    // part of the tap target.
    Column(
        modifier = modifier
            .padding(
                horizontal = 20.dp,
                vertical = 12.dp,
            )
            .clickable { model.onClick(url) },
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The TopEnd alignment stacks the button, drawn second, over the image's top-end corner.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopEnd,
        ) {
            // Crop with full width fills the width and trims any overflow. On a load error, the
            // empty Box has no height, so the area shrinks to the button's size.
            SubcomposeAsyncImage(
                model = url,
                contentDescription = "cover",
                modifier = Modifier.fillMaxWidth(),
                loading = {
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center,
                    ) {
                        CircularProgressIndicator()
                    }
                },
                error = {
                    Box(modifier = Modifier.fillMaxWidth())
                },
                contentScale = ContentScale.Crop,
            )
            // Taps on this button are handled here rather than by the column's clickable, but both
            // send the same URL.
            GalleryCircleButton(
                icon = IconPack.fullscreenBold,
                size = GalleryCircleButtonSize.S,
                modifier = Modifier.padding(10.dp),
                onClick = { model.onClick(url) },
            )
        }

        // The caption arrives as HTML and is reduced to plain text before the blank check.
        val caption = plainTextOfHtml(model.captionHtmlText)
        // Skipping a blank caption also drops the 10 dp spacedBy gap, since that gap only sits
        // between children that are placed.
        if (caption.isNotBlank()) {
            Text(
                text = caption,
                color = colors.textVariableTertiary,
                style = Typography.caption1,
            )
        }
    }
}

@Preview
@Composable
private fun InfographicsPictureBlockPreview() {
    // Both URLs are the same here, so the preview looks the same in every window size class.
    InfographicsPictureBlock(
        model = InfographicsPictureBlockModel(
            materialVirtualId = MaterialVirtualId("", ""),
            tabletImageUrl = "https://images.example/media/img/sample.webp",
            phoneImageUrl = "https://images.example/media/img/sample.webp",
            captionHtmlText = 100.loremIpsum(),
            onClick = {},
        ),
    )
}
