/*
 * Draws an article image block: a full-width image with a fullscreen button over its top end
 * corner, then an optional title and an optional caption below it. Tapping the image or the button
 * calls the same model.onImageClick. Title and caption come in as HTML and only the text of the
 * converted AnnotatedString is shown. A line is left out when that text is empty.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.image

import androidx.compose.foundation.background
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
import androidx.compose.ui.unit.dp

import coil3.compose.SubcomposeAsyncImage

import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.gallery.circle.GalleryCircleButton
import ru.valvario.uikit.component.gallery.circle.GalleryCircleButtonSize
import ru.valvario.uikit.component.html.AnnotatedString
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.fullscreenBold
import ru.valvario.uikit.typography.Typography

@Composable
internal fun ImageBlock(model: ImageBlockModel, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(top = 12.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Box with TopEnd alignment stacks the later GalleryCircleButton over the image's top end
        // corner instead of placing it below the image.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopEnd) {
            // A null aspectRatio falls back to 16:9, so a 320dp wide image is 180dp tall. The
            // loading and error states show the same tertiary-coloured placeholder Box. Crop fills
            // that frame and cuts off any overflow.
            SubcomposeAsyncImage(
                model = model.imageUrl,
                contentDescription = "cover",
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(model.aspectRatio ?: (16f / 9f))
                    .clickable { model.onImageClick() },
                loading = {
                    Box(
                        modifier = Modifier
                            .background(color = colors.fillVariableTertiary)
                    )
                },
                error = {
                    Box(
                        modifier = Modifier
                            .background(color = colors.fillVariableTertiary)
                    )
                },
                contentScale = ContentScale.Crop
            )
            // The 10dp padding keeps the button off the image's corner edges. It receives the same
            // onImageClick as the image, so both taps act the same.
            GalleryCircleButton(
                IconPack.fullscreenBold,
                GalleryCircleButtonSize.S,
                Modifier.padding(10.dp),
                onClick = model.onImageClick
            )
        }

        val titleText = AnnotatedString(model.titleHtmlText).text
        // When the converted text is empty, no Text is added. Column's 10dp spacedBy gap then does
        // not appear for this line either.
        if (titleText.isNotEmpty()) {
            Text(
                text = titleText,
                color = colors.textVariableTertiary,
                style = Typography.caption2
            )
        }
        val captionText = AnnotatedString(model.captionHtmlText).text
        // The caption is checked the same way as the title and is drawn after it in the same
        // caption2 style and colour.
        if (captionText.isNotEmpty()) {
            Text(
                text = captionText,
                color = colors.textVariableTertiary,
                style = Typography.caption2
            )
        }
    }
}
