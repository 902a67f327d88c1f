/*
 * Builds a 32 by 32 vector image from two filled paths and exposes it as an extension property on
 * ImagePack. The getter checks the file-private cache field first. On a miss it assembles the
 * paths in an ImageVector.Builder, stores the result and returns it, so every later read gets that
 * same instance. Paths paint in the order they are added, which is why the disc comes before the
 * shape laid over it.
 */
package ru.valvario.uikit.imagepack.image

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.imagepack.ImagePack

/**
 * The ImagePack receiver is never read in the getter; it only places the property under ImagePack
 * at call sites, which is what the suppression covers.
 */
@Suppress("UnusedReceiverParameter")
public val ImagePack.applePlatform: ImageVector
    get() {
        // Copying the field into a local lets the non-null smart cast apply, since a mutable
        // top-level var cannot be smart-cast directly.
        val current = _ApplePlatform
        if (current != null) return current

        // Viewport and default size are both 32, so one path unit maps to one dp at the default
        // size; drawn at 64 dp, each unit becomes 2 dp.
        val built = ImageVector.Builder(
            name = "Apple Platform",
            defaultWidth = 32.dp,
            defaultHeight = 32.dp,
            viewportWidth = 32f,
            viewportHeight = 32f,
        ).apply {
            // Control points sit 7.728 from each end point on a radius of 14 (about 0.552 of the
            // radius), which approximates a circle centred at (16, 16) spanning 2 to 30, leaving a
            // 2-unit margin on every side.
            path(
                fill = SolidColor(Color(0xFF283544)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // M30 16
                moveTo(30f, 16f)
                // C30 23.728 23.735 30 16 30
                curveTo(30f, 23.728f, 23.735f, 30f, 16f, 30f)
                // C8.265 30 2 23.728 2 16
                curveTo(8.265f, 30f, 2f, 23.728f, 2f, 16f)
                // C2 8.265 8.265 2 16 2
                curveTo(2f, 8.265f, 8.265f, 2f, 16f, 2f)
                // C23.735 2 30 8.265 30 16
                curveTo(23.735f, 2f, 30f, 8.265f, 30f, 16f)
                // Z
                close()
            }

            // Drawn second so it covers the disc. It holds two closed subpaths: a larger outline
            // between x 9 and 23, and a smaller one between y 7 and about 10.77. They do not
            // overlap, so NonZero fills both.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // M22.562 12.457
                moveTo(22.562f, 12.457f)
                // C22.486 12.502 20.667 13.443 20.667 15.528
                curveTo(22.486f, 12.502f, 20.667f, 13.443f, 20.667f, 15.528f)
                // C20.753 17.906 22.962 18.74 23 18.74
                curveTo(20.753f, 17.906f, 22.962f, 18.74f, 23f, 18.74f)
                // C22.962 18.785 22.667 19.876 21.791 21.021
                curveTo(22.962f, 18.785f, 22.667f, 19.876f, 21.791f, 21.021f)
                // C21.096 22.006 20.324 23 19.153 23
                curveTo(21.096f, 22.006f, 20.324f, 23f, 19.153f, 23f)
                // C18.038 23 17.639 22.343 16.353 22.343
                curveTo(18.038f, 23f, 17.639f, 22.343f, 16.353f, 22.343f)
                // C14.972 22.343 14.581 23 13.524 23
                curveTo(14.972f, 22.343f, 14.581f, 23f, 13.524f, 23f)
                // C12.353 23 11.524 21.953 10.791 20.977
                curveTo(12.353f, 23f, 11.524f, 21.953f, 10.791f, 20.977f)
                // C9.839 19.699 9.03 17.693 9.001 15.767
                curveTo(9.839f, 19.699f, 9.03f, 17.693f, 9.001f, 15.767f)
                // C8.982 14.747 9.192 13.744 9.725 12.892
                curveTo(8.982f, 14.747f, 9.192f, 13.744f, 9.725f, 12.892f)
                // C10.477 11.703 11.82 10.895 13.286 10.869
                curveTo(10.477f, 11.703f, 11.82f, 10.895f, 13.286f, 10.869f)
                // C14.41 10.833 15.41 11.587 16.096 11.587
                curveTo(14.41f, 10.833f, 15.41f, 11.587f, 16.096f, 11.587f)
                // C16.753 11.587 17.981 10.869 19.371 10.869
                curveTo(16.753f, 11.587f, 17.981f, 10.869f, 19.371f, 10.869f)
                // C19.971 10.869 21.571 11.038 22.562 12.457
                curveTo(19.971f, 10.869f, 21.571f, 11.038f, 22.562f, 12.457f)
                // Z
                close()

                // M16.001 10.665
                moveTo(16.001f, 10.665f)
                // C15.801 9.733 16.353 8.801 16.867 8.207
                curveTo(15.801f, 9.733f, 16.353f, 8.801f, 16.867f, 8.207f)
                // C17.524 7.488 18.562 7 19.457 7
                curveTo(17.524f, 7.488f, 18.562f, 7f, 19.457f, 7f)
                // C19.514 7.932 19.152 8.846 18.505 9.511
                curveTo(19.514f, 7.932f, 19.152f, 8.846f, 18.505f, 9.511f)
                // C17.924 10.23 16.924 10.771 16.001 10.665
                curveTo(17.924f, 10.23f, 16.924f, 10.771f, 16.001f, 10.665f)
                // Z
                close()
            }
        }.build()

        // Storing before returning is what makes the next read skip the builder.
        _ApplePlatform = built
        return built
    }

/**
 * File-private cache; null until the first read of applePlatform, and only that getter assigns it.
 */
private var _ApplePlatform: ImageVector? = null
