/*
 * Builds a 24 by 24 dp filled globe icon as a Compose ImageVector, exposed as an extension
 * property on IconPack and cached in a private top-level variable after the first read. The globe
 * is nine separate black closed paths, each a patch of the sphere. No path draws the meridian or
 * parallel lines: they appear as the gaps, about 2 units wide, between neighbouring patches.
 * Moving one patch's edge changes a gap's width, so adjoining patches have to be edited together.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.iconpack.IconPack

/**
 * Holds the built vector; it stays null until GlobeBoldFilled is first read.
 */
private var _GlobeBoldFilled: ImageVector? = null

public val IconPack.GlobeBoldFilled: ImageVector
    get() {
        if (_GlobeBoldFilled != null) {
            // The !! is required because a mutable top-level var cannot be smart-cast after the
            // null check.
            return _GlobeBoldFilled!!
        }
        
        _GlobeBoldFilled = ImageVector.Builder(
            name = "GlobeBoldFilled",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Верхняя центральная часть
            path(
                fill = SolidColor(Color(0xFF000000))
            ) {
                // Top cap of the central meridian band. Its bottom edge ends at y=7.886, and the
                // centre patch's top is near y=9.87, so the gap between them forms the upper
                // parallel.
                moveTo(9.37f, 7.886f)
                curveTo(11.095f, 8.038f, 12.906f, 8.038f, 14.63f, 7.886f)
                curveTo(14.344f, 6.392f, 13.909f, 4.614f, 12.83f, 3.473f)
                curveTo(12.277f, 2.888f, 11.723f, 2.888f, 11.17f, 3.473f)
                curveTo(10.091f, 4.614f, 9.655f, 6.392f, 9.37f, 7.886f)
                close()
            }
            
            // Левая верхняя часть
            path(
                fill = SolidColor(Color(0xFF000000))
            ) {
                moveTo(3.554f, 6.643f)
                curveTo(4.687f, 7.078f, 5.989f, 7.411f, 7.382f, 7.639f)
                curveTo(7.723f, 5.787f, 8.289f, 3.774f, 9.53f, 2.308f)
                curveTo(7.028f, 2.943f, 4.903f, 4.522f, 3.554f, 6.643f)
                close()
            }
            
            // Левая часть
            path(
                fill = SolidColor(Color(0xFF000000))
            ) {
                // Left patch. With control points at x=1.785, the outer curve's midpoint is at x =
                // 0.125·2.653·2 + 0.375·1.785·2 ≈ 2.0, about 10 units from the centre at x=12. The
                // right patch mirrors this and reaches x ≈ 22.0.
                moveTo(2.653f, 8.438f)
                curveTo(1.785f, 10.714f, 1.785f, 13.287f, 2.653f, 15.562f)
                curveTo(3.987f, 15.031f, 5.506f, 14.639f, 7.109f, 14.38f)
                curveTo(6.966f, 12.844f, 6.966f, 11.156f, 7.109f, 9.621f)
                curveTo(5.506f, 9.362f, 3.987f, 8.969f, 2.653f, 8.438f)
                close()
            }
            
            // Нижняя левая часть
            path(
                fill = SolidColor(Color(0xFF000000))
            ) {
                // Mirrors the upper-left patch across y=12: its start point (3.554, 6.643) becomes
                // (3.554, 17.357).
                moveTo(3.554f, 17.357f)
                curveTo(4.903f, 19.478f, 7.028f, 21.057f, 9.53f, 21.693f)
                curveTo(8.289f, 20.226f, 7.723f, 18.213f, 7.382f, 16.362f)
                curveTo(5.989f, 16.589f, 4.687f, 16.922f, 3.554f, 17.357f)
                close()
            }
            
            // Нижняя правая часть
            path(
                fill = SolidColor(Color(0xFF000000))
            ) {
                moveTo(14.47f, 21.693f)
                curveTo(16.971f, 21.058f, 19.095f, 19.48f, 20.444f, 17.36f)
                curveTo(19.313f, 16.924f, 18.012f, 16.59f, 16.618f, 16.362f)
                curveTo(16.277f, 18.214f, 15.711f, 20.227f, 14.47f, 21.693f)
                close()
            }
            
            // Правая часть
            path(
                fill = SolidColor(Color(0xFF000000))
            ) {
                moveTo(21.346f, 15.565f)
                curveTo(22.215f, 13.288f, 22.215f, 10.712f, 21.346f, 8.435f)
                curveTo(20.013f, 8.967f, 18.495f, 9.361f, 16.89f, 9.62f)
                curveTo(17.034f, 11.156f, 17.034f, 12.844f, 16.89f, 14.38f)
                curveTo(18.495f, 14.64f, 20.013f, 15.033f, 21.346f, 15.565f)
                close()
            }
            
            // Правая верхняя часть
            path(
                fill = SolidColor(Color(0xFF000000))
            ) {
                moveTo(20.444f, 6.641f)
                curveTo(19.095f, 4.521f, 16.971f, 2.943f, 14.47f, 2.308f)
                curveTo(15.711f, 3.774f, 16.277f, 5.787f, 16.618f, 7.638f)
                curveTo(18.012f, 7.41f, 19.313f, 7.076f, 20.444f, 6.641f)
                close()
            }
            
            // Центральная часть
            path(
                fill = SolidColor(Color(0xFF000000))
            ) {
                // The centre patch spans x 9.095..14.905. The left patch ends at x=7.109 and the
                // right patch begins at x=16.89, leaving gaps of about 1.99 units that form the
                // two inner meridians.
                moveTo(14.905f, 9.869f)
                curveTo(15.033f, 11.285f, 15.033f, 12.715f, 14.905f, 14.131f)
                curveTo(12.986f, 13.956f, 11.014f, 13.956f, 9.095f, 14.131f)
                curveTo(8.966f, 12.715f, 8.966f, 11.285f, 9.095f, 9.87f)
                curveTo(11.014f, 10.045f, 12.986f, 10.044f, 14.905f, 9.869f)
                close()
            }
            
            // Нижняя центральная часть
            path(
                fill = SolidColor(Color(0xFF000000))
            ) {
                // Mirrors the top cap across y=12. Its top edge sits near y=16.115 and the centre
                // patch's bottom near y=14.131, and the gap between them forms the lower parallel.
                moveTo(14.63f, 16.115f)
                curveTo(14.344f, 17.608f, 13.909f, 19.387f, 12.83f, 20.527f)
                curveTo(12.277f, 21.113f, 11.723f, 21.113f, 11.17f, 20.527f)
                curveTo(10.091f, 19.387f, 9.655f, 17.608f, 9.37f, 16.114f)
                curveTo(11.095f, 15.963f, 12.906f, 15.963f, 14.63f, 16.115f)
                close()
            }
        }.build()
        return _GlobeBoldFilled!!
    }
