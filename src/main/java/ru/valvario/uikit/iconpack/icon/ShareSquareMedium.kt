/*
 * Lazily builds and caches the 1.5-unit-weight version of the framed share icon for IconPack: a
 * rounded square open at its top-right and an arrow toward that corner, drawn as two non-zero
 * paths. The first read builds the vector and stores it in the file-private field, and every later
 * read returns that instance.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

/**
 * Holds the built icon and stays null until the getter below runs once.
 */
private var _ShareSquareMedium: ImageVector? = null

val IconPack.ShareSquareMedium: ImageVector
    get() {
        val existing = _ShareSquareMedium
        if (existing != null) {
            return existing
        }

        val built = ImageVector.Builder(
            name = "ShareSquareMedium",
            defaultWidth = 24f.dp,
            defaultHeight = 24f.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = DefaultFillType,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
            ) {
                // The frame edges run from 3.25 to 20.75 outside and from 4.75 to 19.25 inside, so
                // the frame is 1.5 units thick. Corner radii of 2.75 and 1.25 share centres such
                // as (6,6), which keeps the thickness constant around the bends.
                moveTo(6f, 4.75f)
                curveTo(5.31f, 4.75f, 4.75f, 5.31f, 4.75f, 6f)
                verticalLineTo(18f)
                curveTo(4.75f, 18.69f, 5.31f, 19.25f, 6f, 19.25f)
                horizontalLineTo(18f)
                curveTo(18.69f, 19.25f, 19.25f, 18.69f, 19.25f, 18f)
                verticalLineTo(12f)
                horizontalLineTo(20.75f)
                verticalLineTo(18f)
                curveTo(20.75f, 19.519f, 19.519f, 20.75f, 18f, 20.75f)
                horizontalLineTo(6f)
                curveTo(4.481f, 20.75f, 3.25f, 19.519f, 3.25f, 18f)
                verticalLineTo(6f)
                curveTo(3.25f, 4.481f, 4.481f, 3.25f, 6f, 3.25f)
                horizontalLineTo(12f)
                verticalLineTo(4.75f)
                horizontalLineTo(6f)
                close()
            }

            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = DefaultFillType,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
            ) {
                // The shaft edges lie on x + y = 22.939 (18.189 + 4.75) and x + y = 25.061 (19.25
                // + 5.811). Their gap of 2.122 / √2 = 1.5 matches the frame thickness.
                moveTo(19.25f, 5.811f)
                verticalLineTo(10f)
                horizontalLineTo(20.75f)
                verticalLineTo(4f)
                curveTo(20.75f, 3.586f, 20.414f, 3.25f, 20f, 3.25f)
                horizontalLineTo(14f)
                verticalLineTo(4.75f)
                horizontalLineTo(18.189f)
                lineTo(11.47f, 11.47f)
                lineTo(12.53f, 12.53f)
                lineTo(19.25f, 5.811f)
                close()
            }
        }.build()

        // Caching here lets repeated reads skip the builder.
        _ShareSquareMedium = built
        return built
    }
