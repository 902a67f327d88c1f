/*
 * Supplies a 24 by 24 vector icon as an extension property on IconPack, cached after its first
 * construction. On a read that finds the private field null, the getter builds three filled paths
 * with ImageVector.Builder and stores the result there. Later reads return that same stored
 * instance without rebuilding.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

val IconPack.ProInvestmentsOn: ImageVector
    get() {
        // Once the icon is set, the stored vector is returned directly and the construction below
        // never repeats.
        if (_proInvestmentsOn != null) {
            return _proInvestmentsOn!!
        }
        // The viewport matches the 24 dp default size, so one path unit is one dp; the right-most
        // point x = 23.289 falls just inside the 24 dp edge.
        _proInvestmentsOn = ImageVector.Builder(
            name = "ProInvestmentsOn",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // A light grey parallelogram slanting between y = 7 and y = 17, with corners rounded
            // by short cubic curves. It is drawn first, so the two bands paint after it.
            path(
                fill = SolidColor(Color(0xFFE2E2E2)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                moveTo(10.467f, 17f)
                horizontalLineTo(17.308f)
                curveTo(17.63f, 17f, 17.843f, 16.665f, 17.706f, 16.373f)
                lineTo(13.431f, 7.253f)
                curveTo(13.359f, 7.099f, 13.203f, 7f, 13.033f, 7f)
                horizontalLineTo(6.192f)
                curveTo(5.87f, 7f, 5.657f, 7.335f, 5.794f, 7.627f)
                lineTo(10.069f, 16.747f)
                curveTo(10.141f, 16.901f, 10.297f, 17f, 10.467f, 17f)
                close()
            }
            // A yellow band that shares the parallelogram's right slope from (13.618, 7.653) to
            // (17.706, 16.373), then climbs to the top-right corner near (23.289, 2.044), whose
            // top edge lies at y = 1.5.
            path(
                fill = SolidColor(Color(0xFFFFCF4B)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                moveTo(13.618f, 7.653f)
                lineTo(17.706f, 16.373f)
                curveTo(17.713f, 16.389f, 17.719f, 16.404f, 17.725f, 16.419f)
                lineTo(23.289f, 2.044f)
                curveTo(23.391f, 1.782f, 23.197f, 1.5f, 22.916f, 1.5f)
                horizontalLineTo(16.274f)
                curveTo(16.109f, 1.5f, 15.961f, 1.602f, 15.901f, 1.756f)
                lineTo(13.618f, 7.653f)
                close()
            }
            // A near-black band in the lower left whose edge from (9.882, 16.347) to (5.794,
            // 7.627) runs along the parallelogram's left slope; its base lies at y = 22.5.
            path(
                fill = SolidColor(Color(0xFF1C1C1C)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                moveTo(0.584f, 22.5f)
                horizontalLineTo(7.226f)
                curveTo(7.391f, 22.5f, 7.539f, 22.399f, 7.599f, 22.244f)
                lineTo(9.882f, 16.347f)
                lineTo(5.794f, 7.627f)
                curveTo(5.787f, 7.612f, 5.78f, 7.596f, 5.775f, 7.581f)
                lineTo(0.211f, 21.956f)
                curveTo(0.109f, 22.218f, 0.303f, 22.5f, 0.584f, 22.5f)
                close()
            }
        }.build()
        // The field was just assigned in this call, so the non-null assertion holds here.
        return _proInvestmentsOn!!
    }

/**
 * This file-private cache holds the built icon; it is null until the first read.
 */
private var _proInvestmentsOn: ImageVector? = null
