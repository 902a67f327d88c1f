/*
 * Renders a fixed italic paragraph of authors' opinion text, taken from a string resource and
 * styled with the kazimir font family and the theme's primary text colour.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.aboutauthorsmessage

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.valvario.article.R
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.typography.kazimirFontFamily

@Composable
fun AboutAuthorsMessageBlock(
    model: AboutAuthorsMessageBlockModel,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first in the chain, so fillMaxWidth and the 20 dp horizontal, 12
    // dp vertical padding act inside any size or background the caller sets.
    Text(
        text = stringResource(R.string.authors_text_opinion),
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 12.dp),
        color = colors.textVariablePrimary,
        fontSize = 14.sp,
        fontStyle = FontStyle.Italic,
        fontFamily = kazimirFontFamily,
        letterSpacing = 0.0104.sp,
        lineHeight = 18.sp
    )
}
