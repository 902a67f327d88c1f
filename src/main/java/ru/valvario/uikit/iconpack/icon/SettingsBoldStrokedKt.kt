/*
 * Supplies the bold stroked settings gear as a Compose ImageVector, exposed as an extension
 * property on IconPack. The first read builds the vector from one even-odd path and stores it in a
 * file-private variable. Later reads return that same instance without rebuilding. The path has
 * four closed subpaths: an outer gear outline, an inner gear outline, a radius-2 circle and a
 * radius-4 circle. Even-odd filling turns them into a 2-unit gear frame around a 2-unit ring.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.iconpack.IconPack

/**
 * Stays null until the getter's first read, then holds the shared instance. Only the getter below
 * assigns it.
 */
private var cachedSettingsBoldStroked: ImageVector? = null

public val IconPack.SettingsBoldStroked: ImageVector
    get() {
        // A mutable top-level var is not smart-cast after a null check, so the !! is what gives
        // the non-null type the check has just established.
        if (cachedSettingsBoldStroked != null) {
            return cachedSettingsBoldStroked!!
        }
        // The default size is 24 by 24 dp over a 24 by 24 viewport. At default size one path unit
        // draws as 1 dp, and every coordinate below lies between 0 and 24.
        cachedSettingsBoldStroked = Builder(name = "SettingsBoldStroked", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // The shape comes from fill alone: stroke is null, so the width, cap, join and miter
            // values have no effect. Under EvenOdd a point is painted when an odd number of
            // subpaths enclose it. Outer gear only (1) is painted. Inside the inner gear but
            // outside the large circle (2) is empty. Inside the large circle but outside the small
            // one (3) is painted. The center (4) is empty.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                // The outer outline has six rounded teeth joined by short straight valleys. It is
                // mirrored about x = 12 and y = 12 (9.024 pairs with 14.976, and 2.783 with
                // 21.217), so editing one tooth means moving its mirrored points too.
                moveTo(9.024f, 2.783f)
                // Each corner curve keeps its first control point on the incoming edge and its
                // second on the outgoing edge, so the rounding stays tangent to both lines.
                curveTo(9.126f, 2.326f, 9.531f, 2.0f, 10.0f, 2.0f)
                horizontalLineTo(14.0f)
                curveTo(14.469f, 2.0f, 14.875f, 2.326f, 14.976f, 2.783f)
                lineTo(15.426f, 4.806f)
                lineTo(16.525f, 5.434f)
                lineTo(18.494f, 4.814f)
                curveTo(18.941f, 4.673f, 19.426f, 4.862f, 19.66f, 5.268f)
                lineTo(21.66f, 8.732f)
                curveTo(21.895f, 9.138f, 21.816f, 9.652f, 21.47f, 9.969f)
                // This valley sits at x = 20, and the inner outline's matching valley sits at x =
                // 18, which sets the frame width at 2 units.
                lineTo(20.0f, 11.318f)
                verticalLineTo(12.682f)
                lineTo(21.47f, 14.031f)
                curveTo(21.816f, 14.348f, 21.895f, 14.862f, 21.66f, 15.268f)
                lineTo(19.66f, 18.732f)
                curveTo(19.426f, 19.138f, 18.941f, 19.327f, 18.494f, 19.186f)
                lineTo(16.525f, 18.566f)
                lineTo(15.426f, 19.194f)
                lineTo(14.976f, 21.217f)
                curveTo(14.875f, 21.674f, 14.469f, 22.0f, 14.0f, 22.0f)
                horizontalLineTo(10.0f)
                curveTo(9.531f, 22.0f, 9.126f, 21.674f, 9.024f, 21.217f)
                lineTo(8.574f, 19.194f)
                lineTo(7.475f, 18.566f)
                lineTo(5.506f, 19.186f)
                curveTo(5.059f, 19.327f, 4.574f, 19.138f, 4.34f, 18.732f)
                lineTo(2.34f, 15.268f)
                curveTo(2.105f, 14.862f, 2.184f, 14.348f, 2.53f, 14.031f)
                lineTo(4.0f, 12.682f)
                verticalLineTo(11.318f)
                lineTo(2.53f, 9.969f)
                curveTo(2.184f, 9.652f, 2.105f, 9.138f, 2.34f, 8.732f)
                lineTo(4.34f, 5.268f)
                curveTo(4.574f, 4.862f, 5.059f, 4.673f, 5.506f, 4.814f)
                lineTo(7.475f, 5.434f)
                lineTo(8.574f, 4.806f)
                lineTo(9.024f, 2.783f)
                close()
                // The inner outline is inset 2 units from the outer one (top edge at y = 4 against
                // y = 2). Under even-odd it removes the gear interior and leaves only the frame.
                moveTo(10.802f, 4.0f)
                lineTo(10.431f, 5.671f)
                curveTo(10.37f, 5.947f, 10.195f, 6.183f, 9.951f, 6.323f)
                lineTo(8.088f, 7.387f)
                curveTo(7.846f, 7.525f, 7.557f, 7.556f, 7.292f, 7.473f)
                lineTo(5.671f, 6.963f)
                lineTo(4.473f, 9.037f)
                lineTo(5.676f, 10.141f)
                curveTo(5.883f, 10.33f, 6.0f, 10.598f, 6.0f, 10.878f)
                verticalLineTo(13.122f)
                curveTo(6.0f, 13.402f, 5.883f, 13.67f, 5.676f, 13.859f)
                lineTo(4.473f, 14.963f)
                lineTo(5.671f, 17.037f)
                lineTo(7.292f, 16.527f)
                curveTo(7.557f, 16.444f, 7.846f, 16.475f, 8.088f, 16.613f)
                lineTo(9.951f, 17.677f)
                curveTo(10.195f, 17.817f, 10.37f, 18.053f, 10.431f, 18.329f)
                lineTo(10.802f, 20.0f)
                horizontalLineTo(13.198f)
                lineTo(13.569f, 18.329f)
                curveTo(13.63f, 18.053f, 13.805f, 17.817f, 14.049f, 17.677f)
                lineTo(15.912f, 16.613f)
                curveTo(16.154f, 16.475f, 16.443f, 16.444f, 16.708f, 16.527f)
                lineTo(18.329f, 17.037f)
                lineTo(19.527f, 14.963f)
                lineTo(18.324f, 13.859f)
                curveTo(18.118f, 13.67f, 18.0f, 13.402f, 18.0f, 13.122f)
                verticalLineTo(10.878f)
                curveTo(18.0f, 10.598f, 18.118f, 10.33f, 18.324f, 10.141f)
                lineTo(19.527f, 9.037f)
                lineTo(18.329f, 6.963f)
                lineTo(16.708f, 7.473f)
                curveTo(16.443f, 7.556f, 16.154f, 7.525f, 15.912f, 7.387f)
                lineTo(14.049f, 6.323f)
                curveTo(13.805f, 6.183f, 13.63f, 5.947f, 13.569f, 5.671f)
                lineTo(13.198f, 4.0f)
                horizontalLineTo(10.802f)
                close()
                // This is a radius-2 circle about (12, 12), built from four cubic quarter arcs.
                // The control offset 1.105 is about 0.552 times the radius, the usual factor for
                // fitting a cubic to a quarter circle.
                moveTo(12.0f, 10.0f)
                curveTo(10.896f, 10.0f, 10.0f, 10.895f, 10.0f, 12.0f)
                curveTo(10.0f, 13.105f, 10.896f, 14.0f, 12.0f, 14.0f)
                curveTo(13.105f, 14.0f, 14.0f, 13.105f, 14.0f, 12.0f)
                curveTo(14.0f, 10.895f, 13.105f, 10.0f, 12.0f, 10.0f)
                close()
                // This is a radius-4 circle, with control offset 2.209 (0.552 × 4). It lies inside
                // the inner gear's hole, so it is painted again, and the radius-2 circle cuts out
                // its center. Even-odd gives the same result whichever circle is listed first.
                moveTo(8.0f, 12.0f)
                curveTo(8.0f, 9.791f, 9.791f, 8.0f, 12.0f, 8.0f)
                curveTo(14.209f, 8.0f, 16.0f, 9.791f, 16.0f, 12.0f)
                curveTo(16.0f, 14.209f, 14.209f, 16.0f, 12.0f, 16.0f)
                curveTo(9.791f, 16.0f, 8.0f, 14.209f, 8.0f, 12.0f)
                close()
            }
        }
                .build()
        return cachedSettingsBoldStroked!!
    }
