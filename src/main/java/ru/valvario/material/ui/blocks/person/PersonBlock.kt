/*
 * Renders a person row: an optional round cover image on the left and a column with title and
 * subtitle filling the remaining width. Each element appears only when its text is present, so a
 * model with no image or text gives an empty padded row. The preview feeds it lorem ipsum text and
 * a sample image URL.
 */
package ru.valvario.material.ui.blocks.person

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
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
import coil3.compose.SubcomposeAsyncImage
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.typography.Typography
import ru.valvario.uikit.utils.loremIpsum

@Composable
internal fun PersonBlock(
    model: PersonBlockModel,
    modifier: Modifier = Modifier
) {

    Row(
        modifier = modifier.fillMaxWidth().padding(
            horizontal = 20.dp,
        ),
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.Top
    ) {
        // isNotBlank skips whitespace-only URLs. The text column is then the row's only child, so
        // it starts at the 20dp side padding with no spacing gap before it.
        if (model.imageUrl.isNotBlank()) {
            // Loading and error states show the same tertiary-filled Box as a placeholder, and the
            // cropped image is clipped to a 100dp circle.
            SubcomposeAsyncImage(
                model = model.imageUrl,
                contentDescription = "cover",
                modifier = Modifier.size(100.dp).clip(CircleShape),
                loading = {
                    Box(Modifier.background(colors.fillVariableTertiary))
                },
                error = {
                    Box(Modifier.background(colors.fillVariableTertiary))
                },
                contentScale = ContentScale.Crop
            )
        }
        // weight(1f) gives the column all width left after the image and its 20dp gap, so long
        // text wraps beside the image.
        Column(
            modifier = Modifier.weight(1f).padding(vertical = 4.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Title and subtitle use isNotEmpty, unlike the image check, so whitespace-only
            // strings still produce a Text. The 16dp spacing appears only when both are shown.
            if (model.title.isNotEmpty()) {
                Text(
                    text = model.title,
                    color = colors.textVariablePrimary,
                    style = Typography.headlineTitle5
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
private fun PersonBlockPreview() {
    // PersonBlock never reads materialVirtualId, so the id values here do not affect the render.
    PersonBlock(
        PersonBlockModel(
            materialVirtualId = MaterialVirtualId("", ""),
            title = loremIpsum(30),
            subtitle = loremIpsum(100),
            imageUrl = "https://images.example/media/img/person-preview.webp"
        )
    )
}
