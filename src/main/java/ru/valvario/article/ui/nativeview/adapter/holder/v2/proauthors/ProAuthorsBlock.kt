/*
 * Renders a single credit line: a medium-weight label chosen by kind and name count, then the
 * names joined by commas, both in one Text. ProAuthorsBlockModel.Content calls this composable
 * with the model built by the holder.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.proauthors

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.valvario.article.R
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.typography.graphicFontFamily

@Composable
internal fun ProAuthorsBlock(model: ProAuthorsBlockModel, modifier: Modifier = Modifier) {
    // An empty list draws nothing at all, so a bare label never appears.
    if (model.authorNames.isEmpty()) return

    // Singular or plural label depending on how many names follow
    val prefix = when {
        // The one-name checks come before the general case of the same kind, so a single name
        // picks the singular string. The else arm is required only because this when has no
        // subject; both Kind values are caught above it.
        model.kind == ProAuthorsBlockModel.Kind.Translators && model.authorNames.size == 1 -> R.string.translator
        model.kind == ProAuthorsBlockModel.Kind.Translators -> R.string.translators
        model.kind == ProAuthorsBlockModel.Kind.Authors && model.authorNames.size == 1 -> R.string.author
        model.kind == ProAuthorsBlockModel.Kind.Authors -> R.string.authors
        else -> error("Invalid kind: ${model.kind}")
    }.let { stringResource(it) }

    val text = buildAnnotatedString {
        withStyle(
            SpanStyle(
                color = colors.textVariablePrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = graphicFontFamily
            )
        ) {
            // The trailing space separates label and names, since the two spans are appended back
            // to back.
            append("$prefix ")
        }
        withStyle(
            SpanStyle(
                color = colors.textVariablePrimary,
                fontSize = 14.sp,
                fontFamily = graphicFontFamily
            )
        ) {
            // For example, ["A", "B"] becomes "A, B". This span sets no weight, so names use the
            // default weight, unlike the label.
            append(model.authorNames.joinToString(", "))
        }
    }

    // The padding is added to the caller's modifier: 20dp on each side and 2dp above and below.
    Text(
        modifier = modifier.padding(horizontal = 20.dp, vertical = 2.dp),
        text = text,
        letterSpacing = 0.sp,
        lineHeight = 14.sp
    )
}
