/*
 * Renders the authors block as a start-aligned column with a title line and an optional subtitle
 * line. Each line is one annotated string made from a start part and an end part with different
 * styling. AuthorsBlock reads the texts from the model, buildString merges each pair into styled
 * spans, and a preview shows sample text.
 */
package ru.valvario.material.ui.blocks.authors

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.typography.Typography
import ru.valvario.uikit.typography.kazimirFontFamily
import ru.valvario.uikit.utils.loremIpsum

@Composable
fun AuthorsBlock(
    model: AuthorsBlockModel,
    modifier: Modifier = Modifier,
) {
    // The column fills the width and adds only 8dp at the bottom. Each Text adds its own 20dp
    // horizontal padding, so the side inset lives on the lines and not on the column.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = buildString(model.titleStartText, model.titleEndText),
            modifier = Modifier.padding(horizontal = 20.dp),
            color = colors.textVariablePrimary,
        )
        // The subtitle appears only when both of its parts are non-null. If either part is null,
        // the whole line is skipped rather than shown half-built.
        if (model.subtitleStartText != null && model.subtitleEndText != null) {
            Text(
                text = buildString(model.subtitleStartText, model.subtitleEndText),
                modifier = Modifier.padding(horizontal = 20.dp),
                color = colors.textVariablePrimary,
            )
        }
    }
}

// Start text in semibold, end text in italic Kazimir.
@Composable
private fun buildString(
    start: String,
    end: String,
): AnnotatedString {
    // Both spans start from Typography.body4, so their size matches and only the weight, or the
    // style and family, differ. For example, start "By " and end "Name" give one string "By Name",
    // with its first 3 characters in semibold.
    return buildAnnotatedString {
        withStyle(
            Typography.body4.copy(fontWeight = FontWeight.SemiBold).toSpanStyle(),
        ) {
            append(start)
        }
        withStyle(
            Typography.body4.copy(
                fontStyle = FontStyle.Italic,
                fontFamily = kazimirFontFamily,
            ).toSpanStyle(),
        ) {
            append(end)
        }
    }
}

@Preview
@Composable
private fun AuthorsBlockPreview() {
    // Only the end texts are passed here, so the start texts come from the model's defaults.
    AuthorsBlock(
        model = AuthorsBlockModel(
            materialVirtualId = MaterialVirtualId("", ""),
            titleEndText = loremIpsum(20),
            subtitleEndText = loremIpsum(20),
        ),
    )
}
