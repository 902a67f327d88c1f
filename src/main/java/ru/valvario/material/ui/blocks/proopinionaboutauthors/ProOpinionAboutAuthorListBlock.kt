/*
 * Lays out a vertical block that heads a list of authors with a singular or plural title. It then
 * shows one row per author, with a cropped 64 dp image beside a one-line name and a two-line
 * description, and ends with a note parsed from HTML. The block reads everything from
 * ProOpinionAboutAuthorListBlockModel and keeps no state of its own, so each recomposition
 * rebuilds it from the model alone. The preview feeds it four generated authors to show wrapping
 * and truncation.
 */
package ru.valvario.material.ui.blocks.proopinionaboutauthors

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil3.compose.SubcomposeAsyncImage

import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.ui.Strings
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.shape.roundedCornerShape
import ru.valvario.uikit.typography.Typography
import ru.valvario.uikit.utils.loremIpsum

/**
 * The caller's modifier is extended with 20 dp horizontal and 10 dp vertical padding. Children sit
 * 10 dp apart, so the title's extra 6 dp bottom padding leaves 16 dp before the first author row.
 */
@Composable
fun ProOpinionAboutAuthorListBlock(
    model: ProOpinionAboutAuthorListBlockModel,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
        modifier = modifier.padding(horizontal = 20.dp, vertical = 10.dp),
    ) {
        // Only a list of exactly one author picks the singular string; an empty list, like a list
        // of two or four authors, gets the plural one.
        val title = if (model.authors.size == 1) {
            Strings.localized().aboutAuthor
        } else {
            Strings.localized().aboutAuthors
        }
        Text(
            text = title,
            color = colors.textVariablePrimary,
            style = Typography.headlineTitle5,
            modifier = Modifier.padding(bottom = 6.dp),
        )
        // Rows keep the list order; an empty list leaves just the title followed by the note.
        model.authors.forEach { author ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top,
                modifier = Modifier,
            ) {
                // The loading and error slots draw an empty box that fills the 64 dp clipped area,
                // so the text column keeps its position whether or not the image arrives.
                SubcomposeAsyncImage(
                    model = author.imageUrl,
                    contentDescription = "cover",
                    modifier = Modifier.size(64.dp).clip(roundedCornerShape),
                    loading = { Box(modifier = Modifier.fillMaxSize()) },
                    error = { Box(modifier = Modifier.fillMaxSize()) },
                    contentScale = ContentScale.Crop,
                )
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier,
                ) {
                    // The name is cut to one line with an ellipsis, and its 2 dp top padding
                    // lowers it slightly against the top-aligned image.
                    Text(
                        text = author.title,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        color = colors.textVariablePrimary,
                        style = Typography.body3Medium,
                        modifier = Modifier.padding(top = 2.dp),
                    )
                    // The description may take two lines before it is cut with an ellipsis, and it
                    // sits 6 dp below the name.
                    Text(
                        text = author.subtitle,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        color = colors.textVariableSecondary,
                        style = Typography.body3,
                        modifier = Modifier.padding(top = 6.dp),
                    )
                }
            }
        }
        // AnnotatedString.fromHtml parses the HTML markup in noteHtmlText, so it is rendered as
        // styled text rather than shown as literal characters.
        Text(
            text = AnnotatedString.fromHtml(model.noteHtmlText),
            color = colors.textVariableTertiary,
            style = Typography.caption2,
            modifier = Modifier.padding(top = 4.dp),
        )
    }
}

/**
 * Builds four identical authors from loremIpsum counts of 10 and 60, plus a note from a count of
 * 100, so the plural title and the ellipsis limits show in the preview.
 */
@Composable
@Preview
private fun ProOpinionAboutAuthorListBlockPreview() {
    ProOpinionAboutAuthorListBlock(
        ProOpinionAboutAuthorListBlockModel(
            materialVirtualId = MaterialVirtualId("", ""),
            authors = List(4) {
                ProOpinionAboutAuthorListBlockModel.Author(
                    imageUrl = "",
                    title = 10.loremIpsum(),
                    subtitle = 60.loremIpsum(),
                )
            },
            noteHtmlText = 100.loremIpsum(),
        ),
    )
}
