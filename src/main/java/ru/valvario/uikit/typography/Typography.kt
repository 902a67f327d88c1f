/*
 * Defines the shared text styles as one singleton whose properties each build a new TextStyle when
 * read. Each style combines the same font family and the same line-height style with its own
 * weight, size, line height and sometimes letter spacing. Because every getter is marked
 * @Composable, a style can be read only from composable code, and the font family is resolved
 * inside that call. The styles keep one pattern: a base style's line height is its font size plus
 * 4sp, a Long style's is its font size plus 8sp, and a Medium style differs from its base only in
 * weight.
 */
package ru.valvario.uikit.typography

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * As a data object it has one instance, and its toString, equals and hashCode come from the
 * language, so callers reach styles as Typography.name.
 */
data object Typography {
    /**
     * Headlines
     */
    val headlineLargeTitle: TextStyle
        /**
         * No property has a backing field, so each read builds a new TextStyle; two reads are
         * equal by value but are separate objects. Letter spacing in em scales with font size:
         * -0.01em at 32sp is -0.32sp.
         */
        @Composable
        get() = TextStyle(
            fontFamily = graphicFontFamily,
            fontWeight = FontWeight.SemiBold,
            fontSize = 32.sp,
            letterSpacing = (-0.01).em,
            lineHeight = 36.sp,
            lineHeightStyle = DefaultLineHeightStyle
        )

    /**
     * Same weight and tracking as headlineLargeTitle at 28sp; -0.01em here comes to -0.28sp, and
     * the line height is 28 + 4 = 32sp.
     */
    val headlineTitle2: TextStyle
        @Composable
        get() = TextStyle(
            fontFamily = graphicFontFamily,
            fontWeight = FontWeight.SemiBold,
            fontSize = 28.sp,
            letterSpacing = (-0.01).em,
            lineHeight = 32.sp,
            lineHeightStyle = DefaultLineHeightStyle
        )

    /**
     * At 24sp the -0.01em tracking is -0.24sp; line height 24 + 4 = 28sp.
     */
    val headlineTitle3: TextStyle
        @Composable
        get() = TextStyle(
            fontFamily = graphicFontFamily,
            fontWeight = FontWeight.SemiBold,
            fontSize = 24.sp,
            letterSpacing = (-0.01).em,
            lineHeight = 28.sp,
            lineHeightStyle = DefaultLineHeightStyle
        )

    /**
     * At 20sp the tracking is -0.2sp; line height 20 + 4 = 24sp, the same metrics as body but with
     * SemiBold weight.
     */
    val headlineTitle4: TextStyle
        @Composable
        get() = TextStyle(
            fontFamily = graphicFontFamily,
            fontWeight = FontWeight.SemiBold,
            fontSize = 20.sp,
            letterSpacing = (-0.01).em,
            lineHeight = 24.sp,
            lineHeightStyle = DefaultLineHeightStyle
        )

    /**
     * Leaves letterSpacing unset, so the TextStyle keeps its unspecified default instead of the
     * negative tracking used by the larger headlines.
     */
    val headlineTitle5: TextStyle
        /**
         * Matches body1 in size and line height (17sp / 21sp); only the SemiBold weight tells them
         * apart.
         */
        @Composable
        get() = TextStyle(
            fontFamily = graphicFontFamily,
            fontWeight = FontWeight.SemiBold,
            fontSize = 17.sp,
            lineHeight = 21.sp,
            lineHeightStyle = DefaultLineHeightStyle
        )

    /**
     * Matches body2 (16sp / 20sp) except for weight, and also leaves letter spacing unset.
     */
    val headlineTitle6: TextStyle
        @Composable
        get() = TextStyle(
            fontFamily = graphicFontFamily,
            fontWeight = FontWeight.SemiBold,
            fontSize = 16.sp,
            lineHeight = 20.sp,
            lineHeightStyle = DefaultLineHeightStyle
        )

    /**
     * Body
     */
    val body: TextStyle
        /**
         * The only body group with letter spacing: -0.01em at 20sp, which is -0.2sp. The numbered
         * body groups below leave it unset.
         */
        @Composable
        get() = TextStyle(
            fontFamily = graphicFontFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 20.sp,
            letterSpacing = (-0.01).em,
            lineHeight = 24.sp,
            lineHeightStyle = DefaultLineHeightStyle
        )

    /**
     * Identical to body except for FontWeight.Medium; changing a shared metric here without
     * changing body breaks the pairing.
     */
    val bodyMedium: TextStyle
        @Composable
        get() = TextStyle(
            fontFamily = graphicFontFamily,
            fontWeight = FontWeight.Medium,
            fontSize = 20.sp,
            letterSpacing = (-0.01).em,
            lineHeight = 24.sp,
            lineHeightStyle = DefaultLineHeightStyle
        )

    /**
     * The Long form keeps size and tracking and only raises the line height to 20 + 8 = 28sp.
     */
    val bodyLong: TextStyle
        @Composable
        get() = TextStyle(
            fontFamily = graphicFontFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 20.sp,
            letterSpacing = (-0.01).em,
            lineHeight = 28.sp,
            lineHeightStyle = DefaultLineHeightStyle
        )

    /**
     * Medium weight combined with the Long line height of 28sp.
     */
    val bodyMediumLong: TextStyle
        @Composable
        get() = TextStyle(
            fontFamily = graphicFontFamily,
            fontWeight = FontWeight.Medium,
            fontSize = 20.sp,
            letterSpacing = (-0.01).em,
            lineHeight = 28.sp,
            lineHeightStyle = DefaultLineHeightStyle
        )

    /**
     * Body 1
     */
    val body1: TextStyle
        /**
         * Base line height 17 + 4 = 21sp, with no letter spacing.
         */
        @Composable
        get() = TextStyle(
            fontFamily = graphicFontFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 17.sp,
            lineHeight = 21.sp,
            lineHeightStyle = DefaultLineHeightStyle
        )

    val body1Medium: TextStyle
        @Composable
        get() = TextStyle(
            fontFamily = graphicFontFamily,
            fontWeight = FontWeight.Medium,
            fontSize = 17.sp,
            lineHeight = 21.sp,
            lineHeightStyle = DefaultLineHeightStyle
        )

    /**
     * The Long line height is 17 + 8 = 25sp; weight and size match body1.
     */
    val body1Long: TextStyle
        @Composable
        get() = TextStyle(
            fontFamily = graphicFontFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 17.sp,
            lineHeight = 25.sp,
            lineHeightStyle = DefaultLineHeightStyle
        )

    /**
     * Medium weight with the 25sp Long line height.
     */
    val body1MediumLong: TextStyle
        @Composable
        get() = TextStyle(
            fontFamily = graphicFontFamily,
            fontWeight = FontWeight.Medium,
            fontSize = 17.sp,
            lineHeight = 25.sp,
            lineHeightStyle = DefaultLineHeightStyle
        )

    /**
     * Body 2
     */
    val body2: TextStyle
        /**
         * 16sp text with a 20sp line height, the same metrics as headlineTitle6 but at Normal
         * weight.
         */
        @Composable
        get() = TextStyle(
            fontFamily = graphicFontFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 16.sp,
            lineHeight = 20.sp,
            lineHeightStyle = DefaultLineHeightStyle
        )

    val body2Medium: TextStyle
        @Composable
        get() = TextStyle(
            fontFamily = graphicFontFamily,
            fontWeight = FontWeight.Medium,
            fontSize = 16.sp,
            lineHeight = 20.sp,
            lineHeightStyle = DefaultLineHeightStyle
        )

    /**
     * Long line height 16 + 8 = 24sp.
     */
    val body2Long: TextStyle
        @Composable
        get() = TextStyle(
            fontFamily = graphicFontFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 16.sp,
            lineHeight = 24.sp,
            lineHeightStyle = DefaultLineHeightStyle
        )

    /**
     * Medium weight with the 24sp Long line height.
     */
    val body2MediumLong: TextStyle
        @Composable
        get() = TextStyle(
            fontFamily = graphicFontFamily,
            fontWeight = FontWeight.Medium,
            fontSize = 16.sp,
            lineHeight = 24.sp,
            lineHeightStyle = DefaultLineHeightStyle
        )

    /**
     * Body 3
     */
    val body3: TextStyle
        /**
         * Base line height 15 + 4 = 19sp.
         */
        @Composable
        get() = TextStyle(
            fontFamily = graphicFontFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 15.sp,
            lineHeight = 19.sp,
            lineHeightStyle = DefaultLineHeightStyle
        )

    val body3Medium: TextStyle
        @Composable
        get() = TextStyle(
            fontFamily = graphicFontFamily,
            fontWeight = FontWeight.Medium,
            fontSize = 15.sp,
            lineHeight = 19.sp,
            lineHeightStyle = DefaultLineHeightStyle
        )

    /**
     * No type is written here; Kotlin infers TextStyle from the getter's expression, so callers
     * see the same type as the other styles. The line height is 15 + 8 = 23sp.
     */
    val body3Long
        @Composable
        get() = TextStyle(
            fontFamily = graphicFontFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 15.sp,
            lineHeight = 23.sp,
            lineHeightStyle = DefaultLineHeightStyle
        )

    /**
     * Medium weight with the 23sp Long line height.
     */
    val body3MediumLong: TextStyle
        @Composable
        get() = TextStyle(
            fontFamily = graphicFontFamily,
            fontWeight = FontWeight.Medium,
            fontSize = 15.sp,
            lineHeight = 23.sp,
            lineHeightStyle = DefaultLineHeightStyle
        )

    /**
     * Body 4
     */
    val body4: TextStyle
        /**
         * Base line height 14 + 4 = 18sp.
         */
        @Composable
        get() = TextStyle(
            fontFamily = graphicFontFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 14.sp,
            lineHeight = 18.sp,
            lineHeightStyle = DefaultLineHeightStyle
        )

    val body4Medium: TextStyle
        @Composable
        get() = TextStyle(
            fontFamily = graphicFontFamily,
            fontWeight = FontWeight.Medium,
            fontSize = 14.sp,
            lineHeight = 18.sp,
            lineHeightStyle = DefaultLineHeightStyle
        )

    /**
     * The getter is written on one line but behaves like the others: it is composable, has no
     * backing field and gives a line height of 14 + 8 = 22sp.
     */
    val body4Long : TextStyle @Composable get() = TextStyle(
            fontFamily = graphicFontFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 14.sp,
            lineHeight = 22.sp,
            lineHeightStyle = DefaultLineHeightStyle
        )

    /**
     * Medium weight with the 22sp Long line height.
     */
    val body4MediumLong: TextStyle
        @Composable
        get() = TextStyle(
            fontFamily = graphicFontFamily,
            fontWeight = FontWeight.Medium,
            fontSize = 14.sp,
            lineHeight = 22.sp,
            lineHeightStyle = DefaultLineHeightStyle
        )

    /**
     * Caption 1
     */
    val caption1: TextStyle
        /**
         * Base line height 13 + 4 = 17sp.
         */
        @Composable
        get() = TextStyle(
            fontFamily = graphicFontFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 13.sp,
            lineHeight = 17.sp,
            lineHeightStyle = DefaultLineHeightStyle
        )

    val caption1Medium: TextStyle
        @Composable
        get() = TextStyle(
            fontFamily = graphicFontFamily,
            fontWeight = FontWeight.Medium,
            fontSize = 13.sp,
            lineHeight = 17.sp,
            lineHeightStyle = DefaultLineHeightStyle
        )

    /**
     * Long line height 13 + 8 = 21sp.
     */
    val caption1Long: TextStyle
        @Composable
        get() = TextStyle(
            fontFamily = graphicFontFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 13.sp,
            lineHeight = 21.sp,
            lineHeightStyle = DefaultLineHeightStyle
        )

    /**
     * Medium weight with the 21sp Long line height.
     */
    val caption1MediumLong: TextStyle
        @Composable
        get() = TextStyle(
            fontFamily = graphicFontFamily,
            fontWeight = FontWeight.Medium,
            fontSize = 13.sp,
            lineHeight = 21.sp,
            lineHeightStyle = DefaultLineHeightStyle
        )

    /**
     * Caption 2
     */
    val caption2: TextStyle
        /**
         * 12sp with a 16sp line height, the same metrics as overline1 but without its positive
         * letter spacing.
         */
        @Composable
        get() = TextStyle(
            fontFamily = graphicFontFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 12.sp,
            lineHeight = 16.sp,
            lineHeightStyle = DefaultLineHeightStyle
        )

    val caption2Medium: TextStyle
        @Composable
        get() = TextStyle(
            fontFamily = graphicFontFamily,
            fontWeight = FontWeight.Medium,
            fontSize = 12.sp,
            lineHeight = 16.sp,
            lineHeightStyle = DefaultLineHeightStyle
        )

    /**
     * Long line height 12 + 8 = 20sp.
     */
    val caption2Long: TextStyle
        @Composable
        get() = TextStyle(
            fontFamily = graphicFontFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 12.sp,
            lineHeight = 20.sp,
            lineHeightStyle = DefaultLineHeightStyle
        )

    /**
     * Medium weight with the 20sp Long line height.
     */
    val caption2MediumLong: TextStyle
        @Composable
        get() = TextStyle(
            fontFamily = graphicFontFamily,
            fontWeight = FontWeight.Medium,
            fontSize = 12.sp,
            lineHeight = 20.sp,
            lineHeightStyle = DefaultLineHeightStyle
        )

    /**
     * Caption 3
     */
    val caption3: TextStyle
        /**
         * The smallest size in the set, 9sp, with a line height of 9 + 4 = 13sp.
         */
        @Composable
        get() = TextStyle(
            fontFamily = graphicFontFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 9.sp,
            lineHeight = 13.sp,
            lineHeightStyle = DefaultLineHeightStyle
        )

    val caption3Medium: TextStyle
        @Composable
        get() = TextStyle(
            fontFamily = graphicFontFamily,
            fontWeight = FontWeight.Medium,
            fontSize = 9.sp,
            lineHeight = 13.sp,
            lineHeightStyle = DefaultLineHeightStyle
        )

    /**
     * Long line height 9 + 8 = 17sp, nearly double the font size.
     */
    val caption3Long: TextStyle
        @Composable
        get() = TextStyle(
            fontFamily = graphicFontFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 9.sp,
            lineHeight = 17.sp,
            lineHeightStyle = DefaultLineHeightStyle
        )

    /**
     * Medium weight with the 17sp Long line height.
     */
    val caption3MediumLong: TextStyle
        @Composable
        get() = TextStyle(
            fontFamily = graphicFontFamily,
            fontWeight = FontWeight.Medium,
            fontSize = 9.sp,
            lineHeight = 17.sp,
            lineHeightStyle = DefaultLineHeightStyle
        )

    /**
     * Overline 1
     */
    val overline1: TextStyle
        /**
         * Positive tracking of 0.03em, which is 0.36sp at 12sp. It is the opposite sign from the
         * headline tracking, and it sets the overline styles apart from caption2.
         */
        @Composable
        get() = TextStyle(
            fontFamily = graphicFontFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 12.sp,
            letterSpacing = 0.03.em,
            lineHeight = 16.sp,
            lineHeightStyle = DefaultLineHeightStyle
        )

    /**
     * Same as overline1 except for Medium weight; overline groups have no Long variants.
     */
    val overline1Medium: TextStyle
        @Composable
        get() = TextStyle(
            fontFamily = graphicFontFamily,
            fontWeight = FontWeight.Medium,
            fontSize = 12.sp,
            letterSpacing = 0.03.em,
            lineHeight = 16.sp,
            lineHeightStyle = DefaultLineHeightStyle
        )

    /**
     * Overline 2
     */
    val overline2: TextStyle
        /**
         * At 9sp the 0.03em tracking is 0.27sp; line height 9 + 4 = 13sp, the same metrics as
         * caption3 apart from the tracking.
         */
        @Composable
        get() = TextStyle(
            fontFamily = graphicFontFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 9.sp,
            letterSpacing = 0.03.em,
            lineHeight = 13.sp,
            lineHeightStyle = DefaultLineHeightStyle
        )

    /**
     * Medium weight twin of overline2 and the last style in the set; any new style should follow
     * the same size-plus-4 line-height pattern.
     */
    val overline2Medium: TextStyle
        @Composable
        get() = TextStyle(
            fontFamily = graphicFontFamily,
            fontWeight = FontWeight.Medium,
            fontSize = 9.sp,
            letterSpacing = 0.03.em,
            lineHeight = 13.sp,
            lineHeightStyle = DefaultLineHeightStyle
        )
}
