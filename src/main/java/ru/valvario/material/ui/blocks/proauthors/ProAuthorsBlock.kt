/*
 * Renders one credit line for a material: a label for authors or translators, singular or plural,
 * followed by the names joined with commas, all in a single Text. Both parts come from the model's
 * kind and its name list. An empty list renders nothing. The two previews show five placeholder
 * names for each kind.
 */
package ru.valvario.material.ui.blocks.proauthors

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.ui.Strings
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.typography.graphicFontFamily
import ru.valvario.uikit.utils.loremIpsum

@Composable
fun ProAuthorsBlock(
    model: ProAuthorsBlockModel,
    modifier: Modifier = Modifier
) {
    // Returning before any composable is emitted means the block takes up no space when there are
    // no names.
    if (model.authorNames.isEmpty()) return

    // The singular label is used only for exactly one name: one translator gives "translator",
    // while two or more give "translators". The same rule applies to authors.
    val title = when {
        model.kind == ProAuthorsBlockModel.Kind.Translators && model.authorNames.size == 1 -> Strings.localized().translator
        model.kind == ProAuthorsBlockModel.Kind.Translators -> Strings.localized().translators
        model.kind == ProAuthorsBlockModel.Kind.Authors && model.authorNames.size == 1 -> Strings.localized().author
        model.kind == ProAuthorsBlockModel.Kind.Authors -> Strings.localized().authors
        else -> error("Invalid kind: ${model.kind}")
    }

    // Both spans share the same colour, size and font family, and only the label span adds Medium
    // weight. The trailing space after the title keeps the label apart from the first name.
    val text = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = colors.textVariablePrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = graphicFontFamily
            )
        ) { append("$title ") }
        // For example, names ["A", "B"] become "A, B".
        withStyle(
            style = SpanStyle(
                color = colors.textVariablePrimary,
                fontSize = 14.sp,
                fontFamily = graphicFontFamily
            )
        ) { append(model.authorNames.joinToString(", ")) }
    }
    // The line height equals the 14.sp font size, so wrapped lines of names sit tightly together.
    Text(
        modifier = modifier.padding(horizontal = 20.dp, vertical = 2.dp),
        text = text,
        letterSpacing = 0.sp,
        lineHeight = 14.sp,
    )
}

@Preview
@Composable
private fun ProAuthorsBlockPreview1() {
    ProAuthorsBlock(
        ProAuthorsBlockModel(
            materialVirtualId = MaterialVirtualId("", ""),
            kind = ProAuthorsBlockModel.Kind.Authors,
            authorNames = (0..4).map { loremIpsum(10) }
        )
    )
}

@Preview
@Composable
private fun ProAuthorsBlockPreview2() {
    ProAuthorsBlock(
        ProAuthorsBlockModel(
            materialVirtualId = MaterialVirtualId("", ""),
            kind = ProAuthorsBlockModel.Kind.Translators,
            authorNames = (0..4).map { loremIpsum(10) }
        )
    )
}
