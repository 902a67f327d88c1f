/*
 * Draws a trend announce block as a column framed by two thin divider lines, with an optional
 * title and an optional upper-cased subtitle between them, and the whole block is clickable. The
 * model supplies the strings and the click handler. If both strings are empty, nothing is drawn. A
 * preview renders one sample model.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.trend

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.typography.graphicFontFamily

@Suppress("MagicNumber")
@Composable
fun TrendAnnounceBlock(
    model: TrendAnnounceBlockModel,
    modifier: Modifier = Modifier,
) {
    // With both strings empty the block emits nothing, not even the dividers or the click area; if
    // just one is empty, the other still shows between the two lines.
    if (model.title.isNotEmpty() || model.subtitle.isNotEmpty()) {
        // The caller's modifier comes first, and padding is applied before clickable, so the 20dp
        // by 12dp padding lies outside the area that reacts to taps.
        Column(
            modifier = modifier
                .padding(horizontal = 20.dp, vertical = 12.dp)
                .clickable { model.onClick() },
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // This is the top divider; spacedBy puts 20dp between it and each text that is shown,
            // and 20dp between the two dividers when both texts are present.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(colors.strokeVariablePrimary),
            )

            if (model.title.isNotEmpty()) {
                Text(
                    text = model.title,
                    color = colors.textVariablePrimary,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = graphicFontFamily,
                    letterSpacing = 0.sp,
                    lineHeight = 24.sp,
                )
            }

            if (model.subtitle.isNotEmpty()) {
                // The subtitle is upper-cased only when drawn, so the model keeps its original
                // casing.
                Text(
                    text = model.subtitle.uppercase(),
                    color = colors.textVariableTertiary,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = graphicFontFamily,
                    letterSpacing = 1.61.sp,
                    lineHeight = 14.sp,
                )
            }

            // This bottom divider matches the top one, so the texts sit between two identical
            // lines.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(colors.strokeVariablePrimary),
            )
        }
    }
}

@Suppress("MagicNumber")
@Preview
@Composable
private fun TrendAnnouncePreview() {
    // The preview passes an empty click handler, so tapping does nothing.
    TrendAnnounceBlock(
        model = TrendAnnounceBlockModel(
            title = "About authors title About authors title About authors title",
            subtitle = "About authors subtitle",
            onClick = { },
        ),
    )
}
