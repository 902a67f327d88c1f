/*
 * Builds the filled user profile icon on the first read, keeps it in the private field, and
 * returns that instance afterwards. The icon is two solid black paths in a 24-unit viewport: a
 * round head and a body with rounded upper corners.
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
val IconPack.UserProfileBoldFilled: ImageVector
    get() {
        // A mutable top-level var cannot be smart-cast after the null check, hence the !!.
        if (_UserProfileBoldFilled != null) return _UserProfileBoldFilled!!
        _UserProfileBoldFilled = ImageVector.Builder(
            name = "UserProfileBoldFilled",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Голова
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
                // Head circle centred at (12, 8.25) with radius 5.25. With only one contour,
                // EvenOdd fills it the same as the default rule.
                moveTo(12f, 3f)
                curveTo(9.101f, 3f, 6.75f, 5.351f, 6.75f, 8.25f)
                curveTo(6.75f, 11.149f, 9.101f, 13.5f, 12f, 13.5f)
                curveTo(14.899f, 13.5f, 17.25f, 11.149f, 17.25f, 8.25f)
                curveTo(17.25f, 5.351f, 14.899f, 3f, 12f, 3f)
                close()
            }

            // Тело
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
                // Body spans x 3.754 to 20.254 and y 14.75 to 21. Both upper corners have radius
                // 4.5, since 8.254 − 3.754 = 19.25 − 14.75. A straight top edge joins the corners.
                moveTo(8.254f, 14.75f)
                curveTo(5.769f, 14.75f, 3.754f, 16.765f, 3.754f, 19.25f)
                verticalLineTo(21f)
                // Every control point of this cubic lies on y = 21, so it draws the straight
                // bottom edge.
                curveTo(6.986f, 21f, 17.023f, 21f, 20.254f, 21f)
                verticalLineTo(19.25f)
                curveTo(20.254f, 16.765f, 18.239f, 14.75f, 15.754f, 14.75f)
                horizontalLineTo(8.254f)
                close()
            }
        }.build()
        return _UserProfileBoldFilled!!
    }

/**
 * Stays null until the getter first runs, then holds the built icon.
 */
private var _UserProfileBoldFilled: ImageVector? = null
