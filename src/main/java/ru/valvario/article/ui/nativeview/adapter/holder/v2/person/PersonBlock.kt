/*
 * Draws a person entry as a horizontal row with an optional circular photo on the left and a
 * column of title and subtitle text filling the remaining width. Each part is shown only when its
 * string has content, so a model with all strings empty yields an empty padded row.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.person

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil3.compose.SubcomposeAsyncImage

import ru.valvario.uikit.color.colors
import ru.valvario.uikit.typography.Typography

@Composable
fun PersonBlock(
    model: PersonBlockModel,
    modifier: Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        // isNotBlank skips the image for empty or whitespace-only URLs. The text column then
        // starts at the row's padding edge, because spacedBy adds the 20 dp gap only between
        // children that are present.
        if (model.imageUrl.isNotBlank()) {
            // While the image loads, or after it fails, a gray Box is drawn instead.
            // ContentScale.Crop fills the 100 dp circle and crops images that are not square.
            SubcomposeAsyncImage(
                model = model.imageUrl,
                contentDescription = "cover",
                modifier = Modifier
                    .size(100.dp)
                    .clip(CircleShape),
                loading = {
                    Box(
                        modifier = Modifier.background(Color.Gray),
                        contentAlignment = Alignment.Center,
                    ) {}
                },
                error = {
                    Box(
                        modifier = Modifier.background(Color.Gray),
                        contentAlignment = Alignment.Center,
                    ) {}
                },
                contentScale = ContentScale.Crop,
            )
        }

        // weight(1f) gives this column all the width left after the image and the gap.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 4.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // This check uses isNotEmpty rather than isNotBlank, so a whitespace-only title still
            // renders. It also takes its 16 dp spacing.
            if (model.title.isNotEmpty()) {
                Text(
                    text = model.title,
                    color = colors.textVariablePrimary,
                    style = Typography.headlineTitle5,
                )
            }

            if (model.subtitle.isNotEmpty()) {
                Text(
                    text = model.subtitle,
                    color = colors.textVariablePrimary,
                    style = Typography.body2,
                )
            }
        }
    }
}
