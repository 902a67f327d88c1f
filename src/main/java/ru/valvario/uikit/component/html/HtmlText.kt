package ru.valvario.uikit.component.html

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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.valvario.uikit.color.colors
import ru.valvario.uikit.typography.graphicFontFamily
import ru.valvario.uikit.utils.getBoundingBoxes

/**
 * Рендеринг текста, содержащего разметку HTML
 *
 * @param htmlText текст, в котором текст разметки (например `<p> The name is <b>Formatted</b></p>`)
 * @param modifier Modifier
 * @param color цвет подчёркивания ссылок
 * @param fontFamily шрифт
 * @param fontSize размер шрифта
 * @param onLinkClick действие, совершаемое при клике по ссылке в тексте `<a>...</a>`
 */
@Composable
fun HtmlText(
    htmlText: String,
    fontFamily: FontFamily,
    fontSize: TextUnit,
    color: Color = colors.rbcMain,
    modifier: Modifier = Modifier,
    onLinkClick: (String) -> Unit = {},
) {
    // onLinkClick is a key, so a new lambda on each recomposition rebuilds the annotated string.
    val annotatedString = remember(
        htmlText,
        fontFamily,
        fontSize,
        onLinkClick,
    ) {
        AnnotatedString(
            htmlText = htmlText,
            fontFamily = fontFamily,
            fontSize = fontSize,
            onLinkClick = onLinkClick,
        )
    }

    // This is remembered state that keeps its value across compositions and is filled by
    // onTextLayout; a draw pass that finds it null skips the underlines, and setting it
    // triggers a redraw.
    var layoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }

    Text(
        text = annotatedString,
        modifier = modifier
            .padding(vertical = 12.dp)
            .drawBehind {
                val textLayoutResult = layoutResult ?: return@drawBehind

                val annotatedStringResult = textLayoutResult.layoutInput.text

                // Every link annotation in the laid-out text is collected, whichever tag produced
                // it.
                val links = annotatedStringResult.getLinkAnnotations(0, annotatedStringResult.length)

                // Подчёркивание под каждой строкой каждой ссылки
                links
                    .map {
                        // A link may wrap across lines, so each line fragment gets its own box and
                        // its own underline.
                        textLayoutResult.getBoundingBoxes(
                            it.start,
                            it.end,
                            true,
                        )
                    }
                    .flatten()
                    .forEach {
                        // The line is drawn 2sp above the box bottom and 1dp thick, in the given
                        // color; with 16sp text at density 2 it sits 4px above the line's bottom
                        // edge.
                        drawLine(
                            start = Offset(it.left, it.bottom - 2.sp.toPx()),
                            end = Offset(it.right, it.bottom - 2.sp.toPx()),
                            color = color,
                            strokeWidth = 1.dp.toPx(),
                        )
                    }
            },
        onTextLayout = {
            layoutResult = it
        },
    )
}

@Composable
fun HtmlText(
    htmlText: String,
    style: TextStyle,
    color: Color,
    modifier: Modifier = Modifier,
    onLinkClick: (String) -> Unit = {},
) {
    // A style without a font family falls back to graphicFontFamily, unlike AnnotatedString, which
    // uses FontFamily.Default.
    HtmlText(
        htmlText,
        style.fontFamily ?: graphicFontFamily,
        style.fontSize,
        color,
        modifier,
        onLinkClick
    )
}
