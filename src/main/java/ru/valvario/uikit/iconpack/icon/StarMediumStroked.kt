/*
 * Builds and caches the outlined four-pointed star: the same outer contour as the filled star plus
 * a smaller inner star in one path. The two subpaths are combined so that only the band between
 * them is painted. As with the other icons, the getter fills the file-private field on its first
 * read and then returns the stored ImageVector.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

public val IconPack.starMediumStroked: ImageVector
    get() {
        if (_StarMediumStroked != null) {
            return _StarMediumStroked!!
        }
        _StarMediumStroked = Builder(name = "StarMediumStroked", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // EvenOdd paints a point only when it lies inside an odd number of subpaths, so the
            // area enclosed by both stars stays empty.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                moveTo(21.0f, 11.25f)
                curveTo(16.464f, 11.25f, 12.75f, 7.536f, 12.75f, 3.0f)
                horizontalLineTo(11.25f)
                curveTo(11.25f, 7.536f, 7.536f, 11.25f, 3.0f, 11.25f)
                verticalLineTo(12.75f)
                curveTo(7.536f, 12.75f, 11.25f, 16.464f, 11.25f, 21.0f)
                horizontalLineTo(12.75f)
                curveTo(12.75f, 16.464f, 16.464f, 12.75f, 21.0f, 12.75f)
                verticalLineTo(11.25f)
                close()
                // The inner star's tips are 5.259 units from the centre (12, 12), against 9 for
                // the outer star, so the painted band is about 3.741 units wide at each tip.
                moveTo(17.259f, 12.0f)
                curveTo(14.892f, 12.991f, 12.991f, 14.892f, 12.0f, 17.259f)
                curveTo(11.009f, 14.892f, 9.108f, 12.991f, 6.741f, 12.0f)
                curveTo(9.108f, 11.009f, 11.009f, 9.108f, 12.0f, 6.741f)
                curveTo(12.991f, 9.108f, 14.892f, 11.009f, 17.259f, 12.0f)
                close()
            }
        }
        .build()
        return _StarMediumStroked!!
    }

private var _StarMediumStroked: ImageVector? = null
