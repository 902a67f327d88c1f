/*
 * Lays out one full-width row with 20 dp side padding: a large title in the kazimir font and, only
 * when imageUrl is non-null, a circular cropped image after it. Children are centred vertically
 * and spaced 10 dp apart, and the image size follows the current window width class.
 */
package ru.valvario.material.ui.blocks.authorinopinion

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.SubcomposeAsyncImage

import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.size.currentWindowSizeClassWidthAtLeastRegular
import ru.valvario.uikit.typography.kazimirFontFamily
import ru.valvario.uikit.utils.loremIpsum

@Composable
fun AuthorInOpinionBlock(
    model: AuthorInOpinionBlockModel,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f, fill = false) caps the title at the width left after the image and spacing,
        // so long text wraps instead of pushing the image out, while short text keeps its own
        // width and the image sits right after it.
        Text(
            text = model.title,
            color = colors.textVariablePrimary,
            fontSize = 28.sp,
            fontFamily = kazimirFontFamily,
            letterSpacing = 0.sp,
            lineHeight = 30.sp,
            modifier = Modifier.weight(1f, fill = false),

        )
        // With a null imageUrl the row has one child, so spacedBy adds no gap and the title stands
        // alone.
        model.imageUrl?.let {
            // Loading and error slots are empty, so the sized circle shows nothing until the image
            // arrives or if it fails; it is 40 dp on regular or wider windows, otherwise 30 dp.
            SubcomposeAsyncImage(
                model = it,
                contentDescription = "cover",
                modifier = Modifier
                    .size(if (currentWindowSizeClassWidthAtLeastRegular) 40.dp else 30.dp)
                    .clip(CircleShape),
                loading = {},
                error = {},
                contentScale = ContentScale.Crop,
            )
        }
    }
}

@Preview
@Composable
private fun AuthorInOpinionBlockPreview() {
    // Long filler text from loremIpsum(100) shows the title wrapping beside the image.
    AuthorInOpinionBlock(
        AuthorInOpinionBlockModel(
            materialVirtualId = MaterialVirtualId("", ""),
            title = loremIpsum(100),
            imageUrl = "https://media.newsportal.example/pics/590xH/cover.webp",
        )
    )
}
