/*
 * Shows a subheader model's HTML as full-width, semibold Compose Text in the graphic font family
 * and the primary variable text colour, with 20.dp side padding and 12.dp top padding added after
 * the caller's modifier.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.subheader

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.html.AnnotatedString
import ru.valvario.uikit.size.currentWindowSizeClassWidthAtLeastRegular
import ru.valvario.uikit.typography.graphicFontFamily

@Composable
fun SubHeaderBlock(
    model: SubHeaderBlockModel,
    modifier: Modifier = Modifier
) {
    val graphicFontFamily = ru.valvario.uikit.typography.graphicFontFamily
    // The annotated string is built at 20.sp, while the Text size and bottom padding follow the
    // window width class: 24.sp and 15.dp when it is at least regular, otherwise 20.sp and 13.dp.
    Text(
        text = AnnotatedString(
            htmlText = model.htmlText,
            fontFamily = graphicFontFamily,
            fontSize = 20.sp
        ),
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(
                top = 12.dp,
                bottom = if (currentWindowSizeClassWidthAtLeastRegular) 15.dp else 13.dp
            ),
        color = colors.textVariablePrimary,
        fontSize = if (currentWindowSizeClassWidthAtLeastRegular) 24.sp else 20.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = graphicFontFamily,
        letterSpacing = 0.sp
    )
}
