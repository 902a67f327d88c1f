/*
 * Renders a company card as a padded horizontal row, with an optional circular cover image on the
 * left and a column of title and subtitle filling the rest. Each piece is drawn only when its
 * model field has content, so a model with all fields empty gives an empty padded row. The preview
 * feeds it long filler text and a sample image address.
 */
package ru.valvario.material.ui.blocks.company

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil3.compose.SubcomposeAsyncImage
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.typography.Typography
import ru.valvario.uikit.utils.loremIpsum

@Composable
public fun CompanyBlock(model: CompanyBlockModel, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The image check uses isNotBlank, so a whitespace-only URL hides the image. The text
        // checks below use isNotEmpty, so a whitespace-only title or subtitle is still drawn.
        if (model.imageUrl.isNotBlank()) {
            // Coil loads the URL asynchronously into a 100dp circle and shows a spinner meanwhile.
            // On failure an empty Box fills the image slot, so the text column keeps its place.
            SubcomposeAsyncImage(
                model = model.imageUrl,
                contentDescription = "cover",
                modifier = Modifier
                    .size(100.dp)
                    .clip(CircleShape),
                loading = {
                    CircularProgressIndicator()
                },
                error = {
                    Box(modifier = Modifier.fillMaxSize())
                },
                contentScale = ContentScale.Crop,
            )
        }
        // weight(1f) gives the column whatever width remains after the image and the 20dp gap.
        // When there is no image, that is the full row width.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 4.dp)
            ,
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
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

@Preview
@Composable
private fun CompanyBlockPreview() {
    // Long filler text in both fields shows how the title and subtitle wrap beside the image.
    CompanyBlock(model = CompanyBlockModel(
        materialVirtualId = MaterialVirtualId("", ""),
        title = loremIpsum(100),
        subtitle = loremIpsum(100),
        imageUrl = "https://images.example/media/img/preview-cover.webp"
    ))
}
