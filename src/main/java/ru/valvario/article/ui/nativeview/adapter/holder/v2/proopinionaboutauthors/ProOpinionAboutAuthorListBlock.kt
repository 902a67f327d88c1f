/*
 * Renders a block that lists authors under a heading and ends with a note, using the given model.
 * The outer column stacks the heading, one row per author and the note in that order. Each row
 * pairs a 64 dp rounded image, fetched asynchronously by Coil, with the author's title and
 * subtitle. A preview builds a sample model with three generated authors.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.proopinionaboutauthors

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil3.compose.SubcomposeAsyncImage

import ru.valvario.article.R
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.shape.roundedCornerShape
import ru.valvario.uikit.typography.Typography

@Composable
fun ProOpinionAboutAuthorListBlock(
    model: ProOpinionAboutAuthorListBlockModel,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(horizontal = 20.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // The heading resource is chosen by author count: exactly one author gives the singular
        // string, and any other count, including zero, gives the plural one.
        Text(
            stringResource(
                if (model.authors.size == 1) R.string.about_autor
                else R.string.about_autors
            ),
            modifier = Modifier.padding(bottom = 6.dp),
            color = colors.textVariablePrimary,
            style  = Typography.headlineTitle5
        )

        // Rows appear in list order. With an empty list, the block shows only the heading and the
        // note.
        model.authors.forEach { author ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The loading and error slots draw the same 64 dp rounded, tinted box as the image
                // itself. The row therefore keeps its size and shape while the image loads or
                // after the request fails.
                SubcomposeAsyncImage(
                    model = author.imageUrl,
                    loading = {
                        Box(
                            Modifier.size(64.dp)
                                .clip(shape = roundedCornerShape)
                                .background(colors.fillVariableTertiary)
                        )
                    },
                    error = {
                        Box(
                            Modifier.size(64.dp)
                                .clip(shape = roundedCornerShape)
                                .background(colors.fillVariableTertiary)
                        )
                    },
                    contentDescription = "cover",
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .size(64.dp)
                        .clip(shape = roundedCornerShape),
                )

                // The text column sits to the right of the image, with 12 dp between them. Its
                // content is top-aligned with the image because the row aligns to the top.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title is limited to one line and ends with an ellipsis. This keeps every
                    // row's title height the same.
                    Text(
                        text = author.title,
                        modifier = Modifier.padding(top = 2.dp),
                        style = Typography.body3Medium,
                        color = colors.textVariablePrimary,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )

                    // The subtitle may wrap to two lines before it is truncated with an ellipsis.
                    Text(
                        text = author.subtitle,
                        modifier = Modifier.padding(top = 6.dp),
                        style = Typography.body3,
                        color = colors.textVariableSecondary,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        }

        // The note is parsed as HTML into an AnnotatedString. Markup in it becomes styling instead
        // of appearing as literal tags.
        Text(
            text = AnnotatedString.fromHtml(model.noteHtmlText),
            modifier = Modifier.padding(top = 4.dp),
            style = Typography.caption2,
            color = colors.textVariableTertiary
        )
    }
}

@Preview(showSystemUi = true)
@Composable
private fun ProOpinionAboutAuthorListBlockPreview() {
    ProOpinionAboutAuthorListBlock(
        ProOpinionAboutAuthorListBlockModel(
            authors = List(3) { i ->
                ProOpinionAboutAuthorListBlockModel.Author(
                    imageUrl = "https://upload.wikimedia.org/wikipedia/commons/thumb/b/bd/Test.svg/1240px-Test.svg.png?20250715080907",
                    title = "Pro author $i",
                    subtitle = "$i",
                )
            },
            noteHtmlText = "Точка зрения авторов, статьи которых публикуются \u2028в разделе «Мнения», может не совпадать с мнением редакции",
        )
    )
}
