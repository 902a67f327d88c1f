/*
 * Draws a note as a top-aligned, start-aligned column with 20dp side and 24dp vertical padding. It
 * shows an optional semibold title above the body text. Both use the Kazimir family at 20sp with a
 * 23sp line height. The body arrives as HTML and is converted through the uikit AnnotatedString
 * helper. Only the plain text is kept, so no styling reaches the Text.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.note

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.html.AnnotatedString
import ru.valvario.uikit.typography.kazimirFontFamily

@Composable
fun NoteBlock(
    model: NoteBlockModel,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .padding(horizontal = 20.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title is shown as given, with no HTML conversion. An empty title removes the line
        // entirely, not just its text.
        if (model.title.isNotEmpty()) {
            Text(
                text = model.title,
                color = colors.textVariablePrimary,
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = kazimirFontFamily,
                letterSpacing = 0.sp,
                lineHeight = 23.sp,
            )
        }

        // Keyed on htmlText, so the conversion runs again only when the HTML changes, not on every
        // recomposition.
        val annotatedString = remember(model.htmlText) {
            AnnotatedString(model.htmlText).text
        }
        // This is checked after conversion, so the body is skipped whenever the converted text is
        // empty, even if htmlText was not.
        if (annotatedString.isNotEmpty()) {
            Text(
                text = annotatedString,
                color = colors.textVariablePrimary,
                fontSize = 20.sp,
                fontFamily = kazimirFontFamily,
                letterSpacing = 0.sp,
                lineHeight = 23.sp,
            )
        }
    }
}
