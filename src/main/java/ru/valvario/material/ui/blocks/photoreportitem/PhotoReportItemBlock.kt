/*
 * Renders one photo-report item as a vertical column: an optional title, a cropped image with a
 * fullscreen button laid over its corner, then an optional caption and subtext. Every part depends
 * on the model having a non-empty imageUrl, and without it the column gets no children. Each text
 * field is passed through plainTextOfHtml before display. Both the image and the button forward
 * taps to the same model callback. A preview at the end fills every field so that all branches
 * render.
 */
package ru.valvario.material.ui.blocks.photoreportitem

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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.SubcomposeAsyncImage
import ru.valvario.core.utils.html.plainTextOfHtml
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.gallery.circle.GalleryCircleButton
import ru.valvario.uikit.component.gallery.circle.GalleryCircleButtonSize
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.fullscreenBold
import ru.valvario.uikit.typography.Typography
import ru.valvario.uikit.typography.kazimirFontFamily
import ru.valvario.uikit.utils.loremIpsum

/**
 * Stateless: everything shown comes from the model, and clicks are reported only through
 * model.onImageClick.
 */
@Composable
fun PhotoReportItemBlock(
    model: PhotoReportItemBlockModel,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so any size or padding it carries is applied outside the
    // 20dp horizontal and 8dp vertical insets added here.
    Column(
        modifier = modifier
            .padding(horizontal = 20.dp)
            .padding(vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Gates the whole item, title included. When imageUrl is null or empty, the Column is
        // still emitted with its padding but holds nothing.
        if (!model.imageUrl.isNullOrEmpty()) {
            // An empty string is treated the same as null, so a blank title leaves no gap above
            // the image.
            if (!model.titleHtmlText.isNullOrEmpty()) {
                // Line height equals the 20sp font size, so wrapped title lines sit tightly with
                // no extra leading.
                Text(
                    text = plainTextOfHtml(model.titleHtmlText),
                    color = colors.textVariablePrimary,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = kazimirFontFamily,
                    letterSpacing = 0.sp,
                    lineHeight = 20.sp,
                )
            }

            // TopEnd alignment puts the button over the image's top-right corner, because the
            // button is drawn after the image. Its 10dp padding keeps it off the edge.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopEnd,
            ) {
                // Width fills the parent and height follows the ratio. A 4:3 model at 360dp of
                // width gives 270dp of height, and the 16:9 fallback gives about 202dp. Crop fills
                // that frame and trims any overflow. Loading and error both show the same tertiary
                // fill.
                SubcomposeAsyncImage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(
                            // falls back to 16:9 when the model has no ratio
                            ratio = (model.aspectRatio ?: (16f / 9f)).toFloat(),
                        )
                        .clickable { model.onImageClick() },
                    model = model.imageUrl,
                    loading = {
                        Box(
                            modifier = Modifier.background(
                                color = colors.fillVariableTertiary,
                            ),
                        )
                    },
                    error = {
                        Box(
                            modifier = Modifier.background(
                                color = colors.fillVariableTertiary,
                            ),
                        )
                    },
                    contentDescription = "cover",
                    contentScale = ContentScale.Crop,
                )
                // Receives the same onImageClick as the image, so both tap targets trigger
                // identical behaviour.
                GalleryCircleButton(
                    modifier = Modifier.padding(all = 10.dp),
                    size = GalleryCircleButtonSize.S,
                    icon = IconPack.fullscreenBold,
                    onClick = model.onImageClick,
                )
            }

            // Caption and subtext are checked independently, so either may be missing and the
            // other still renders.
            if (!model.captionHtmlText.isNullOrEmpty()) {
                Text(
                    modifier = Modifier.padding(top = 8.dp),
                    text = plainTextOfHtml(model.captionHtmlText),
                    color = colors.textVariableTertiary,
                    style = Typography.caption2,
                )
            }

            // Unlike the caption, the subtext gets no top padding, so it follows the caption or
            // image directly.
            if (!model.subtextHtmlText.isNullOrEmpty()) {
                Text(
                    text = plainTextOfHtml(model.subtextHtmlText),
                    color = colors.textVariablePrimary,
                    fontSize = 17.sp,
                    fontFamily = kazimirFontFamily,
                    letterSpacing = 0.sp,
                    lineHeight = 20.sp,
                )
            }
        }
    }
}

/**
 * Supplies a 4:3 ratio and text for every optional field, so each branch above appears in the
 * preview. The click handler does nothing.
 */
@Preview
@Composable
private fun PhotoReportItemBlockPreview() {
    PhotoReportItemBlock(
        model = PhotoReportItemBlockModel(
            materialVirtualId = MaterialVirtualId("", ""),
            imageUrl = "https://images.example/media/img/sample-photo.webp",
            aspectRatio = 4f / 3f,
            titleHtmlText = loremIpsum(100),
            captionHtmlText = loremIpsum(40),
            subtextHtmlText = loremIpsum(40),
            onImageClick = {},
        ),
    )
}
