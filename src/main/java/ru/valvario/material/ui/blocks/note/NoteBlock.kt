/*
 * Renders a note as a padded column aligned top-start, holding an optional semibold title and an
 * optional body. The body's HTML is turned into plain text before display. Both lines use the
 * kazimir font at 20 sp with 23 sp line height. The preview builds a model with an empty virtual
 * id and lorem ipsum title and body.
 */
package ru.valvario.material.ui.blocks.note

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.valvario.core.utils.html.plainTextOfHtml
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.typography.kazimirFontFamily
import ru.valvario.uikit.utils.loremIpsum

@Composable
fun NoteBlock(model: NoteBlockModel, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(horizontal = 20.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty title emits no Text at all, so the column holds only the body and leaves no
        // blank line.
        if (model.title.isNotEmpty())
            Text(
                text = model.title,
                color = colors.textVariablePrimary,
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = kazimirFontFamily,
                letterSpacing = 0.sp,
                lineHeight = 23.sp
            )

        // HTML is converted to plain text only when it changes
        val text = remember(model.htmlText) { plainTextOfHtml(model.htmlText) }
        // The check runs on the converted text, not the raw HTML, so input whose plain text comes
        // out empty also draws no body.
        if (text.isNotEmpty())
            Text(
                text = text,
                color = colors.textVariablePrimary,
                fontSize = 20.sp,
                fontFamily = kazimirFontFamily,
                letterSpacing = 0.sp,
                lineHeight = 23.sp
            )
    }
}

@Preview
@Composable
private fun NoteBlockPreview() {
    NoteBlock(NoteBlockModel(MaterialVirtualId("", ""), loremIpsum(30), loremIpsum(100)))
}
