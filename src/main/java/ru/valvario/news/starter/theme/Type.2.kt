package ru.valvario.news.starter.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

import ru.valvario.news.starter.R

/**
 * Compose picks the file by requested weight and style; only Normal has an italic face, so other
 * italic weights fall back to a matching or synthesized one.
 */
val GraphicFontFamily = FontFamily(
    Font(R.font.graphic_regular, FontWeight.Normal),
    Font(R.font.graphic_medium, FontWeight.Medium),
    Font(R.font.graphic_semibold, FontWeight.SemiBold),
    Font(R.font.graphic_bold, FontWeight.Bold),
    Font(R.font.graphic_italic, FontWeight.Normal, FontStyle.Italic),
)
