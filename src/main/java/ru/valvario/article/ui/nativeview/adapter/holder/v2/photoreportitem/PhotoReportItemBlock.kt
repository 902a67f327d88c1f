/*
 * Renders one photo report item as a padded vertical stack: an optional title, a cropped remote
 * image with a fullscreen button over its corner, then an optional caption and optional subtext.
 * The whole stack depends on imageUrl, so an item with text but an empty URL shows only the
 * column's padding. Each HTML field is passed through AnnotatedString and only its plain text is
 * displayed. Tapping the image and tapping the button both run model.onImageClick.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.photoreportitem

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.SubcomposeAsyncImage
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.gallery.circle.GalleryCircleButton
import ru.valvario.uikit.component.gallery.circle.GalleryCircleButtonSize
import ru.valvario.uikit.component.html.AnnotatedString
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.fullscreenBold
import ru.valvario.uikit.typography.Typography
import ru.valvario.uikit.typography.kazimirFontFamily

/**
 * Stateless: everything shown comes from model, so the block redraws only when the caller passes
 * new model values.
 */
@Composable
fun PhotoReportItemBlock(
    model: PhotoReportItemBlockModel,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .padding(horizontal = 20.dp)
            .padding(vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // An empty URL skips every child, including the title, caption and subtext.
        if (model.imageUrl.isNotEmpty()) {
            // Each text field is checked for emptiness on its own, so any combination of title,
            // caption and subtext can appear.
            if (model.titleHtmlText.isNotEmpty()) {
                Text(
                    text = AnnotatedString(model.titleHtmlText).text,
                    color = colors.textVariablePrimary,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = kazimirFontFamily,
                    letterSpacing = 0.sp,
                    lineHeight = 20.sp,
                )
            }

            // TopEnd alignment pins the button to the image's top corner on the end side, which is
            // the right side in left-to-right layouts.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopEnd
            ) {
                // The ratio is width over height and falls back to 16/9 when the model gives none;
                // for a 360dp width that yields a height of 202.5dp. Passing false sizes from the
                // width constraint first, and Crop then fills that box without letterboxing.
                SubcomposeAsyncImage(
                    model = model.imageUrl,
                    contentDescription = "cover",
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(
                            model.aspectRatio ?: 16f / 9f,
                            false
                        )
                        .clickable(
                            onClick = { model.onImageClick() }
                        ),
                    loading = { CircularProgressIndicator() },
                    error = { Box(
                        modifier = Modifier
                            .background(
                                color = colors.fillVariableTertiary,
                                shape = RoundedCornerShape(0.dp)
                            )
                    ) },
                    contentScale = ContentScale.Crop
                )
                // Declared after the image so it is drawn on top of it; the 10dp padding keeps it
                // off the image edges.
                GalleryCircleButton(
                    icon = IconPack.fullscreenBold,
                    size = GalleryCircleButtonSize.S,
                    modifier = Modifier
                        .padding(10.dp),
                    onClick = model.onImageClick
                )
            }

            // Only the caption gets an 8dp top gap; the title and subtext sit directly against
            // their neighbours.
            if (model.captionHtmlText.isNotEmpty()) {
                Text(
                    text = AnnotatedString(model.captionHtmlText).text,
                    modifier = Modifier.padding(top = 8.dp),
                    color = colors.textVariableTertiary,
                    style = Typography.caption2
                )
            }

            // Uses the same colour and line height as the title but at 17sp and regular weight.
            if (model.subtextHtmlText.isNotEmpty()) {
                Text(
                    text = AnnotatedString(model.subtextHtmlText).text,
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
