/*
 * Defines a 24 by 24 black vector image as an extension property on IconPack, built with Builder
 * on the first read and then kept in a file-private field. A single even-odd path draws one outer
 * contour and four inner contours. Under the even-odd rule each inner contour cuts a hole, so what
 * is left is a band about 1.5 units wide along every edge.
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

/**
 * Only the first read runs the Builder. Every later read finds the field set and returns that same
 * ImageVector.
 */
public val IconPack.giftBoxMediumStroked: ImageVector
    get() {
        if (_GiftBoxMediumStroked != null) {
            return _GiftBoxMediumStroked!!
        }
        // The default size is 24 dp over a 24-unit viewport, so one path unit maps to one dp when
        // the image is drawn at its default size.
        _GiftBoxMediumStroked = Builder(name = "GiftBoxMediumStroked", defaultWidth =
                24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight =
                24.0f).apply {
            // Stroke is null, so only the fill paints, and the width, cap, join and miter values
            // do not change the output. EvenOdd is what turns the four later closed contours into
            // holes.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                moveTo(16.841f, 6.216f)
                curveTo(16.66f, 6.593f, 16.389f, 6.94f, 16.028f, 7.25f)
                horizontalLineTo(20.0f)
                // Each corner is a cubic quarter-circle. This one has radius 1.75, and its control
                // offset is 0.966, about 0.552 times the radius.
                curveTo(20.966f, 7.25f, 21.75f, 8.034f, 21.75f, 9.0f)
                verticalLineTo(11.0f)
                curveTo(21.75f, 11.967f, 20.966f, 12.75f, 20.0f, 12.75f)
                horizontalLineTo(19.75f)
                verticalLineTo(20.0f)
                curveTo(19.75f, 20.966f, 18.966f, 21.75f, 18.0f, 21.75f)
                horizontalLineTo(6.0f)
                curveTo(5.034f, 21.75f, 4.25f, 20.966f, 4.25f, 20.0f)
                verticalLineTo(12.75f)
                horizontalLineTo(4.0f)
                curveTo(3.033f, 12.75f, 2.25f, 11.967f, 2.25f, 11.0f)
                verticalLineTo(9.0f)
                curveTo(2.25f, 8.034f, 3.033f, 7.25f, 4.0f, 7.25f)
                horizontalLineTo(7.972f)
                // The contour is mirrored about x = 12: 7.972 and 16.028, and 7.159 and 16.841,
                // each sum to 24. The two upper lobes meet at (12, 3.662).
                curveTo(7.611f, 6.94f, 7.34f, 6.593f, 7.159f, 6.216f)
                curveTo(6.544f, 4.943f, 7.088f, 3.654f, 7.932f, 2.931f)
                curveTo(8.777f, 2.207f, 10.139f, 1.875f, 11.257f, 2.775f)
                curveTo(11.543f, 3.004f, 11.792f, 3.3f, 12.0f, 3.662f)
                curveTo(12.208f, 3.3f, 12.457f, 3.004f, 12.743f, 2.775f)
                curveTo(13.861f, 1.875f, 15.223f, 2.207f, 16.068f, 2.931f)
                curveTo(16.912f, 3.654f, 17.456f, 4.943f, 16.841f, 6.216f)
                close()
                // This is the right lobe's hole; it stays inside the lobe's outer edge.
                moveTo(12.751f, 7.102f)
                curveTo(14.543f, 6.702f, 15.259f, 6.045f, 15.49f, 5.565f)
                curveTo(15.971f, 4.569f, 14.629f, 3.182f, 13.683f, 3.944f)
                curveTo(13.273f, 4.273f, 12.781f, 5.15f, 12.751f, 7.102f)
                close()
                // This is the hole inside the lower block. Its x range of 5.75 to 18.25, against
                // the outer 4.25 to 19.75, leaves 1.5 units on each side.
                moveTo(18.25f, 20.0f)
                verticalLineTo(12.75f)
                horizontalLineTo(5.75f)
                verticalLineTo(20.0f)
                curveTo(5.75f, 20.138f, 5.862f, 20.25f, 6.0f, 20.25f)
                horizontalLineTo(18.0f)
                curveTo(18.138f, 20.25f, 18.25f, 20.138f, 18.25f, 20.0f)
                close()
                // This is the hole inside the wide band. Its bottom at y 11.25 and the lower
                // hole's top at 12.75 leave a 1.5-unit bar between them.
                moveTo(20.0f, 11.25f)
                curveTo(20.138f, 11.25f, 20.25f, 11.138f, 20.25f, 11.0f)
                verticalLineTo(9.0f)
                curveTo(20.25f, 8.862f, 20.138f, 8.75f, 20.0f, 8.75f)
                horizontalLineTo(4.0f)
                curveTo(3.862f, 8.75f, 3.75f, 8.862f, 3.75f, 9.0f)
                verticalLineTo(11.0f)
                curveTo(3.75f, 11.138f, 3.862f, 11.25f, 4.0f, 11.25f)
                horizontalLineTo(20.0f)
                close()
                // This is the left lobe's hole, the mirror of the one started at (12.751, 7.102),
                // since 8.51 + 15.49 = 24.
                moveTo(8.51f, 5.565f)
                curveTo(8.741f, 6.045f, 9.457f, 6.702f, 11.249f, 7.102f)
                curveTo(11.219f, 5.15f, 10.727f, 4.273f, 10.317f, 3.944f)
                curveTo(9.371f, 3.182f, 8.029f, 4.569f, 8.51f, 5.565f)
                close()
            }
        }
        .build()
        // The field was assigned just above, so the non-null assertion holds here.
        return _GiftBoxMediumStroked!!
    }

/**
 * The field is null until the first read. Only the getter above writes it.
 */
private var _GiftBoxMediumStroked: ImageVector? = null
