/*
 * Builds the graphic font family from five bundled font resources: upright faces at normal,
 * medium, semibold and bold weights, and one italic face at normal weight. Text styles then pick a
 * face by the weight and style they ask for.
 */
package ru.valvario.uikit.typography

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import org.jetbrains.compose.resources.Font

import ru.valvario.uikit.resources.Res
import ru.valvario.uikit.resources.graphic_bold
import ru.valvario.uikit.resources.graphic_italic
import ru.valvario.uikit.resources.graphic_medium
import ru.valvario.uikit.resources.graphic_regular
import ru.valvario.uikit.resources.graphic_semibold

val graphicFontFamily: FontFamily
    /**
     * The getter is composable because the resource Font calls run in composition, and each read
     * builds a new FontFamily.
     */
    @Composable get() {
        val graphicRegular = Font(Res.font.graphic_regular, FontWeight.Normal)
        val graphicMedium = Font(Res.font.graphic_medium, FontWeight.Medium)
        val graphicSemibold = Font(Res.font.graphic_semibold, FontWeight.SemiBold)
        val graphicBold = Font(Res.font.graphic_bold, FontWeight.Bold)
        val graphicItalic = Font(Res.font.graphic_italic, FontWeight.Normal, FontStyle.Italic)

        return FontFamily(
            graphicRegular,
            graphicMedium,
            graphicSemibold,
            graphicBold,
            graphicItalic,
        )
    }
