package ru.valvario.core.resources.theme

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Text styles named after design tokens; all use GraphicFontFamily, so each weight here needs a
 * matching Font entry.
 */
internal object Type {
    // headline/title-2
    val HeadlineTitle2 = TextStyle(
        fontFamily = GraphicFontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 28.sp,
        lineHeight = 32.sp,
        letterSpacing = (-0.01).em,
    )

    // headline/title-4
    val HeadlineTitle4 = TextStyle(
        fontFamily = GraphicFontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 20.sp,
        lineHeight = 24.sp,
        letterSpacing = (-0.01).em,
    )

    // headline/title-6
    val HeadlineTitle6 = TextStyle(
        fontFamily = GraphicFontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 16.sp,
        lineHeight = 20.sp,
    )

    // body/3-medium
    val Body3Medium = TextStyle(
        fontFamily = GraphicFontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 15.sp,
        lineHeight = 19.sp,
    )

    // body/3
    val Body3 = TextStyle(
        fontFamily = GraphicFontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 15.sp,
        lineHeight = 19.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    )

    // caption/1
    val Caption1 = TextStyle(
        fontFamily = GraphicFontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 13.sp,
        lineHeight = 17.sp,
    )
}
