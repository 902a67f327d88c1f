/*
 * Renders the authors' opinion note as one italic paragraph in kazimirFontFamily, with the text
 * read from the current localized strings.
 */
package ru.valvario.material.ui.blocks.aboutauthorsmessage

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.ui.Strings
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.typography.kazimirFontFamily

@Composable
fun AboutAuthorsMessageBlock(
    model: AboutAuthorsMessageBlockModel,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, then full width and 20 dp horizontal by 12 dp vertical
    // padding, so the padding sits inside whatever size the caller sets.
    Text(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = 20.dp,
                vertical = 12.dp,
            ),
        text = Strings.localized().authorsTextOpinion,
        fontSize = 14.sp,
        lineHeight = 18.sp,
        fontFamily = kazimirFontFamily,
        fontStyle = FontStyle.Italic,
        letterSpacing = 0.0104.sp,
        color = colors.textVariablePrimary,
    )
}

/**
 * Design-time preview that builds the block from a model with blank ids, so it needs no loaded
 * material.
 */
@Preview
@Composable
private fun AboutAuthorsMessageBlockPreview() {
    AboutAuthorsMessageBlock(
        model = ru.valvario.material.ui.blocks.aboutauthorsmessage.AboutAuthorsMessageBlockModel(
            materialVirtualId = MaterialVirtualId("", ""),
        )
    )
}
