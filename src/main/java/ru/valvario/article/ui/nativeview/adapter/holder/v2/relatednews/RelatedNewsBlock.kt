/*
 * Draws one related-news row as a full-width clickable column: the title text on top and, when the
 * model asks for it, a 1dp line under it. Text size and spacing switch on
 * currentWindowSizeClassWidthAtLeastRegular, and a tap inside the padded area calls the model's
 * onClick.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.relatednews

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
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.size.currentWindowSizeClassWidthAtLeastRegular
import ru.valvario.uikit.typography.graphicFontFamily

@Composable
fun RelatedNewsBlock(
    model: RelatedNewsBlockModel,
    modifier: Modifier = Modifier,
) {
    // Because clickable comes after padding in the chain, the 20dp strips on each side are outside
    // the tap area.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .clickable { model.onClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Wide windows get 25dp vertical padding and 18sp text, and other windows get 20dp and
        // 16sp, so the row is taller on wide windows.
        Text(
            modifier =
                Modifier.padding(
                    vertical = if (currentWindowSizeClassWidthAtLeastRegular) 25.dp else 20.dp,
                ),
            text = model.title,
            color = colors.textVariablePrimary,
            fontSize = if (currentWindowSizeClassWidthAtLeastRegular) 18.sp else 16.sp,
            fontFamily = graphicFontFamily,
            letterSpacing = 0.em,
        )
        // The line sits below the title inside the column, so it keeps the same 20dp side insets
        // as the text.
        if (model.isDividerVisible) {
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(colors.strokeVariablePrimary),
            )
        }
    }
}
