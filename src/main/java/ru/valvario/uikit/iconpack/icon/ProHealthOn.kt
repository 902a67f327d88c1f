/*
 * Supplies a 24 by 24 vector icon as an extension property on IconPack that is built once and then
 * reused. The getter checks the private field below and, only while it is null, builds four filled
 * paths with ImageVector.Builder and stores the result there. Paths are added in drawing order, so
 * a later path paints over an earlier one wherever they overlap.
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

val IconPack.ProHealthOn: ImageVector
    get() {
        // A non-null field means an earlier read already built the icon, so the builder is
        // skipped.
        if (_proHealthOn != null) {
            return _proHealthOn!!
        }
        // The viewport and the default size are both 24, so at the default size one path unit
        // equals one dp; for example, the point (12, 18) lands 12 dp from the left and 18 dp from
        // the top.
        _proHealthOn = ImageVector.Builder(
            name = "ProHealthOn",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // A light grey teardrop, symmetric about x = 12, runs from its tip at y 1.56 down to
            // the point (12, 18). Each path sets stroke to null, so it is filled only.
            path(
                fill = SolidColor(Color(0xFFE2E2E2)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                moveTo(12.001f, 1.56f)
                lineTo(14.25f, 3.75f)
                curveTo(17.524f, 7.022f, 17.523f, 12.477f, 14.25f, 15.75f)
                lineTo(12f, 18f)
                lineTo(9.75f, 15.75f)
                curveTo(6.477f, 12.478f, 6.478f, 7.023f, 9.75f, 3.75f)
                lineTo(12.001f, 1.56f)
                close()
            }
            // This yellow left wing spans x 1.5 to 12 and y 6 to 18. Its last curve bends from
            // (9.75, 15.75) up along the teardrop's left side.
            path(
                fill = SolidColor(Color(0xFFFFCF4B)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                moveTo(7.947f, 6.454f)
                curveTo(7.225f, 6.17f, 6.439f, 6.012f, 5.616f, 6.01f)
                lineTo(1.5f, 6f)
                verticalLineTo(11.6f)
                curveTo(1.5f, 15.135f, 4.365f, 18f, 7.9f, 18f)
                horizontalLineTo(12f)
                lineTo(9.75f, 15.75f)
                curveTo(7.271f, 13.271f, 6.67f, 9.541f, 7.947f, 6.454f)
                close()
            }
            // This near-black right wing mirrors the left wing about x = 12, so 1.5 there pairs
            // with 22.5 here. It closes at (12, 18), the bottom point of the teardrop.
            path(
                fill = SolidColor(Color(0xFF1C1C1C)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                moveTo(12f, 18f)
                horizontalLineTo(16.1f)
                curveTo(19.635f, 18f, 22.5f, 15.135f, 22.5f, 11.6f)
                verticalLineTo(6f)
                lineTo(18.384f, 6.01f)
                curveTo(17.562f, 6.012f, 16.776f, 6.169f, 16.054f, 6.454f)
                curveTo(17.331f, 9.54f, 16.729f, 13.271f, 14.25f, 15.75f)
                lineTo(12f, 18f)
                close()
            }
            // A dot built from four cubic quarter arcs around the centre (12, 21) with radius 1.5,
            // spanning 10.5 to 13.5 across and 19.5 to 22.5 down.
            path(
                fill = SolidColor(Color(0xFF1C1C1C)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                moveTo(13.5f, 21f)
                curveTo(13.5f, 21.828f, 12.828f, 22.5f, 12f, 22.5f)
                curveTo(11.172f, 22.5f, 10.5f, 21.828f, 10.5f, 21f)
                curveTo(10.5f, 20.172f, 11.172f, 19.5f, 12f, 19.5f)
                curveTo(12.828f, 19.5f, 13.5f, 20.172f, 13.5f, 21f)
                close()
            }
        }.build()
        return _proHealthOn!!
    }

/**
 * The cache stays null until the first read of the property; because it is private to this file,
 * only the getter writes it.
 */
private var _proHealthOn: ImageVector? = null
