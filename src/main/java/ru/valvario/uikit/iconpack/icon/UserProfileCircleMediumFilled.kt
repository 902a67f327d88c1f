/*
 * Builds the medium filled user-profile-in-a-circle icon as a Compose ImageVector. It is built on
 * the first read of the property and cached in a file-private variable for later reads. Three
 * black paths make it: a solid head disk, a disk with a round hole around the head, and a separate
 * bottom cap, with 1.5-unit gaps between them.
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
 * Stays null until the first build, then is returned unchanged.
 */
private var _UserProfileCircleMediumFilled: ImageVector? = null

/**
 * - Полное наименование: User Profile Circle Medium / Filled
 */
public val IconPack.UserProfileCircleMediumFilled: ImageVector
    get() {
        val cached = _UserProfileCircleMediumFilled
        if (cached != null) return cached

        return ImageVector.Builder(
            name = "UserProfileCircleMediumFilled",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0F,
            viewportHeight = 24.0F,
        ).apply {
            // No fill type is given, so the default non-zero rule applies. A single closed circle
            // of radius 2.75 around (12, 10) fills the same under either rule.
            path(
                fill = SolidColor(Color(0xff000000)),
                fillAlpha = 1.0F,
                stroke = null,
                strokeAlpha = 1.0F,
                strokeLineWidth = 0.0F,
            ) {
                moveTo(12.0F, 7.25F)
                curveTo(10.481F, 7.25F, 9.25F, 8.481F, 9.25F, 10.0F)
                curveTo(9.25F, 11.519F, 10.481F, 12.75F, 12.0F, 12.75F)
                curveTo(13.519F, 12.75F, 14.75F, 11.519F, 14.75F, 10.0F)
                curveTo(14.75F, 8.481F, 13.519F, 7.25F, 12.0F, 7.25F)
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
                // The outer contour is a radius-9.75 circle around (12, 12) whose lower part rises
                // to y 15.75 at the centre.
                moveTo(12.0F, 2.25F)
                curveTo(6.615F, 2.25F, 2.25F, 6.615F, 2.25F, 12.0F)
                curveTo(2.25F, 14.655F, 3.311F, 17.063F, 5.033F, 18.821F)
                curveTo(7.095F, 16.65F, 9.662F, 15.75F, 12.0F, 15.75F)
                curveTo(14.338F, 15.75F, 16.906F, 16.65F, 18.967F, 18.821F)
                curveTo(20.688F, 17.063F, 21.75F, 14.655F, 21.75F, 12.0F)
                curveTo(21.75F, 6.615F, 17.385F, 2.25F, 12.0F, 2.25F)
                close()
                // A circle of radius 4.25 around (12, 10). Even-odd turns it into a hole, leaving
                // a 1.5-unit gap around the radius-2.75 head.
                moveTo(7.75F, 10.0F)
                curveTo(7.75F, 7.653F, 9.653F, 5.75F, 12.0F, 5.75F)
                curveTo(14.347F, 5.75F, 16.25F, 7.653F, 16.25F, 10.0F)
                curveTo(16.25F, 12.347F, 14.347F, 14.25F, 12.0F, 14.25F)
                curveTo(9.653F, 14.25F, 7.75F, 12.347F, 7.75F, 10.0F)
                close()
            }
            path(
                fill = SolidColor(Color(0xff000000)),
                fillAlpha = 1.0F,
                stroke = null,
                strokeAlpha = 1.0F,
                strokeLineWidth = 0.0F,
            ) {
                // The bottom cap sits below an arch that peaks at y 17.25, 1.5 units under the
                // body edge at 15.75. It closes along the outer circle's arc down to y 21.75.
                moveTo(17.837F, 19.81F)
                curveTo(16.079F, 17.982F, 13.931F, 17.25F, 12.0F, 17.25F)
                curveTo(10.069F, 17.25F, 7.921F, 17.982F, 6.163F, 19.81F)
                curveTo(7.79F, 21.028F, 9.811F, 21.75F, 12.0F, 21.75F)
                curveTo(14.189F, 21.75F, 16.21F, 21.028F, 17.837F, 19.81F)
                close()
            }
        }.build().also { _UserProfileCircleMediumFilled = it }
    }
