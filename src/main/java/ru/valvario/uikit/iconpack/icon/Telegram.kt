/*
 * Builds the Telegram logo as a 24 by 24 dp ImageVector and exposes it on IconPack. It is created
 * on the first read, and the cached instance is returned on every read after that. The mark is one
 * closed black contour traced with cubic curves.
 */
package ru.valvario.uikit.iconpack.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.iconpack.IconPack

/**
 * Cache field, where null means the vector has not been built yet.
 */
private var _Telegram: ImageVector? = null

public val IconPack.Telegram: ImageVector
    get() {
            // Reuses the vector from an earlier read instead of running the builder again.
            if (_Telegram != null) {
                return _Telegram!!
            }
            _Telegram = Builder(name = "Telegram", defaultWidth = 24.0.dp, defaultHeight =
                    24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
                // The single subpath starts and ends at (2.875, 11.135). The even-odd fill differs
                // from non-zero only where this outline crosses itself.
                path(fill = SolidColor(Color(0xFF000000)), stroke = null,
                            pathFillType = EvenOdd) {
                        moveTo(2.875f, 11.135f)
                        curveTo(8.244f, 8.796f, 11.824f, 7.254f, 13.615f, 6.509f)
                        curveTo(18.729f, 4.382f, 19.792f, 4.012f, 20.485f, 4.0f)
                        curveTo(21.337f, 3.985f, 21.562f, 4.698f, 21.491f, 5.438f)
                        curveTo(21.214f, 8.35f, 20.015f, 15.417f, 19.405f, 18.678f)
                        curveTo(19.146f, 20.059f, 18.638f, 20.521f, 18.146f, 20.566f)
                        curveTo(17.077f, 20.665f, 16.264f, 19.86f, 15.229f, 19.181f)
                        curveTo(13.608f, 18.118f, 12.692f, 17.457f, 11.119f, 16.420f)
                        curveTo(9.301f, 15.222f, 10.479f, 14.563f, 11.516f, 13.487f)
                        curveTo(11.787f, 13.205f, 16.499f, 8.919f, 16.590f, 8.531f)
                        curveTo(16.601f, 8.482f, 16.612f, 8.301f, 16.504f, 8.205f)
                        curveTo(16.396f, 8.109f, 16.238f, 8.142f, 16.123f, 8.168f)
                        curveTo(15.960f, 8.205f, 13.371f, 9.916f, 8.355f, 13.302f)
                        curveTo(7.620f, 13.807f, 6.954f, 14.053f, 6.358f, 14.040f)
                        curveTo(5.700f, 14.026f, 4.435f, 13.668f, 3.495f, 13.363f)
                        curveTo(2.342f, 12.988f, 1.425f, 12.79f, 1.505f, 12.153f)
                        curveTo(1.546f, 11.821f, 2.003f, 11.482f, 2.875f, 11.135f)
                        close()
                    }
                }
                .build()
            // Non-null, because the assignment above always runs before this return.
            return _Telegram!!
        }
