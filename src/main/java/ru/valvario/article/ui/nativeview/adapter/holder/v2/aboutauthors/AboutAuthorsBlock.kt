/*
 * Draws the "About authors" row in Compose: an optional round author photo loaded asynchronously
 * by Coil on the left, and a column of optional title and subtitle text beside it.
 * AboutAuthorsBlockModel.Content calls it with the model. AboutAuthorsBlockHolder turns null
 * author fields into empty strings first, so each piece here is hidden by checking its string
 * rather than null.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.aboutauthors

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.SubcomposeAsyncImage

import ru.valvario.uikit.color.colors
import ru.valvario.uikit.size.currentWindowSizeClassWidthAtLeastRegular
import ru.valvario.uikit.typography.graphicFontFamily

/**
 * Compose-компонент блока "Об авторах".
 *
 * @param model Данные, необходимые для отображения блока.
 */
@Composable
fun AboutAuthorsBlock(
    model: AboutAuthorsBlockModel,
    modifier: Modifier = Modifier,
) {
    // spacedBy puts the 10 dp gap only between children that are present, so with no photo the
    // text starts right at the 20 dp padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top
    ) {
        // isNotBlank, unlike the text checks, also skips a whitespace-only URL, so no image slot
        // or gap is reserved.
        if (model.imageUrl.isNotBlank()) {
            SubcomposeAsyncImage(
                model = model.imageUrl,
                contentDescription = "cover",
                modifier = Modifier
                    .size(
                        if (currentWindowSizeClassWidthAtLeastRegular) {
                            // The photo is 40 dp when currentWindowSizeClassWidthAtLeastRegular is
                            // true and 30 dp otherwise; the 24 dp loading spinner fits inside
                            // either size.
                            40.dp
                        } else {
                            30.dp
                        }
                    )
                    .clip(CircleShape),
                loading = {
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        color = colors.rbcMain,
                        strokeWidth = 2.dp
                    )
                },
                error = {
                },
                contentScale = ContentScale.Crop,
            )
        }

        // fillMaxWidth here takes whatever width is left after the photo and gap.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // An empty title emits no Text, so the 4 dp spacing appears only when both title and
            // subtitle are present; a whitespace-only title is still drawn.
            if (model.title.isNotEmpty()) {
                Text(
                    text = model.title,
                    color = colors.textVariablePrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = graphicFontFamily,
                    letterSpacing = 0.sp,
                    lineHeight = 14.sp
                )
            }

            // The subtitle matches the title's size and line height but uses a normal weight and
            // the tertiary text colour, so the two lines differ only by weight and colour.
            if (model.subtitle.isNotEmpty()) {
                Text(
                    text = model.subtitle,
                    color = colors.textVariableTertiary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = graphicFontFamily,
                    letterSpacing = 0.sp,
                    lineHeight = 14.sp
                )
            }
        }
    }
}

/**
 * Renders the block with sample title, subtitle and image URL for the IDE preview.
 */
@Preview
@Composable
private fun AboutAuthorsBlockPreview() {
    AboutAuthorsBlock(
        AboutAuthorsBlockModel(
            title = "About authors title",
            subtitle = "About authors subtitle",
            imageUrl = "https://upload.wikimedia.org/wikipedia/commons/thumb/b/bd/Test.svg/1240px-Test.svg.png?20250715080907",
        )
    )
}
