/*
 * Shows one infographic picture as a full-width cropped image, with a fullscreen button on top of
 * its top-end corner and an optional plain-text caption underneath. The model supplies two URLs,
 * and one is picked by window width. The whole block and the button both pass that URL to the
 * model's click callback. A progress indicator shows while the image loads, and a centred message
 * replaces it if loading fails.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.infographicspicture

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.SubcomposeAsyncImage
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.gallery.circle.GalleryCircleButton
import ru.valvario.uikit.component.gallery.circle.GalleryCircleButtonSize
import ru.valvario.uikit.component.html.AnnotatedString
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.fullscreenBold
import ru.valvario.uikit.size.currentWindowSizeClassWidthAtLeastRegular
import ru.valvario.uikit.typography.Typography

@Composable
internal fun InfographicsPictureBlock(
    model: InfographicsPictureBlockModel,
    modifier: Modifier = Modifier,
) {
    // Windows of regular width or wider get the tablet URL and narrower ones get the phone URL;
    // the choice is made again on recomposition, so resizing the window can swap the image.
    val imageUrl = if (currentWindowSizeClassWidthAtLeastRegular) {
        model.tabletImageUrl
    } else {
        model.phoneImageUrl
    }
    Column(
        modifier = modifier
            .padding(horizontal = 20.dp, vertical = 12.dp)
            .clickable(onClick = remember(model, imageUrl) { { model.onClick(imageUrl) } }),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // TopEnd alignment places the button over the image's top corner instead of below it.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopEnd) {
            // Crop scaling fills the width and may cut off the image's edges; the loading
            // indicator gets 120dp of side padding so it stays small inside the full-width slot.
            SubcomposeAsyncImage(
                model = imageUrl,
                contentDescription = "cover",
                modifier = Modifier.fillMaxWidth(),
                loading = {
                    CircularProgressIndicator(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 120.dp),
                        color = colors.textVariableTertiary,
                    )
                },
                error = {
                    Text(
                        modifier = Modifier
                            .padding(horizontal = 25.dp)
                            .fillMaxWidth(),
                        text = "The picture failed to load, please update the application",
                        textAlign = TextAlign.Center,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Medium,
                        color = colors.textVariableSecondary,
                        style = Typography.headlineTitle2,
                    )
                },
                contentScale = ContentScale.Crop,
            )
            GalleryCircleButton(
                icon = IconPack.fullscreenBold,
                size = GalleryCircleButtonSize.S,
                modifier = Modifier.padding(10.dp),
                onClick = remember(model, imageUrl) { { model.onClick(imageUrl) } },
            )
        }
        // Only the plain text of the HTML caption is kept, so its formatting is dropped; a blank
        // result, such as the empty string the holder passes for a missing caption, adds no
        // caption row.
        val text = AnnotatedString(model.captionHtmlText).text
        if (text.isNotBlank()) {
            Text(
                text = text,
                color = colors.textVariableTertiary,
                style = Typography.caption1,
            )
        }
    }
}
