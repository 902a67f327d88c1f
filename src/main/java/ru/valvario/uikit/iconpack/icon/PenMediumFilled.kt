/*
 * Builds and stores, on first read, a lighter version of the filled two-piece drawing. It has the
 * same layout of a diagonal shape with a curled tail and a separate lower-left piece, but with
 * thinner strokes and a narrower gap. Both paths use the default nonzero fill, and the ImageVector
 * is built once and then reused from the file-private variable.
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

public val IconPack.PenMediumFilled: ImageVector
    get() {
        // When the stored value is already set, it is returned and the builder below is skipped.
        if (_penMediumFilled != null) {
            return _penMediumFilled!!
        }
        _penMediumFilled = ImageVector.Builder(
            name = "PenMediumFilled",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // Upper shape: its tail ends between y 16.953 and 18.453, so it is 1.5 units thick,
            // against 2 in the bold filled variant.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                moveTo(20.644f, 3.384f)
                curveTo(19.57f, 2.31f, 17.829f, 2.31f, 16.755f, 3.384f)
                lineTo(8.093f, 12.046f)
                lineTo(11.982f, 15.935f)
                lineTo(19.407f, 8.511f)
                curveTo(19.935f, 9.039f, 19.992f, 9.895f, 19.393f, 10.405f)
                lineTo(14.726f, 14.381f)
                curveTo(13.089f, 15.775f, 14.075f, 18.453f, 16.225f, 18.453f)
                lineTo(16.225f, 16.953f)
                curveTo(15.47f, 16.953f, 15.123f, 16.013f, 15.698f, 15.523f)
                lineTo(20.365f, 11.547f)
                curveTo(21.623f, 10.476f, 21.607f, 8.59f, 20.468f, 7.45f)
                lineTo(20.644f, 7.273f)
                curveTo(21.718f, 6.199f, 21.718f, 4.458f, 20.644f, 3.384f)
                close()
            }
            // Lower shape: its edge from (7.033, 13.107) to (10.922, 16.996) sits about (-1.06,
            // 1.061) from the upper edge that starts at (8.093, 12.046). That makes a
            // perpendicular gap of 1.5.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                moveTo(4.32f, 15.819f)
                lineTo(7.033f, 13.107f)
                lineTo(10.922f, 16.996f)
                lineTo(8.209f, 19.708f)
                curveTo(8.149f, 19.769f, 8.079f, 19.818f, 8.002f, 19.855f)
                lineTo(5.145f, 21.216f)
                curveTo(4.679f, 21.438f, 4.207f, 21.439f, 3.8f, 21.289f)
                // These curves round the lower-left end around a centre near (2.79, 21.239), with
                // a radius of about 0.75.
                lineTo(3.32f, 21.769f)
                curveTo(3.027f, 22.062f, 2.553f, 22.062f, 2.26f, 21.769f)
                curveTo(1.967f, 21.476f, 1.967f, 21.001f, 2.26f, 20.708f)
                lineTo(2.739f, 20.228f)
                curveTo(2.59f, 19.821f, 2.59f, 19.349f, 2.812f, 18.884f)
                lineTo(4.174f, 16.027f)
                curveTo(4.21f, 15.95f, 4.26f, 15.88f, 4.32f, 15.819f)
                close()
            }
        }.build()
        // The value was assigned just above, so the assertion holds.
        return _penMediumFilled!!
    }

/**
 * Stores the built image and stays null until the getter first runs.
 */
private var _penMediumFilled: ImageVector? = null
