/*
 * Builds the kazimir font family from five bundled font resources, one upright face per weight
 * from normal to bold plus an italic, for text styles to choose from by weight and style.
 */
package ru.valvario.uikit.typography

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import org.jetbrains.compose.resources.Font

import ru.valvario.uikit.resources.Res
import ru.valvario.uikit.resources.kazimir_bold
import ru.valvario.uikit.resources.kazimir_italic
import ru.valvario.uikit.resources.kazimir_medium
import ru.valvario.uikit.resources.kazimir_regular
import ru.valvario.uikit.resources.kazimir_semibold

/**
 * Same five-face layout as graphicFontFamily; keep weights aligned so swapping families keeps text
 * weights matching.
 */
val kazimirFontFamily: FontFamily
    /**
     * The resource fonts are loaded during composition, so this value can only be read from
     * composable code.
     */
    @Composable get() {
        val kazimirRegular = Font(Res.font.kazimir_regular, FontWeight.Normal)
        val kazimirMedium = Font(Res.font.kazimir_medium, FontWeight.Medium)
        val kazimirSemibold = Font(Res.font.kazimir_semibold, FontWeight.SemiBold)
        val kazimirBold = Font(Res.font.kazimir_bold, FontWeight.Bold)
        // Italic exists only at normal weight, so an italic request at any other weight has no
        // exact face here.
        val kazimirItalic = Font(Res.font.kazimir_italic, FontWeight.Normal, FontStyle.Italic)
        return FontFamily(
            kazimirRegular,
            kazimirMedium,
            kazimirSemibold,
            kazimirBold,
            kazimirItalic,
        )
    }
