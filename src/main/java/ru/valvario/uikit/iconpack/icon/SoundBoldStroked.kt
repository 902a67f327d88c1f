/*
 * Builds a 24 by 24 vector of five vertical black capsules of equal width, side by side and
 * centred on y = 12, and hands the same ImageVector back on later reads. From left to right their
 * heights are 3.7, 12.994, 24, 15.4 and 7.7, so they rise to the middle bar and fall again. The
 * getter checks the private cache field first. Only when it is empty does it run the builder,
 * store the result and return it, so later reads skip all the path data below.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.EmptyPath
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.iconpack.IconPack

/**
 * Holds the built icon. It is null until the property is first read, and nothing in this code sets
 * it back to null.
 */
private var cachedSoundBoldStroked: ImageVector? = null

public val IconPack.SoundBoldStroked: ImageVector
    get() {
        // The !! is needed because a mutable top-level var cannot be smart-cast after a null
        // check. The value returned here is the one just tested.
        if (cachedSoundBoldStroked != null) {
            return cachedSoundBoldStroked!!
        }

        // Viewport and default size are both 24, so at default size one path unit maps to one dp.
        // Every coordinate below stays within 0..24.
        cachedSoundBoldStroked = ImageVector.Builder(
            name = "SoundBoldStroked",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // An empty clip path applies no clipping, so the group only bundles the five paths.
            group(
                clipPathData = EmptyPath,
            ) {
                // Each path is a capsule 2.888 wide. For this one x runs from 0.6 to 3.488, with
                // its centre line at x = 2.044. The straight sides cover only y 11.594 to 12.406.
                // Each cubic cap adds 1.444, half the width, above and below, for a total height
                // of 13.85 - 10.15 = 3.7.
                path(
                    fill = SolidColor(Color(0xFF000000))
                ) {
                    moveTo(x = 3.488f, y = 11.594f)
                    verticalLineTo(12.406f)
                    curveTo(3.488f, 13.188f, 2.826f, 13.85f, 2.044f, 13.85f)
                    curveTo(1.262f, 13.85f, 0.6f, 13.188f, 0.6f, 12.406f)
                    verticalLineTo(11.594f)
                    curveTo(0.6f, 10.812f, 1.262f, 10.15f, 2.044f, 10.15f)
                    curveTo(2.826f, 10.15f, 3.488f, 10.812f, 3.488f, 11.594f)
                    close()
                }
                // Second bar: x 5.593 to 8.481, height 18.497 - 5.503 = 12.994.
                path(
                    fill = SolidColor(Color(0xFF000000))
                ) {
                    moveTo(x = 8.481f, y = 6.947f)
                    verticalLineTo(17.053f)
                    curveTo(8.481f, 17.835f, 7.819f, 18.497f, 7.037f, 18.497f)
                    curveTo(6.255f, 18.497f, 5.593f, 17.835f, 5.593f, 17.053f)
                    verticalLineTo(6.947f)
                    curveTo(5.593f, 6.165f, 6.255f, 5.503f, 7.037f, 5.503f)
                    curveTo(7.819f, 5.503f, 8.481f, 6.165f, 8.481f, 6.947f)
                    close()
                }
                // Middle bar: x 10.526 to 13.414. It spans the full viewport height from 0 to 24,
                // so its caps touch the top and bottom edges.
                path(
                    fill = SolidColor(Color(0xFF000000))
                ) {
                    moveTo(x = 13.414f, y = 1.444f)
                    verticalLineTo(22.556f)
                    curveTo(13.414f, 23.338f, 12.752f, 24.0f, 11.97f, 24.0f)
                    curveTo(11.188f, 24.0f, 10.526f, 23.338f, 10.526f, 22.556f)
                    verticalLineTo(1.444f)
                    curveTo(10.526f, 0.662f, 11.188f, 0.0f, 11.97f, 0.0f)
                    curveTo(12.752f, 0.0f, 13.414f, 0.662f, 13.414f, 1.444f)
                    close()
                }
                // Rightmost bar: x 20.513 to 23.4, height 7.7. It is drawn before the fourth bar,
                // but no two bars overlap, so the order of the paths does not change the image.
                path(
                    fill = SolidColor(Color(0xFF000000))
                ) {
                    moveTo(x = 23.4f, y = 9.594f)
                    verticalLineTo(14.406f)
                    curveTo(23.4f, 15.188f, 22.738f, 15.85f, 21.956f, 15.85f)
                    curveTo(21.174f, 15.85f, 20.513f, 15.188f, 20.513f, 14.406f)
                    verticalLineTo(9.594f)
                    curveTo(20.513f, 8.812f, 21.174f, 8.15f, 21.956f, 8.15f)
                    curveTo(22.738f, 8.15f, 23.4f, 8.812f, 23.4f, 9.594f)
                    close()
                }
                // Fourth bar from the left: x 15.519 to 18.407, height 19.7 - 4.3 = 15.4.
                // Neighbouring bars are about 2.0 to 2.1 units apart, e.g. 5.593 - 3.488 = 2.105.
                path(
                    fill = SolidColor(Color(0xFF000000))
                ) {
                    moveTo(x = 18.407f, y = 5.744f)
                    verticalLineTo(18.257f)
                    curveTo(18.407f, 19.039f, 17.745f, 19.7f, 16.963f, 19.7f)
                    curveTo(16.181f, 19.7f, 15.519f, 19.039f, 15.519f, 18.257f)
                    verticalLineTo(5.744f)
                    curveTo(15.519f, 4.962f, 16.181f, 4.3f, 16.963f, 4.3f)
                    curveTo(17.745f, 4.3f, 18.407f, 4.962f, 18.407f, 5.744f)
                    close()
                }
            }
        }.build()

        return cachedSoundBoldStroked!!
    }
