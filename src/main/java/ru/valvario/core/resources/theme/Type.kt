/*
 * Holds the app's fixed set of text styles as shared TextStyle values, each on graphicFontFamily
 * with its own size, weight and line height. Line height is always font size plus 4sp, e.g. 28sp
 * over 32sp or 9sp over 13sp. Every style of 20sp or more has -0.01em letter spacing, and every
 * overline style has 0.03em. Letter spacing in em scales with size, so -0.01em at 28sp closes each
 * glyph gap by 0.28sp.
 */
package ru.valvario.core.resources.theme

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Text styles named after design tokens; all use graphicFontFamily, so each weight here needs a
 * matching Font entry.
 */
object Type {
    // headline/title-2
    val headlineTitle2 = TextStyle(
        fontFamily = graphicFontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 28.sp,
        lineHeight = 32.sp,
        letterSpacing = (-0.01).em,
    )

    // headline/title-4
    val headlineTitle4 = TextStyle(
        fontFamily = graphicFontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 20.sp,
        lineHeight = 24.sp,
        letterSpacing = (-0.01).em,
    )

    // headline/title-6
    val headlineTitle6 = TextStyle(
        fontFamily = graphicFontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 16.sp,
        lineHeight = 20.sp,
    )

    // body/3-medium
    val body3Medium = TextStyle(
        fontFamily = graphicFontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 15.sp,
        lineHeight = 19.sp,
    )

    // body/3
    val body3 = TextStyle(
        fontFamily = graphicFontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 15.sp,
        lineHeight = 19.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    )

    // caption/1
    val caption1 = TextStyle(
        fontFamily = graphicFontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 13.sp,
        lineHeight = 17.sp,
    )

    /**
     * Largest style here: at 32sp, -0.01em tightens spacing by 0.32sp.
     */
    val headlineLargeTitle = TextStyle(
            fontFamily = graphicFontFamily,
            fontSize = 32.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 36.sp,
            letterSpacing = (-0.01).em
        )

    /**
     * Same SemiBold weight as title-4 and title-6, sized between them (20sp and 16sp), with no
     * letter spacing.
     */
    val headlineTitle5 = TextStyle(
            fontFamily = graphicFontFamily,
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 21.sp
        )

    /**
     * The positional false is includeFontPadding, as in body3. Without the font's extra top and
     * bottom padding, the text keeps to the 24sp line height. All other styles leave this setting
     * unset.
     */
    val bodyMedium = TextStyle(
            fontFamily = graphicFontFamily,
            fontSize = 20.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 24.sp,
            platformStyle = PlatformTextStyle(false),
            letterSpacing = (-0.01).em
        )

    /**
     * Same metrics as body1, but Medium weight.
     */
    val body1Medium = TextStyle(
            fontFamily = graphicFontFamily,
            fontSize = 17.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 21.sp
        )

    /**
     * Normal-weight counterpart of body1Medium, with the same 17sp size and 21sp line height.
     */
    val body1 = TextStyle(
            fontFamily = graphicFontFamily,
            fontSize = 17.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 21.sp
        )

    /**
     * Same size and line height as headlineTitle6, but Medium rather than SemiBold.
     */
    val body2Medium = TextStyle(
            fontFamily = graphicFontFamily,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 20.sp
        )

    /**
     * Sits between body/3 (15sp) and caption/1 (13sp) in size.
     */
    val body4 = TextStyle(
            fontFamily = graphicFontFamily,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 18.sp
        )

    /**
     * Same 12sp size as the overlines, but without their added letter spacing.
     */
    val caption2 = TextStyle(
            fontFamily = graphicFontFamily,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 16.sp
        )

    /**
     * At 12sp, 0.03em widens each glyph gap by 0.36sp.
     */
    val overline1Medium = TextStyle(
            fontFamily = graphicFontFamily,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 16.sp,
            letterSpacing = 0.03.em
        )

    /**
     * Differs from overline1Medium only in its Normal weight.
     */
    val overline1 = TextStyle(
            fontFamily = graphicFontFamily,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 16.sp,
            letterSpacing = 0.03.em
        )

    /**
     * Smallest style here. At 9sp, 0.03em adds 0.27sp of spacing.
     */
    val overline2 = TextStyle(
            fontFamily = graphicFontFamily,
            fontSize = 9.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 13.sp,
            letterSpacing = 0.03.em
        )
}
