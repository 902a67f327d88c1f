/*
 * Defines the app's typography: a font family built from bundled font resources, and an object
 * holding a fixed catalogue of Compose text styles. Every style uses that family and differs from
 * the others only in size, weight, line height, letter spacing and, for two styles, font padding.
 * Sizes step down from 32sp to 9sp. At each size, plain styles set line height to font size plus
 * 4sp, and "Long" styles set it to font size plus 8sp. TextStyle values are immutable, so callers
 * adjust a style with copy or merge rather than changing it here.
 */
package ru.valvario.news.starter.theme

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import ru.valvario.news.starter.R

/**
 * Each weight maps to its own resource file, so Compose draws the real face instead of
 * synthesizing one. Weights not listed, such as Light or Black, are matched to the closest listed
 * weight. Italic exists only at Normal weight, so italic text at Medium or above has no file of
 * its own.
 */
val graphicFontFamily = FontFamily(
    Font(R.font.graphic_regular, FontWeight.Normal),
    Font(R.font.graphic_medium, FontWeight.Medium),
    Font(R.font.graphic_semibold, FontWeight.SemiBold),
    Font(R.font.graphic_bold, FontWeight.Bold),
    Font(R.font.graphic_italic, FontWeight.Normal, FontStyle.Italic),
)

/**
 * The styles are built once, when the object is first accessed, and every caller shares them.
 * Under the size rule a new 18sp style would get a 22sp line height, or 26sp for a Long variant.
 */
object Type {
    // The four largest headlines and the 20sp body styles use -0.01em tracking, which scales with
    // font size. Here 32sp times -0.01 tightens each letter gap by 0.32sp.
    val headlineLargeTitle = TextStyle(
            fontFamily = graphicFontFamily,
            fontSize = 32.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 36.sp,
            letterSpacing = (-0.01).em
        )
    val headlineTitle2 = TextStyle(
            fontFamily = graphicFontFamily,
            fontSize = 28.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 32.sp,
            letterSpacing = (-0.01).em
        )
    val headlineTitle3 = TextStyle(
            fontFamily = graphicFontFamily,
            fontSize = 24.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 28.sp,
            letterSpacing = (-0.01).em
        )
    val headlineTitle4 = TextStyle(
            fontFamily = graphicFontFamily,
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 24.sp,
            letterSpacing = (-0.01).em
        )
    // Differs from bodyMedium only in its 28sp line height and in keeping the default font
    // padding.
    val bodyMediumLong = TextStyle(
            fontFamily = graphicFontFamily,
            fontSize = 20.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 28.sp,
            letterSpacing = (-0.01).em
        )
    // PlatformTextStyle(false) turns off Android's includeFontPadding, so the glyphs get no extra
    // padding above and below inside the 24sp line. Text in this style can therefore sit at a
    // different vertical offset from body, which keeps the default.
    val bodyMedium = TextStyle(
            fontFamily = graphicFontFamily,
            fontSize = 20.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 24.sp,
            platformStyle = PlatformTextStyle(false),
            letterSpacing = (-0.01).em
        )
    val bodyLong = TextStyle(
            fontFamily = graphicFontFamily,
            fontSize = 20.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 28.sp,
            letterSpacing = (-0.01).em
        )
    val body = TextStyle(
            fontFamily = graphicFontFamily,
            fontSize = 20.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 24.sp,
            letterSpacing = (-0.01).em
        )
    // From 17sp down, headline and body styles set no letter spacing and use the font's own
    // tracking.
    val headlineTitle5 = TextStyle(
            fontFamily = graphicFontFamily,
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 21.sp
        )
    val body1Medium = TextStyle(
            fontFamily = graphicFontFamily,
            fontSize = 17.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 21.sp
        )
    val body1MediumLong = TextStyle(
            fontFamily = graphicFontFamily,
            fontSize = 17.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 25.sp
        )
    val body1 = TextStyle(
            fontFamily = graphicFontFamily,
            fontSize = 17.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 21.sp
        )
    val body1Long = TextStyle(
            fontFamily = graphicFontFamily,
            fontSize = 17.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 25.sp
        )
    // Shares size and line height with body2 and body2Medium, so the three differ only in weight:
    // SemiBold, Normal and Medium.
    val headlineTitle6 = TextStyle(
            fontFamily = graphicFontFamily,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 20.sp
        )
    val body2Medium = TextStyle(
            fontFamily = graphicFontFamily,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 20.sp
        )
    val body2MediumLong = TextStyle(
            fontFamily = graphicFontFamily,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 24.sp
        )
    val body2Long = TextStyle(
            fontFamily = graphicFontFamily,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 24.sp
        )
    val body2 = TextStyle(
            fontFamily = graphicFontFamily,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 20.sp
        )
    val body3MediumLong = TextStyle(
            fontFamily = graphicFontFamily,
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 23.sp
        )
    val body3Medium = TextStyle(
            fontFamily = graphicFontFamily,
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 19.sp
        )
    // Like bodyMedium, this style turns off font padding. body3Long, body3Medium and
    // body3MediumLong keep the padding, so switching among them changes vertical spacing by more
    // than the line-height difference alone.
    val body3 = TextStyle(
            fontFamily = graphicFontFamily,
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 19.sp,
            platformStyle = PlatformTextStyle(false)
        )
    val body3Long = TextStyle(
            fontFamily = graphicFontFamily,
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 23.sp
        )
    val body4MediumLong = TextStyle(
            fontFamily = graphicFontFamily,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 22.sp
        )
    val body4Medium = TextStyle(
            fontFamily = graphicFontFamily,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 18.sp
        )
    val body4Long = TextStyle(
            fontFamily = graphicFontFamily,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 22.sp
        )
    val body4 = TextStyle(
            fontFamily = graphicFontFamily,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 18.sp
        )
    val caption1Medium = TextStyle(
            fontFamily = graphicFontFamily,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 17.sp
        )
    val caption1MediumLong = TextStyle(
            fontFamily = graphicFontFamily,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 21.sp
        )
    val caption1Long = TextStyle(
            fontFamily = graphicFontFamily,
            fontSize = 13.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 21.sp
        )
    val caption1 = TextStyle(
            fontFamily = graphicFontFamily,
            fontSize = 13.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 17.sp
        )
    // The overline styles are the only ones with positive tracking. At 12sp, 0.03em adds 0.36sp
    // between letters.
    val overline1Medium = TextStyle(
            fontFamily = graphicFontFamily,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 16.sp,
            letterSpacing = 0.03.em
        )
    val caption2MediumLong = TextStyle(
            fontFamily = graphicFontFamily,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 20.sp
        )
    val caption2Medium = TextStyle(
            fontFamily = graphicFontFamily,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 16.sp
        )
    val overline1 = TextStyle(
            fontFamily = graphicFontFamily,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 16.sp,
            letterSpacing = 0.03.em
        )
    val caption2Long = TextStyle(
            fontFamily = graphicFontFamily,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 20.sp
        )
    val caption2 = TextStyle(
            fontFamily = graphicFontFamily,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 16.sp
        )
    // At 9sp the same 0.03em adds 0.27sp. The line height is 13sp, which still follows the
    // font-size-plus-4sp rule.
    val overline2Medium = TextStyle(
            fontFamily = graphicFontFamily,
            fontSize = 9.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 13.sp,
            letterSpacing = 0.03.em
        )
    // The 17sp line height is nearly twice the 9sp font size, because the plus-8sp rule for Long
    // styles weighs most at the smallest size.
    val caption3MediumLong = TextStyle(
            fontFamily = graphicFontFamily,
            fontSize = 9.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 17.sp
        )
    val caption3Medium = TextStyle(
            fontFamily = graphicFontFamily,
            fontSize = 9.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 13.sp
        )
    val overline2 = TextStyle(
            fontFamily = graphicFontFamily,
            fontSize = 9.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 13.sp,
            letterSpacing = 0.03.em
        )
    val caption3Long = TextStyle(
            fontFamily = graphicFontFamily,
            fontSize = 9.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 17.sp
        )
    val caption3 = TextStyle(
            fontFamily = graphicFontFamily,
            fontSize = 9.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 13.sp
        )
    // Has the same size, weight and line height as body but none of its -0.01em tracking. At 20sp
    // its letters therefore sit 0.2sp further apart than in body. It is also placed outside the
    // descending size order of the other styles.
    val caption4 = TextStyle(
            fontFamily = graphicFontFamily,
            fontSize = 20.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 24.sp
        )
}
