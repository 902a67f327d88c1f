package ru.valvario.uikit.component.news.last

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.flashMediumFilled

/**
 * Composable-функция, отображающая иконку в кружке с точкой сверху,
 * если [isBadged] установлен
 *
 * @param isBadged флаг, отображать на иконке точку или нет
 * @param icon иконка
 * @param badgeColor цвет точки, по умолчанию dangerVariablePrimary из палитры
 * @param badgeStrokeColor цвет кружка-обводки точки, по умолчанию backgroundVariablePrimary из палитры
 * @param modifier базовый модификатор, который можно переопределить при работе с компонентом
 */
@Composable
fun LastNewsItem(
    isBadged: Boolean,
    icon: ImageVector = IconPack.flashMediumFilled,
    badgeColor: Color = colors.dangerVariablePrimary,
    badgeStrokeColor: Color = colors.backgroundVariablePrimary,
    modifier: Modifier = Modifier,
) {
    // The box aligns children TopEnd so the badge lands in the top-right corner of the 32dp
    // circle.
    Box(
        modifier = modifier
            .size(32.dp)
            .background(
                color = colors.rbcMain,
                shape = CircleShape
            ),
        contentAlignment = Alignment.TopEnd,
    ) {
        // Padding 6 + size 20 + padding 6 = 32dp, so the icon fills the box and looks centred
        // despite TopEnd alignment.
        Icon(
            imageVector = icon,
            contentDescription = icon.name,
            modifier = Modifier
                .padding(6.dp)
                .size(20.dp),
            tint = colors.iconFixedAltPrimary
        )

        val strokeWidth: Float
        // The stroke width is in pixels, so dp is converted with the current density. For example,
        // 1dp is 3px at density 3.
        with(LocalDensity.current) {
            strokeWidth = 1.dp.toPx()
        }
        if (isBadged) {
            // This is only drawn when isBadged is true.
            Canvas(modifier = Modifier.size(8.dp)) {
                drawCircle(
                    color = badgeColor,
                    radius = size.width / 2,
                    center = Offset(size.width / 2, size.height / 2)
                )
                // Drawn after the fill so the outline is on top. The stroke is centred on the rim,
                // so its inner half overlaps the fill.
                drawCircle(
                    color = badgeStrokeColor,
                    radius = size.width / 2,
                    center = Offset(size.width / 2, size.height / 2),
                    style = Stroke(
                        width = strokeWidth,
                        cap = StrokeCap.Round
                    )
                )
            }
        }
    }
}
