/*
 * Draws one row with an author's title and, when an image URL is present, a small round avatar to
 * its right. The title wraps and gives up width first, so the avatar keeps its size. The avatar is
 * 40 dp on regular and wider windows and 30 dp otherwise. While the image loads, and if it fails,
 * a tertiary fill stands in its place.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.authorinopinion

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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

import ru.valvario.uikit.color.colors
import ru.valvario.uikit.size.currentWindowSizeClassWidthAtLeastRegular
import ru.valvario.uikit.typography.kazimirFontFamily

@Composable
fun AuthorInOpinionBlock(model: AuthorInOpinionBlockModel, modifier: Modifier = Modifier) {
    return Row(
        modifier.fillMaxWidth().padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With weight 1f and fill false, the title takes only the width it needs, up to what is
        // left after the avatar and the 10 dp gap, and wraps beyond that.
        Text(
            text = model.title,
            color = colors.textVariablePrimary,
            fontSize = 28.sp,
            fontFamily = kazimirFontFamily,
            letterSpacing = 0.sp,
            lineHeight = 30.sp,
            modifier = Modifier.weight(1f, fill = false),
        )
        // A blank URL, whether empty or whitespace only, drops the avatar, and the title stands
        // alone in the padded row.
        if (model.imageUrl.isNotBlank()) {
            // Larger avatar on regular and wider windows
            val imageSize = if (currentWindowSizeClassWidthAtLeastRegular) 40 else 30
            // Crop scales the image to cover the clipped circle and trims any overflow, so wide or
            // tall images never show bars.
            SubcomposeAsyncImage(
                model.imageUrl,
                "cover",
                modifier =
                    Modifier
                        .size(imageSize.dp)
                        .clip(CircleShape),
                loading = {
                    Box(modifier = Modifier.background(colors.fillVariableTertiary))
                },
                error = {
                    Box(modifier = Modifier.background(colors.fillVariableTertiary))
                },
                contentScale = ContentScale.Crop,
            )
        }
    }
}

/**
 * Renders the block in the IDE preview with a sample title and a remote image.
 */
@Preview
@Composable
private fun AuthorInOpinionBlockPreview() {
    AuthorInOpinionBlock(
        AuthorInOpinionBlockModel(
            title = "Authors in preview",
            imageUrl = "https://upload.wikimedia.org/wikipedia/commons/thumb/b/bd/Test.svg/1240px-Test.svg.png?20250715080907",
        ),
    )
}
