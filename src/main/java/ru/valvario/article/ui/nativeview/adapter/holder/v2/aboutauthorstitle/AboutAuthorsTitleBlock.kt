/*
 * Draws the about-authors heading as one full-width bold line of text. The text comes from a
 * string resource and is shown in capitals, using the graphic font and the primary text colour.
 * The model carries no data, so every heading looks the same.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.aboutauthorstitle

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.valvario.article.R
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.typography.graphicFontFamily

@Composable
internal fun AboutAuthorsTitleBlock(
    model: AboutAuthorsTitleBlockModel,
    modifier: Modifier = Modifier
) {
    // Kotlin's uppercase() ignores the device locale, so the capitals come out the same on every
    // device. Line height equals font size, so wrapped lines get no extra gap.
    Text(
        text = stringResource(id = R.string.authors_text_about).uppercase(),
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 12.dp),
        color = colors.textVariablePrimary,
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = graphicFontFamily,
        letterSpacing = 0.0278.sp,
        lineHeight = 18.sp
    )
}
