/*
 * Draws a subheading by reducing the model's HTML to plain text and showing it in semibold
 * graphic-font type across the full width. Font size and bottom padding grow on windows of at
 * least the regular width class. A preview renders the block with filler text.
 */
package ru.valvario.material.ui.blocks.subheader

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.valvario.core.utils.html.plainTextOfHtml
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.size.currentWindowSizeClassWidthAtLeastRegular
import ru.valvario.uikit.typography.graphicFontFamily
import ru.valvario.uikit.utils.loremIpsum

@Composable
fun SubHeaderBlock(
    model: SubHeaderBlockModel,
    modifier: Modifier = Modifier,
) {
    // On a window of regular width or wider, the text is 24sp with 15dp bottom padding; otherwise
    // it is 20sp with 13dp. The top padding stays 12dp in both cases.
    Text(
        text = plainTextOfHtml(model.htmlText),
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(top = 12.dp, bottom = if (currentWindowSizeClassWidthAtLeastRegular) 15.dp else 13.dp),
        color = colors.textVariablePrimary,
        fontSize = if (currentWindowSizeClassWidthAtLeastRegular) 24.sp else 20.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = graphicFontFamily,
        letterSpacing = 0.sp,
    )
}

@Preview
@Composable
private fun SubHeaderBlockPreview() {
    // Feeds in 100 filler words so that a long subheading can be checked in the preview.
    SubHeaderBlock(
        model = SubHeaderBlockModel(
            materialVirtualId = MaterialVirtualId("", ""),
            htmlText = loremIpsum(words = 100)
        ),
    )
}
