/*
 * Draws an author credit row: an optional round avatar loaded asynchronously with Coil, then a
 * column with an optional title above an optional subtitle. AboutAuthorsBlock reads only the
 * strings of an AboutAuthorsBlockModel. Each element is emitted only when its string is present,
 * so an empty field drops that element from the layout.
 */
package ru.valvario.material.ui.blocks.aboutauthors

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.SubcomposeAsyncImage

import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.size.currentWindowSizeClassWidthAtLeastRegular
import ru.valvario.uikit.typography.graphicFontFamily
import ru.valvario.uikit.utils.loremIpsum

/**
 * Lays the content out in a row with 10 dp gaps; full width and padding are added to the caller's
 * modifier rather than replacing it.
 */
@Composable
fun AboutAuthorsBlock(
    model: AboutAuthorsBlockModel,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top
    ) {
        // A blank URL, including a whitespace-only one, skips the avatar, so the text column
        // starts right at the left padding.
        if (model.imageUrl.isNotBlank()) {
            // The avatar is 40 dp on windows at least of regular width and 30 dp otherwise. The
            // loading and error slots are empty, so the circle keeps its size but stays blank
            // until the image arrives, or for good if it fails.
            SubcomposeAsyncImage(
                modifier = Modifier
                    .size(if (currentWindowSizeClassWidthAtLeastRegular) 40.dp else 30.dp)
                    .clip(CircleShape),
                model = model.imageUrl,
                contentDescription = "cover",
                loading = { },
                error = { },
                contentScale = ContentScale.Crop
            )
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.fillMaxWidth()
        ) {
            // Title and subtitle are checked with isNotEmpty, so a whitespace-only string still
            // produces a Text.
            if (model.title.isNotEmpty()) {
                Text(
                    text = model.title,
                    color = colors.textVariablePrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = graphicFontFamily,
                    letterSpacing = 0.sp,
                    lineHeight = 14.sp,
                )
            }
            // Differs from the title only in its tertiary colour and normal weight; the column's 4
            // dp spacing separates the two lines.
            if (model.subtitle.isNotEmpty()) {
                Text(
                    text = model.subtitle,
                    color = colors.textVariableTertiary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = graphicFontFamily,
                    letterSpacing = 0.sp,
                    lineHeight = 14.sp,
                )
            }
        }
    }
}

/**
 * Builds a sample model from loremIpsum filler and a fixed image URL.
 */
@Composable
private fun AboutAuthorsBlockPreview() {
    AboutAuthorsBlock(
        AboutAuthorsBlockModel(
            materialVirtualId = MaterialVirtualId("1", "1"),
            title = loremIpsum(20),
            subtitle = loremIpsum(40),
            imageUrl = "https://img.example/v6_top_pics/resized/590xH/media/img/4/31/347640778062314.webp"
        )
    )
}
