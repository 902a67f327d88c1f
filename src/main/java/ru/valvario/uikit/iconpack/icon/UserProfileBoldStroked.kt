/*
 * Builds the outlined user profile icon once, caches it in the private field, and returns the
 * cached instance on later reads. The head is two concentric circles cut into a ring by EvenOdd.
 * The body is a single U-shaped contour, so it needs no hole and uses the default fill rule. Both
 * rings are 2 units thick.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.iconpack.IconPack

@Suppress("UnusedReceiverParameter")
val IconPack.UserProfileBoldStroked: ImageVector
    get() {
        // The field is a mutable var, so it cannot be smart-cast after the check and needs !!.
        if (_UserProfileBoldStroked != null) return _UserProfileBoldStroked!!
        _UserProfileBoldStroked = ImageVector.Builder(
            name = "UserProfileBoldStroked",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Голова (контур)
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Outer circle (filled)
                moveTo(12f, 3f)
                // Outer head circle, centred at (12, 8.25) with radius 5.25, from (6.75, 8.25)
                // round to (17.25, 8.25).
                curveTo(9.101f, 3f, 6.75f, 5.351f, 6.75f, 8.25f)
                curveTo(6.75f, 11.149f, 9.101f, 13.5f, 12f, 13.5f)
                curveTo(14.899f, 13.5f, 17.25f, 11.149f, 17.25f, 8.25f)
                curveTo(17.25f, 5.351f, 14.899f, 3f, 12f, 3f)
                close()

                // Inner circle (transparent)
                moveTo(8.75f, 8.25f)
                // Inner circle on the same centre with radius 3.25. EvenOdd removes it, so the
                // ring is 5.25 − 3.25 = 2 units wide.
                curveTo(8.75f, 6.455f, 10.205f, 5.0f, 12f, 5.0f)
                curveTo(13.795f, 5.0f, 15.25f, 6.455f, 15.25f, 8.25f)
                curveTo(15.25f, 10.045f, 13.795f, 11.5f, 12f, 11.5f)
                curveTo(10.205f, 11.5f, 8.75f, 10.045f, 8.75f, 8.25f)
                close()
            }

            // Тело (контур)
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                // Outer shape (filled)
                moveTo(8.254f, 14.75f)
                // The single contour runs down the outer left edge to a left leg spanning x 3.754
                // to 5.754. It climbs the inner edge, crosses at y 16.75, and descends to a right
                // leg spanning x 18.254 to 20.254. It then returns along the outer top edge at y
                // 14.75.
                curveTo(5.769f, 14.75f, 3.754f, 16.765f, 3.754f, 19.25f)
                verticalLineTo(21f)
                horizontalLineTo(5.754f)
                verticalLineTo(19.25f)
                // The inner corner has radius 2.5 and the outer corner 4.5. Both share the centre
                // (8.254, 19.25), so the bend stays 2 units thick.
                curveTo(5.754f, 17.869f, 6.873f, 16.750f, 8.254f, 16.750f)
                horizontalLineTo(15.754f)
                curveTo(17.135f, 16.750f, 18.254f, 17.869f, 18.254f, 19.250f)
                verticalLineTo(21f)
                horizontalLineTo(20.254f)
                verticalLineTo(19.250f)
                curveTo(20.254f, 16.765f, 18.239f, 14.750f, 15.754f, 14.750f)
                horizontalLineTo(8.254f)
                close()
            }
        }.build()
        // Both the building read and every later read return this instance.
        return _UserProfileBoldStroked!!
    }

/**
 * Null until first use of the property, then holds the built icon.
 */
private var _UserProfileBoldStroked: ImageVector? = null
