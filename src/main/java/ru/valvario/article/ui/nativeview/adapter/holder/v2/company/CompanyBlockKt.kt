/*
 * Draws a company row with an optional circular 100 dp logo on the left and a title and subtitle
 * column taking the rest of the width. Each piece appears only when its string has content.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.company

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
import androidx.compose.ui.unit.dp
import coil3.compose.SubcomposeAsyncImage
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.typography.Typography

/**
 * Compose-компонент для отображения компании
 */
@Composable
fun CompanyBlock(
    model: CompanyBlockModel,
    modifier: Modifier
) {
    // The padding comes after fillMaxWidth, so it insets the content within the full row width.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Логотип
        if (model.imageUrl.isNotBlank()) {
            // The loading and error slots are empty, so the 100 dp circle stays blank until an
            // image loads or after a failure.
            SubcomposeAsyncImage(
                model.imageUrl,
                contentDescription = "cover",
                modifier = Modifier
                    .size(100.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop,
                loading = {
                },
                error = {
                }
            )
        }

        // weight(1f) gives the column the width that is left over, for example a 360 dp row minus
        // 40 dp padding, the 100 dp logo and the 20 dp gap leaves 200 dp.
        Column(
            modifier = Modifier.weight(1f).padding(vertical = 4.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            if (model.title.isNotEmpty()) {
                Text(
                    text = model.title,
                    style = Typography.headlineTitle5,
                    color = colors.textVariablePrimary,
                )
            }
            if (model.subtitle.isNotEmpty()) {
                Text(
                    text = model.subtitle,
                    style = Typography.body2,
                    color = colors.textVariablePrimary,
                )
            }
        }
    }
}
