/*
 * Draws text in a 20sp kazimir font with a custom underline under each wrapped line. Text stores
 * its layout result in remembered state, and the drawBehind block reads it to draw a 1dp line in
 * the given color from each line's left edge to its right edge, 3sp above that line's bottom.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.sociallink

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.typography.kazimirFontFamily

@Composable
fun UnderlineText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = colors.rbcMain,
) {
    // Remembered state that keeps its value across compositions; onTextLayout fills it, and
    // setting it triggers a redraw.
    var textLayout by remember { mutableStateOf<TextLayoutResult?>(null) }
    // drawBehind comes after the vertical padding, so its origin is the text's top-left and the
    // layout coordinates need no shift.
    Text(
        text = text,
        modifier = modifier
            .padding(vertical = 12.dp)
            .drawBehind {
                // Draws an underline under every laid-out line of the text
                val result = textLayout ?: return@drawBehind
                // A three-line title gives indices 0, 1 and 2; a short last line gets a
                // correspondingly short underline.
                for (lineIndex in 0..<result.lineCount) {
                    drawLine(
                        color = color,
                        start = Offset(
                            x = result.getLineLeft(lineIndex),
                            y = result.getLineBottom(lineIndex) - 3.sp.toPx()
                        ),
                        end = Offset(
                            x = result.getLineRight(lineIndex),
                            y = result.getLineBottom(lineIndex) - 3.sp.toPx()
                        ),
                        strokeWidth = 1.dp.toPx()
                    )
                }
            },
        color = colors.textVariablePrimary,
        fontSize = 20.sp,
        fontFamily = kazimirFontFamily,
        onTextLayout = { textLayout = it }
    )
}
