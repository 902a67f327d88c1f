/*
 * Declares the bundled font family behind every style in Type, one Font per weight plus an italic
 * face.
 */
@file:JvmName("TypeKt")

package ru.valvario.core.resources.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

import ru.valvario.core.resources.R

/**
 * Compose picks the Font whose weight and style match the TextStyle. Italic is supplied only at
 * Normal weight.
 */
val graphicFontFamily = FontFamily(
    Font(R.font.graphic_regular, FontWeight.Normal),
    Font(R.font.graphic_medium, FontWeight.Medium),
    Font(R.font.graphic_semibold, FontWeight.SemiBold),
    Font(R.font.graphic_bold, FontWeight.Bold),
    Font(R.font.graphic_italic, FontWeight.Normal, FontStyle.Italic),
)
