/*
 * Builds the medium filled user-profile icon, with no circle, as a Compose ImageVector. It is
 * created on the first read of the property and kept in a file-private variable for later reads.
 * Two black paths draw it: a head disk and a body block below it.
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
 * Stays null until the getter first builds the vector.
 */
private var _UserProfileMediumFilled: ImageVector? = null

/**
 * - Полное наименование: User Profile Medium / Filled
 */
public val IconPack.userProfileMediumFilled: ImageVector
    get() {
        val cached = _UserProfileMediumFilled
        if (cached != null) return cached

        return ImageVector.Builder(
            name = "UserProfileMediumFilled",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0F,
            viewportHeight = 24.0F,
        ).apply {
            path(
                fill = SolidColor(Color(0xff000000)),
                fillAlpha = 1.0F,
                stroke = null,
                strokeAlpha = 1.0F,
                strokeLineWidth = 0.0F,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The head is a disk of radius 5 around (12, 8.25), so its bottom is at y 13.25.
                moveTo(12.0F, 3.25F)
                curveTo(9.239F, 3.25F, 7.0F, 5.489F, 7.0F, 8.25F)
                curveTo(7.0F, 11.011F, 9.239F, 13.25F, 12.0F, 13.25F)
                curveTo(14.761F, 13.25F, 17.0F, 11.011F, 17.0F, 8.25F)
                curveTo(17.0F, 5.489F, 14.761F, 3.25F, 12.0F, 3.25F)
                close()
            }
            path(
                fill = SolidColor(Color(0xff000000)),
                fillAlpha = 1.0F,
                stroke = null,
                strokeAlpha = 1.0F,
                strokeLineWidth = 0.0F,
            ) {
                // The body spans x 4.004 to 20.004 and y 15 to 21, leaving a 1.75-unit gap under
                // the head. Its top corners are curves of radius 4.25.
                moveTo(8.254F, 15.0F)
                curveTo(5.907F, 15.0F, 4.004F, 16.903F, 4.004F, 19.25F)
                verticalLineTo(21.0F)
                // A cubic whose points all lie on y 21 draws the straight bottom edge.
                curveTo(6.307F, 21.0F, 17.701F, 21.0F, 20.004F, 21.0F)
                verticalLineTo(19.25F)
                curveTo(20.004F, 16.903F, 18.101F, 15.0F, 15.754F, 15.0F)
                horizontalLineTo(8.254F)
                close()
            }
        }.build().also { _UserProfileMediumFilled = it }
    }
