/*
 * Draws the heading of the authors' section as one full-width line of localized text, upper-cased
 * and set in bold in the graphic font family, with a preview below it.
 */
package ru.valvario.material.ui.blocks.aboutauthorstitle

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.ui.Strings
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.typography.graphicFontFamily

@Composable
fun AboutAuthorsTitleBlock(model: AboutAuthorsTitleBlockModel, modifier: Modifier = Modifier) {
    // Line height equals the font size (18sp), so one line of the heading takes exactly 18sp with
    // no extra leading. Kotlin's uppercase() does not depend on the locale.
    Text(
        text = Strings.localized().authorsTextAbout.uppercase(),
        modifier = modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp),
        color = colors.textVariablePrimary,
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = graphicFontFamily,
        letterSpacing = 0.0278.sp,
        lineHeight = 18.sp,
    )
}

/**
 * Preview only needs some model instance, because the shown text comes from Strings.
 */
@Preview
@Composable
private fun AboutAuthorsTitleBlockPreview() {
    AboutAuthorsTitleBlock(AboutAuthorsTitleBlockModel(MaterialVirtualId("", "")))
}
