/*
 * Draws the authors block in Compose as one or two text lines. Each line is a bold lead-in
 * followed by an italic list of names. AuthorsBlock reads the title pair and the optional subtitle
 * pair from the model and hands each start/end pair to buildString. buildString returns a single
 * AnnotatedString with two spans. The subtitle line appears only when the model holds both of its
 * parts.
 */
@file:JvmName("AuthorsBlockKt")

package ru.valvario.article.ui.nativeview.adapter.holder.v2.authors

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
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.typography.Typography
import ru.valvario.uikit.typography.kazimirFontFamily

@Composable
internal fun AuthorsBlock(model: AuthorsBlockModel, modifier: Modifier = Modifier) {
    // The caller's modifier is extended rather than replaced, so its settings apply before the
    // full width and the 8dp bottom gap are added.
    Column(
        modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp),
        Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = buildString(model.titleStartText, model.titleEndText),
            modifier = Modifier.padding(horizontal = 20.dp),
            color = colors.textVariablePrimary
        )
        // The factory sets the subtitle lead-in to null when authorsInvolved is empty. That hides
        // this line, even though the end text is then a lone space.
        if (model.subtitleStartText != null && model.subtitleEndText != null) {
            Text(
                text = buildString(model.subtitleStartText, model.subtitleEndText),
                modifier = Modifier.padding(horizontal = 20.dp),
                color = colors.textVariablePrimary
            )
        }
    }
}

@Composable
private fun buildString(
    authorsBeforeText: String,
    authorsAfterText: String
): AnnotatedString =
    buildAnnotatedString {
        // The lead-in, such as the authors label, uses SemiBold body4.
        withStyle(Typography.body4.copy(fontWeight = FontWeight.SemiBold).toSpanStyle()) {
            append(authorsBeforeText)
        }
        // The names use italic body4 in the kazimir family. The space between the two spans comes
        // from the factory's end text, not from this function.
        withStyle(
            Typography.body4.copy(
                fontStyle = FontStyle.Italic, fontFamily = kazimirFontFamily
            ).toSpanStyle()
        ) {
            append(authorsAfterText)
        }
    }
