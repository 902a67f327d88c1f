/*
 * Renders a block of HTML text, with an optional cover image above it, inside a full-width column.
 * The model supplies the text, the image URL and the link callback. The image is loaded
 * asynchronously through Coil and cropped to fill its frame. The text is built by AnnotatedString
 * from the HTML and the callback. A private preview shows the block with placeholder text and a
 * remote image.
 */
package ru.valvario.material.ui.blocks.commonhtml

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.SubcomposeAsyncImage
import ru.valvario.core.utils.html.AnnotatedString
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.typography.kazimirFontFamily
import ru.valvario.uikit.utils.loremIpsum

@Composable
fun CommonHtmlBlock(
    model: CommonHtmlBlockModel,
    modifier: Modifier = Modifier,
) {
    // The 20dp horizontal padding is set on the column, so the image and the text share the same
    // side insets.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
    ) {
        // With a null imageUrl no image slot is laid out and the text starts at the top with no
        // 10dp gap. While loading, a progress spinner shows. On a failed load, an empty box fills
        // the 16:9 frame, so the layout height stays the same.
        if (model.imageUrl != null) {
            // 16:9 cover image above the text
            SubcomposeAsyncImage(
                model = model.imageUrl,
                contentDescription = "cover",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp)
                    .aspectRatio(16f / 9f),
                loading = {
                    CircularProgressIndicator()
                },
                error = {
                    Box(modifier = Modifier.fillMaxSize())
                },
                contentScale = ContentScale.Crop,
            )
        }
        // htmlText and onLinkClick are passed together, so taps on links inside the text go to the
        // model's callback.
        Text(
            text = AnnotatedString(model.htmlText, model.onLinkClick),
            color = colors.textVariablePrimary,
            fontSize = 20.sp,
            fontFamily = kazimirFontFamily,
        )
    }
}

/**
 * Sample data for design-time rendering, with a no-op link callback.
 */
@Composable
private fun CommonHtmlBlockPreview() {
    CommonHtmlBlock(
        model = CommonHtmlBlockModel(
            materialVirtualId = MaterialVirtualId("", ""),
            htmlText = loremIpsum(),
            imageUrl =
                "https://images.example/v6_top_pics/resized/590xH/media/img/4/31/347640778062314.webp",
            onLinkClick = {},
        ),
    )
}
