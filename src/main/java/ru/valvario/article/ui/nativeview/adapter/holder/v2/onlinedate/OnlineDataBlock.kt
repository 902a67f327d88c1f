/*
 * Draws an online-data block as a column with a 1dp full-width divider on top and the model's HTML
 * body below it as plain text. The two children sit 12dp apart, inside 20dp horizontal and 12dp
 * vertical padding.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.onlinedate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.html.AnnotatedString
import ru.valvario.uikit.typography.graphicFontFamily

@Composable
internal fun OnlineDataBlock(model: OnlineDataBlockModel, modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so the padding is applied inside any size or placement
    // the caller set.
    Column(
        modifier = modifier
            .padding(horizontal = 20.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The Box has no content, so its fixed 1dp height and background colour are the only
        // things that draw the divider.
        Box(
            Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(colors.strokeVariablePrimary),
        )
        // Only the plain text of the HTML body is shown
        val text = AnnotatedString(model.htmlText).text
        // Colour, size, weight, font and letter spacing are passed directly, so the whole text has
        // one style.
        Text(
            text = text,
            color = colors.textVariablePrimary,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = graphicFontFamily,
            letterSpacing = 1.71.sp,
        )
    }
}
