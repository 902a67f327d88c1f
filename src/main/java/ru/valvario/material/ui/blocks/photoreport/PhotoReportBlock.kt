/*
 * Renders a photo-report card in Jetpack Compose from a PhotoReportBlockModel: if there are no
 * images it draws nothing; otherwise it draws a clickable column framed by two 1dp divider lines.
 * Inside are an optional title, a row of equal-width square photos loaded asynchronously with
 * Coil, and an optional uppercase subtitle followed by a camera icon. Data flows one way from the
 * model into the layout, and a tap anywhere on the block goes to model.onClick. The last photo can
 * carry an overlay with moreItemsText when the model sets isMoreItemsVisible.
 */
package ru.valvario.material.ui.blocks.photoreport

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.SubcomposeAsyncImage

import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.cameraMediumFilled
import ru.valvario.uikit.shape.roundedCornerShape
import ru.valvario.uikit.typography.graphicFontFamily
import ru.valvario.uikit.utils.loremIpsum

@Composable
fun PhotoReportBlock(
    model: PhotoReportBlockModel,
    modifier: Modifier = Modifier
) {
    // Returns before emitting anything, so an empty image list leaves no dividers, padding or
    // click target in the parent layout.
    if (model.images.isEmpty()) return

    // The padding comes before clickable in the chain, so the click area and its ripple cover only
    // the inner content, not the 20dp by 12dp outer margin; the caller's modifier is applied
    // first, outside both.
    Column(
        modifier = modifier
            .padding(horizontal = 20.dp, vertical = 12.dp)
            .clickable { model.onClick() },
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // top horizontal line
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(colors.strokeVariablePrimary)
        )

        // With an empty title no Text is emitted, and because spacedBy only adds space between the
        // children present, no empty 20dp gap is left behind.
        if (model.title.isNotEmpty()) {
            Text(
                text = model.title,
                color = colors.textVariablePrimary,
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = graphicFontFamily,
                letterSpacing = 0.sp,
                lineHeight = 24.sp
            )
        }

        // Each tile has weight 1f, so the row's width minus the 10dp gaps is shared equally; for
        // example, 3 images in 320dp leave (320 − 2 × 10) / 3 = 100dp per square tile.
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // One tile is drawn for each element of images, and the index is used only to find the
            // last tile.
            model.images.forEachIndexed { index, photo ->
                Box(
                    modifier = Modifier
                        .clip(roundedCornerShape)
                        .weight(1f),
                    contentAlignment = Alignment.TopStart

                ) {
                    // The loading and error placeholders use the same 1:1 ratio as the image, so
                    // the row height stays the same whether a photo loads, is still loading or
                    // fails; Crop fills the square without stretching the photo.
                    SubcomposeAsyncImage(
                        model = photo.imageUrl,
                        contentDescription = "cover",
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(1f),
                        // square placeholder while the image is loading
                        loading = {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .aspectRatio(1f)
                                    .background(colors.fillFixedTertiary)
                            )
                        },
                        // square placeholder if the image failed to load
                        error = {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .aspectRatio(1f)
                                    .background(colors.fillFixedTertiary)
                            )
                        },
                        contentScale = ContentScale.Crop
                    )

                    // This overlay is emitted after the image in the same Box, so it is drawn on
                    // top of it, and because it has the same square size it fully covers the last
                    // photo.
                    if (index == model.images.lastIndex && model.isMoreItemsVisible) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(1f) // важно — гарантирует квадрат
                                .background(
                                    color = colors.fillFixedTertiary,
                                    shape = roundedCornerShape
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            // The text comes straight from the model and is centred inside the
                            // overlay by its Box.
                            Text(
                                text = model.moreItemsText,
                                color = colors.textFixedAltPrimary
                            )
                        }
                    }
                }
            }
        }

        // The subtitle row, including its icon, appears only when the subtitle text is non-empty.
        if (model.subtitle.isNotEmpty()) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Kotlin's uppercase() follows locale-independent rules, so the result does not
                // change with the device language.
                Text(
                    text = model.subtitle.uppercase(),
                    color = colors.textVariableTertiary,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = graphicFontFamily,
                    letterSpacing = 1.61.sp,
                    lineHeight = 14.sp
                )
                // The icon's accessibility description is taken from the vector's own name.
                Icon(
                    imageVector = IconPack.cameraMediumFilled,
                    contentDescription = IconPack.cameraMediumFilled.name,
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .size(12.dp),
                    tint = colors.rbcMain
                )
            }
        }

        // bottom horizontal line
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(colors.strokeVariablePrimary)
        )
    }
}

/**
 * Builds a sample model with empty ids, lorem text and five photos that share one URL, so the
 * layout can be checked in the IDE.
 */
@Preview
@Composable
private fun PhotoReportBlockPreview() {
    PhotoReportBlock(
        model = PhotoReportBlockModel(
            materialVirtualId = MaterialVirtualId(
                materialId = "",
                materialProject = ""
            ),
            title = loremIpsum(80),
            subtitle = loremIpsum(50),
            allImages = List(5) {
                PhotoReportBlockModel.Photo(
                    imageUrl = "https://media.example/v6_top_pics/resized/590xH/media/img/4/31/347640778062314.webp",
                )
            },
            onClick = {},
        )
    )
}
