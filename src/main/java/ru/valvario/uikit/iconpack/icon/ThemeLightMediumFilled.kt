/*
 * Builds a 24 by 24 Compose ImageVector on the first read of the property and returns the cached
 * instance on every later read, using a private nullable file-level variable as the cache. The
 * single opaque black even-odd path holds eight rounded bars around the centre and one solid disc.
 * None of these subpaths overlap, so the even-odd rule cuts no holes and each shape is filled
 * completely. The bar positions match the other icon in this document, but the bars are 1.5 units
 * thick and the centre is a filled disc instead of a ring.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Stays null until the getter first builds the vector, and no code in this file clears it
 * afterwards.
 */
private var themeLightMediumFilledCache: ImageVector? = null

val IconPack.ThemeLightMediumFilled: ImageVector
    get() {
        // The !! is needed because Kotlin does not smart-cast a mutable top-level var, even right
        // after the null check.
        if (themeLightMediumFilledCache != null) {
            return themeLightMediumFilledCache!!
        }
        // The 24dp default size over a 24-unit viewport means one path unit equals one dp at
        // default size.
        themeLightMediumFilledCache = ImageVector
            .Builder(
                name = "ThemeLightMediumFilled",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            )
            .apply {
                // Stroke is null, so the stroke settings here draw nothing; only the black fill
                // shapes the icon.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.EvenOdd,
                ) {
                    // The top bar is a capsule of radius 0.75 spanning x 11.25 to 12.75 and y 2.25
                    // to 4.75; its straight part still runs from y 3 to 4, so only the thickness
                    // differs from the bold-stroked bars.
                    moveTo(12.75f, 3f)
                    curveTo(12.75f, 2.586f, 12.414f, 2.25f, 12f, 2.25f)
                    curveTo(11.586f, 2.25f, 11.25f, 2.586f, 11.25f, 3f)
                    verticalLineTo(4f)
                    curveTo(11.25f, 4.414f, 11.586f, 4.75f, 12f, 4.75f)
                    curveTo(12.414f, 4.75f, 12.75f, 4.414f, 12.75f, 4f)
                    verticalLineTo(3f)
                    close()
                    // The diagonal capsules keep end centres at (5.636, 5.636) and (6.343, 6.343);
                    // their arc endpoints sit 0.53 (0.75 divided by the square root of 2) from
                    // each centre on both axes.
                    moveTo(6.166f, 5.106f)
                    curveTo(5.873f, 4.813f, 5.399f, 4.813f, 5.106f, 5.106f)
                    curveTo(4.813f, 5.399f, 4.813f, 5.873f, 5.106f, 6.166f)
                    lineTo(5.813f, 6.873f)
                    curveTo(6.106f, 7.166f, 6.58f, 7.166f, 6.873f, 6.873f)
                    curveTo(7.166f, 6.58f, 7.166f, 6.106f, 6.873f, 5.813f)
                    lineTo(6.166f, 5.106f)
                    close()
                    moveTo(18.894f, 6.166f)
                    curveTo(19.187f, 5.873f, 19.187f, 5.399f, 18.894f, 5.106f)
                    curveTo(18.601f, 4.813f, 18.127f, 4.813f, 17.834f, 5.106f)
                    lineTo(17.127f, 5.813f)
                    curveTo(16.834f, 6.106f, 16.834f, 6.58f, 17.127f, 6.873f)
                    curveTo(17.42f, 7.166f, 17.894f, 7.166f, 18.187f, 6.873f)
                    lineTo(18.894f, 6.166f)
                    close()
                    // The side bars lie along y 12, spanning x 2.25 to 4.75 on the left and 19.25
                    // to 21.75 on the right.
                    moveTo(3f, 11.25f)
                    curveTo(2.586f, 11.25f, 2.25f, 11.586f, 2.25f, 12f)
                    curveTo(2.25f, 12.414f, 2.586f, 12.75f, 3f, 12.75f)
                    horizontalLineTo(4f)
                    curveTo(4.414f, 12.75f, 4.75f, 12.414f, 4.75f, 12f)
                    curveTo(4.75f, 11.586f, 4.414f, 11.25f, 4f, 11.25f)
                    horizontalLineTo(3f)
                    close()
                    moveTo(20f, 11.25f)
                    curveTo(19.586f, 11.25f, 19.25f, 11.586f, 19.25f, 12f)
                    curveTo(19.25f, 12.414f, 19.586f, 12.75f, 20f, 12.75f)
                    horizontalLineTo(21f)
                    curveTo(21.414f, 12.75f, 21.75f, 12.414f, 21.75f, 12f)
                    curveTo(21.75f, 11.586f, 21.414f, 11.25f, 21f, 11.25f)
                    horizontalLineTo(20f)
                    close()
                    moveTo(6.873f, 18.187f)
                    curveTo(7.166f, 17.894f, 7.166f, 17.42f, 6.873f, 17.127f)
                    curveTo(6.58f, 16.834f, 6.106f, 16.834f, 5.813f, 17.127f)
                    lineTo(5.106f, 17.834f)
                    curveTo(4.813f, 18.127f, 4.813f, 18.601f, 5.106f, 18.894f)
                    curveTo(5.399f, 19.187f, 5.873f, 19.187f, 6.166f, 18.894f)
                    lineTo(6.873f, 18.187f)
                    close()
                    moveTo(18.187f, 17.127f)
                    curveTo(17.894f, 16.834f, 17.42f, 16.834f, 17.127f, 17.127f)
                    curveTo(16.834f, 17.42f, 16.834f, 17.894f, 17.127f, 18.187f)
                    lineTo(17.834f, 18.894f)
                    curveTo(18.127f, 19.187f, 18.601f, 19.187f, 18.894f, 18.894f)
                    curveTo(19.187f, 18.601f, 19.187f, 18.127f, 18.894f, 17.834f)
                    lineTo(18.187f, 17.127f)
                    close()
                    moveTo(12.75f, 20f)
                    curveTo(12.75f, 19.586f, 12.414f, 19.25f, 12f, 19.25f)
                    curveTo(11.586f, 19.25f, 11.25f, 19.586f, 11.25f, 20f)
                    verticalLineTo(21f)
                    curveTo(11.25f, 21.414f, 11.586f, 21.75f, 12f, 21.75f)
                    curveTo(12.414f, 21.75f, 12.75f, 21.414f, 12.75f, 21f)
                    verticalLineTo(20f)
                    close()
                    // Disc of radius 4.75 centred at (12, 12), from x 7.25 to 16.75, with control
                    // offset 2.623 being 4.75 times 0.552; its edge stays well inside the bars'
                    // inner ends, so even-odd filling leaves it solid.
                    moveTo(7.25f, 12f)
                    curveTo(7.25f, 9.377f, 9.377f, 7.25f, 12f, 7.25f)
                    curveTo(14.623f, 7.25f, 16.75f, 9.377f, 16.75f, 12f)
                    curveTo(16.75f, 14.623f, 14.623f, 16.75f, 12f, 16.75f)
                    curveTo(9.377f, 16.75f, 7.25f, 14.623f, 7.25f, 12f)
                    close()
                }
            }
            .build()
        // Returns the cached vector, so every caller shares this one object.
        return themeLightMediumFilledCache!!
    }
