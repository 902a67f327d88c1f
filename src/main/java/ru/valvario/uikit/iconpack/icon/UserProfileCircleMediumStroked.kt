/*
 * Builds the medium stroked user-profile-in-a-circle icon as a Compose ImageVector. The getter
 * builds it once, stores it in a file-private variable and returns the stored instance on every
 * later read. Two black paths use even-odd fill, where each nested subpath flips between filled
 * and empty, to draw a head ring and an outer ring with a shoulder line, each 1.5 units thick.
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
private var _UserProfileCircleMediumStroked: ImageVector? = null

/**
 * - Полное наименование: User Profile Circle Medium / Stroked
 */
public val IconPack.UserProfileCircleMediumStroked: ImageVector
    get() {
        val cached = _UserProfileCircleMediumStroked
        if (cached != null) return cached

        return ImageVector.Builder(
            name = "UserProfileCircleMediumStroked",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0F,
            viewportHeight = 24.0F,
        ).apply {
            // Outer circle of radius 4.25 and inner circle of radius 2.75, both around (12,
            // 10.25). Even-odd leaves a ring 1.5 units wide.
            path(
                fill = SolidColor(Color(0xff000000)),
                fillAlpha = 1.0F,
                stroke = null,
                strokeAlpha = 1.0F,
                strokeLineWidth = 0.0F,
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(12.0F, 6.0F)
                curveTo(9.653F, 6.0F, 7.75F, 7.903F, 7.75F, 10.25F)
                curveTo(7.75F, 12.597F, 9.653F, 14.5F, 12.0F, 14.5F)
                curveTo(14.347F, 14.5F, 16.25F, 12.597F, 16.25F, 10.25F)
                curveTo(16.25F, 7.903F, 14.347F, 6.0F, 12.0F, 6.0F)
                close()
                moveTo(9.25F, 10.25F)
                curveTo(9.25F, 8.731F, 10.481F, 7.5F, 12.0F, 7.5F)
                curveTo(13.519F, 7.5F, 14.75F, 8.731F, 14.75F, 10.25F)
                curveTo(14.75F, 11.769F, 13.519F, 13.0F, 12.0F, 13.0F)
                curveTo(10.481F, 13.0F, 9.25F, 11.769F, 9.25F, 10.25F)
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
                // Outer circle of radius 9.75 around (12, 12). Control offsets of 5.385 are about
                // 0.552 of the radius, the usual cubic circle approximation.
                moveTo(2.25F, 12.0F)
                curveTo(2.25F, 6.615F, 6.615F, 2.25F, 12.0F, 2.25F)
                curveTo(17.385F, 2.25F, 21.75F, 6.615F, 21.75F, 12.0F)
                curveTo(21.75F, 17.385F, 17.385F, 21.75F, 12.0F, 21.75F)
                curveTo(6.615F, 21.75F, 2.25F, 17.385F, 2.25F, 12.0F)
                close()
                // This radius-8.25 contour is lifted to y 15.75 at its bottom centre. As an
                // even-odd hole, it leaves a 1.5-unit outer ring that joins the filled shoulder
                // area below it.
                moveTo(12.0F, 3.75F)
                curveTo(7.444F, 3.75F, 3.75F, 7.444F, 3.75F, 12.0F)
                curveTo(3.75F, 14.278F, 4.673F, 16.34F, 6.165F, 17.833F)
                curveTo(7.74F, 16.535F, 9.776F, 15.75F, 12.0F, 15.75F)
                curveTo(14.225F, 15.75F, 16.261F, 16.535F, 17.835F, 17.832F)
                curveTo(19.327F, 16.339F, 20.25F, 14.277F, 20.25F, 12.0F)
                curveTo(20.25F, 7.444F, 16.556F, 3.75F, 12.0F, 3.75F)
                close()
                // This subpath falls inside the filled shoulder area and is cut out again. At x 12
                // the shoulder line spans y 15.75 to 17.25.
                moveTo(12.0F, 20.25F)
                curveTo(10.273F, 20.25F, 8.669F, 19.719F, 7.344F, 18.812F)
                curveTo(8.624F, 17.836F, 10.239F, 17.25F, 12.0F, 17.25F)
                curveTo(13.761F, 17.25F, 15.376F, 17.836F, 16.656F, 18.811F)
                curveTo(15.331F, 19.719F, 13.728F, 20.25F, 12.0F, 20.25F)
                close()
            }
        }.build().also { _UserProfileCircleMediumStroked = it }
    }
