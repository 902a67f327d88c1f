/*
 * Lazily builds a 24×24 filled globe as a Compose ImageVector and keeps it in a file-private
 * variable, so the path work runs only on the first read of the IconPack extension property. The
 * globe is drawn as nine separate closed black shapes with the default non-zero fill: a top cap, a
 * bottom cap, a central band, two side bands and four corner wedges. The unpainted gaps between
 * neighbouring shapes form the globe's grid lines, so moving any shape's edge changes how wide
 * those lines look.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Later reads return the same cached instance held in the top-level variable at the end of this
 * file.
 */
public val IconPack.GlobeMediumFilled: ImageVector
    get() {
        if (_GlobeMediumFilled != null) {
            return _GlobeMediumFilled!!
        }
        // This uses the same 24 dp size and 24-unit viewport as the stroked globe, so one
        // coordinate unit is one dp.
        _GlobeMediumFilled = Builder(
            name = "GlobeMediumFilled", defaultWidth = 24.0.dp, defaultHeight =
            24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // Every path here uses the default fill type and has no stroke, so each shape is
            // painted solid and none cuts a hole in another. The strokeLine* values change nothing
            // while stroke is null.
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null,
                strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType =
                DefaultFillType
            ) {
                // The top cap runs from (9.075, 8.11) to (14.925, 8.109), then up through (13.012,
                // 3.301) and (10.988, 3.301), where the curve peaks near y 2.79.
                moveTo(9.075f, 8.110f)
                curveTo(10.990f, 8.296f, 13.011f, 8.296f, 14.925f, 8.109f)
                curveTo(14.639f, 6.485f, 14.185f, 4.541f, 13.012f,
                    3.301f)
                curveTo(12.362f, 2.614f, 11.638f, 2.614f, 10.988f,
                    3.301f)
                curveTo(9.815f, 4.541f, 9.361f, 6.485f, 9.075f, 8.110f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null,
                strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType =
                DefaultFillType
            ) {
                // The upper-left wedge's lower edge ends at (7.585, 7.924), left of the top cap's
                // corner at 9.075. That leaves a gap of about 1.5 units, which shows as a line.
                moveTo(3.658f, 6.949f)
                curveTo(4.830f, 7.380f, 6.164f, 7.706f, 7.585f,
                    7.924f)
                curveTo(7.906f, 6.060f, 8.445f, 4.023f, 9.670f,
                    2.530f)
                curveTo(7.129f, 3.153f, 4.980f, 4.772f, 3.658f, 6.949f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null,
                strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType =
                DefaultFillType
            ) {
                // The left band's inner edge at x 7.381 lies about 1.5 units left of the central
                // band's edge at 8.87, which opens a vertical gap between them.
                moveTo(2.978f, 8.296f)
                curveTo(2.011f, 10.649f, 2.011f, 13.352f, 2.978f,
                    15.704f)
                curveTo(4.301f, 15.201f, 5.801f, 14.831f, 7.381f,
                    14.590f)
                curveTo(7.203f, 12.871f, 7.203f, 11.129f, 7.381f,
                    9.410f)
                curveTo(5.801f, 9.169f, 4.301f, 8.799f, 2.978f, 8.296f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null,
                strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType =
                DefaultFillType
            ) {
                // The lower-left wedge mirrors the upper-left one across y = 12: 24 − 6.949 =
                // 17.051.
                moveTo(3.658f, 17.051f)
                curveTo(4.980f, 19.228f, 7.129f, 20.847f, 9.670f,
                    21.470f)
                curveTo(8.445f, 19.977f, 7.906f, 17.940f, 7.585f,
                    16.076f)
                curveTo(6.164f, 16.294f, 4.830f, 16.620f, 3.658f,
                    17.051f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null,
                strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType =
                DefaultFillType
            ) {
                // The lower-right wedge mirrors the lower-left one across x = 12 to within a few
                // thousandths: 24 − 9.67 = 14.33.
                moveTo(14.330f, 21.470f)
                curveTo(16.870f, 20.847f, 19.019f, 19.229f, 20.340f,
                    17.053f)
                curveTo(19.170f, 16.622f, 17.836f, 16.295f, 16.415f,
                    16.077f)
                curveTo(16.094f, 17.940f, 15.555f, 19.977f, 14.330f,
                    21.470f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null,
                strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType =
                DefaultFillType
            ) {
                // The right band's points mirror the left band's, for example 24 − 2.978 ≈ 21.021.
                moveTo(21.021f, 15.707f)
                curveTo(21.989f, 13.353f, 21.989f, 10.647f, 21.021f,
                    8.293f)
                curveTo(19.699f, 8.797f, 18.199f, 9.168f, 16.619f,
                    9.409f)
                curveTo(16.797f, 11.129f, 16.797f, 12.871f, 16.619f,
                    14.591f)
                curveTo(18.199f, 14.832f, 19.699f, 15.203f, 21.021f,
                    15.707f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null,
                strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType =
                DefaultFillType
            ) {
                // The upper-right wedge completes the four corner shapes.
                moveTo(20.340f, 6.947f)
                curveTo(19.019f, 4.771f, 16.870f, 3.153f, 14.330f,
                    2.530f)
                curveTo(15.555f, 4.023f, 16.094f, 6.060f, 16.415f,
                    7.923f)
                curveTo(17.836f, 7.705f, 19.170f, 7.378f, 20.340f,
                    6.947f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null,
                strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType =
                DefaultFillType
            ) {
                // The central band runs from x 8.87 to 15.13 and bows outward on every side. Its
                // top edge reaches about y 9.75 at its midpoint, and the top cap's base dips only
                // to about 8.25 there, so roughly 1.5 units of gap remain between them.
                moveTo(15.130f, 9.596f)
                curveTo(15.293f, 11.192f, 15.293f, 12.808f,
                    15.130f, 14.404f)
                curveTo(13.069f, 14.198f, 10.932f, 14.198f,
                    8.870f, 14.403f)
                curveTo(8.707f, 12.808f, 8.707f, 11.192f,
                    8.870f, 9.597f)
                curveTo(10.932f, 9.802f, 13.069f, 9.802f,
                    15.130f, 9.596f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null,
                strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin =
                DefaultStrokeLineJoin, strokeLineMiter = 4.0f, pathFillType =
                DefaultFillType
            ) {
                // The bottom cap mirrors the top cap across y = 12: 24 − 8.11 = 15.89.
                moveTo(14.925f, 15.891f)
                curveTo(14.639f, 17.515f, 14.185f, 19.459f,
                    13.012f, 20.699f)
                curveTo(12.362f, 21.386f, 11.638f, 21.386f,
                    10.988f, 20.699f)
                curveTo(9.815f, 19.459f, 9.361f, 17.515f, 9.075f,
                    15.890f)
                curveTo(10.990f, 15.704f, 13.011f, 15.704f, 14.925f,
                    15.891f)
                close()
            }
        }
        .build()
        // The non-null assertion holds because the assignment just above always stores a built
        // vector.
        return _GlobeMediumFilled!!
    }

/**
 * Null until the first read, and nothing in this file resets it afterwards.
 */
private var _GlobeMediumFilled: ImageVector? = null
