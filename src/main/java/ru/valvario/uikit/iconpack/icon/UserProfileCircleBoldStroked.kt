/*
 * Builds the bold stroked user-profile-in-a-circle icon as a Compose ImageVector. The first read
 * of the property runs the builder and keeps the result in a file-private variable, and later
 * reads return that same instance. The picture is two black paths with even-odd fill: a head ring,
 * and an outer ring joined to a shoulder line, all 2 viewport units thick.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.iconpack.IconPack

/**
 * Stays null until the getter first finishes building.
 */
private var _UserProfileCircleBoldStroked: ImageVector? = null

/**
 * - Полное наименование: User Profile Circle Bold / Stroked
 */
public val IconPack.UserProfileCircleBoldStroked: ImageVector
    get() {
        // The cache is copied into a local so the null check and the return use the same value.
        val cached = _UserProfileCircleBoldStroked
        if (cached != null) return cached

        // The viewport matches the default 24dp size, so one path unit maps to one dp at that
        // size.
        return ImageVector.Builder(
            name = "UserProfileCircleBoldStroked",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0F,
            viewportHeight = 24.0F,
        ).apply {
            // Under even-odd fill the second subpath, a smaller circle, becomes a hole inside the
            // first.
            path(
                fill = SolidColor(Color(0xff000000)),
                fillAlpha = 1.0F,
                stroke = null,
                strokeAlpha = 1.0F,
                strokeLineWidth = 0.0F,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Four cubics approximate a circle of radius 4.5 around (12, 10.25). Control
                // points sit 2.485 from each end, about 0.552 of the radius.
                moveTo(12.0F, 5.75F)
                curveTo(9.515F, 5.75F, 7.5F, 7.765F, 7.5F, 10.25F)
                curveTo(7.5F, 12.735F, 9.515F, 14.75F, 12.0F, 14.75F)
                curveTo(14.485F, 14.75F, 16.5F, 12.735F, 16.5F, 10.25F)
                curveTo(16.5F, 7.765F, 14.485F, 5.75F, 12.0F, 5.75F)
                close()
                // An inner circle of radius 2.5 leaves a ring 2 units wide.
                moveTo(9.5F, 10.25F)
                curveTo(9.5F, 8.869F, 10.619F, 7.75F, 12.0F, 7.75F)
                curveTo(13.381F, 7.75F, 14.5F, 8.869F, 14.5F, 10.25F)
                curveTo(14.5F, 11.631F, 13.381F, 12.75F, 12.0F, 12.75F)
                curveTo(10.619F, 12.75F, 9.5F, 11.631F, 9.5F, 10.25F)
                close()
            }
            path(
                fill = SolidColor(Color(0xff000000)),
                fillAlpha = 1.0F,
                stroke = null,
                strokeAlpha = 1.0F,
                strokeLineWidth = 0.0F,
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(2.0F, 12.0F)
                curveTo(2.0F, 6.477F, 6.477F, 2.0F, 12.0F, 2.0F)
                curveTo(17.523F, 2.0F, 22.0F, 6.477F, 22.0F, 12.0F)
                curveTo(22.0F, 17.523F, 17.523F, 22.0F, 12.0F, 22.0F)
                curveTo(6.477F, 22.0F, 2.0F, 17.523F, 2.0F, 12.0F)
                close()
                // This radius-8 contour is pushed up to y 15.5 at its bottom centre. As an
                // even-odd hole, it leaves the area between itself and the radius-10 outer circle
                // filled.
                moveTo(12.0F, 4.0F)
                curveTo(7.582F, 4.0F, 4.0F, 7.582F, 4.0F, 12.0F)
                curveTo(4.0F, 14.128F, 4.831F, 16.062F, 6.186F, 17.495F)
                curveTo(7.778F, 16.248F, 9.8F, 15.5F, 12.0F, 15.5F)
                curveTo(14.201F, 15.5F, 16.223F, 16.248F, 17.815F, 17.495F)
                curveTo(19.169F, 16.062F, 20.0F, 14.128F, 20.0F, 12.0F)
                curveTo(20.0F, 7.582F, 16.418F, 4.0F, 12.0F, 4.0F)
                close()
                // This subpath lies inside that filled area, so it is cut out again. At x 12 the
                // shoulder band runs from y 15.5 to 17.5, 2 units like the rings.
                moveTo(12.0F, 20.0F)
                curveTo(10.453F, 20.0F, 9.009F, 19.561F, 7.785F, 18.801F)
                curveTo(8.973F, 17.983F, 10.425F, 17.5F, 12.0F, 17.5F)
                curveTo(13.575F, 17.5F, 15.027F, 17.983F, 16.215F, 18.801F)
                curveTo(14.991F, 19.561F, 13.547F, 20.0F, 12.0F, 20.0F)
                close()
            }
        }.build().also { _UserProfileCircleBoldStroked = it }
    }
