/*
 * Supplies the medium filled settings gear as a cached Compose ImageVector on IconPack. The first
 * read builds one even-odd path and stores it, and later reads return the stored instance. The
 * path is a solid gear with a radius-3 circle removed from its center.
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
 * Stays null until the getter's first read, then holds the instance every later read returns.
 */
private var cachedSettingsMediumFilled: ImageVector? = null

public val IconPack.SettingsMediumFilled: ImageVector
    get() {
        if (cachedSettingsMediumFilled != null) {
            // The !! supplies the non-null type, because Kotlin does not smart-cast a mutable
            // top-level var.
            return cachedSettingsMediumFilled!!
        }
        // The default size is 24 dp over a 24-unit viewport, so one path unit is one dp at default
        // size.
        cachedSettingsMediumFilled = Builder(name = "SettingsMediumFilled", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // EvenOdd makes the circle a hole. Points inside it are enclosed by two subpaths and
            // stay empty, while points between it and the gear edge are enclosed by one and are
            // painted.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                // These are the same outline points as the outer gear of SettingsMediumStroked,
                // started from a different point and traced in the opposite direction. The result
                // is identical because even-odd ignores direction. Changing a point here changes
                // the shared silhouette unless the same edit is made there.
                moveTo(10.0f, 2.25f)
                curveTo(9.649f, 2.25f, 9.344f, 2.494f, 9.268f, 2.837f)
                lineTo(8.794f, 4.968f)
                lineTo(7.504f, 5.705f)
                lineTo(5.431f, 5.053f)
                curveTo(5.096f, 4.947f, 4.732f, 5.089f, 4.556f, 5.393f)
                lineTo(2.556f, 8.857f)
                curveTo(2.381f, 9.161f, 2.44f, 9.547f, 2.699f, 9.785f)
                lineTo(4.25f, 11.208f)
                verticalLineTo(12.792f)
                lineTo(2.699f, 14.215f)
                curveTo(2.44f, 14.453f, 2.381f, 14.839f, 2.556f, 15.143f)
                lineTo(4.556f, 18.607f)
                curveTo(4.732f, 18.912f, 5.096f, 19.053f, 5.431f, 18.948f)
                lineTo(7.504f, 18.295f)
                lineTo(8.794f, 19.032f)
                lineTo(9.268f, 21.163f)
                curveTo(9.344f, 21.506f, 9.649f, 21.75f, 10.0f, 21.75f)
                horizontalLineTo(14.0f)
                curveTo(14.352f, 21.75f, 14.656f, 21.506f, 14.732f, 21.163f)
                lineTo(15.206f, 19.032f)
                lineTo(16.496f, 18.295f)
                lineTo(18.569f, 18.948f)
                curveTo(18.904f, 19.053f, 19.268f, 18.912f, 19.444f, 18.607f)
                lineTo(21.444f, 15.143f)
                curveTo(21.62f, 14.839f, 21.56f, 14.453f, 21.301f, 14.215f)
                lineTo(19.75f, 12.792f)
                verticalLineTo(11.208f)
                lineTo(21.301f, 9.785f)
                curveTo(21.56f, 9.547f, 21.62f, 9.161f, 21.444f, 8.857f)
                lineTo(19.444f, 5.393f)
                curveTo(19.268f, 5.089f, 18.904f, 4.947f, 18.569f, 5.053f)
                lineTo(16.496f, 5.705f)
                lineTo(15.206f, 4.968f)
                lineTo(14.732f, 2.837f)
                curveTo(14.656f, 2.494f, 14.352f, 2.25f, 14.0f, 2.25f)
                horizontalLineTo(10.0f)
                close()
                // This is a radius-3 circle about (12, 12) made of four cubic quarter arcs. Its
                // control offset 1.657 is about 0.552 × 3, which keeps each arc close to a true
                // quarter circle.
                moveTo(9.0f, 12.0f)
                curveTo(9.0f, 10.343f, 10.343f, 9.0f, 12.0f, 9.0f)
                curveTo(13.657f, 9.0f, 15.0f, 10.343f, 15.0f, 12.0f)
                curveTo(15.0f, 13.657f, 13.657f, 15.0f, 12.0f, 15.0f)
                curveTo(10.343f, 15.0f, 9.0f, 13.657f, 9.0f, 12.0f)
                close()
            }
        }
                .build()
        return cachedSettingsMediumFilled!!
    }
