/*
 * Draws a themed button: a Box with a rounded background, an optional border and a debounced click
 * handler, centring a Row that shows either a spinning loading icon or an icon-and-title
 * arrangement. Two when-chains pick the colours: the background from the loading flag, role and
 * enabled state, and the content tint from the enabled state and role. The size gives the Row's
 * minimum height and the icon and text paddings, so it must be non-null. A second overload unpacks
 * a ButtonModel into the first.
 */
package ru.valvario.uikit.component.button

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.loadingBold
import ru.valvario.uikit.shape.roundedCornerShape
import ru.valvario.uikit.typography.Typography
import ru.valvario.uikit.utils.clickableDebounced

/**
 * Базовый метод, отрисовывающий компонент Button.
 * @param icon Иконка, отрисовываемая на кнопке справа или слева от текста, либо рисуемая целиком на кнопке.
 * @param iconPosition Позиция иконки, поддерживает только Start и End
 * @param title Заголовок, отрисовываемый по центру кнопки.
 * @param isEnabled Флаг, указывающий является ли кнопка активной.
 * @param role Параметр, определяющий внешний вид кнопки, может принимать значения:
 *       [ButtonRole.Primary] - Основная кнопка. По умолчанию.
 *       [ButtonRole.Secondary] - Второстепенная кнопка.
 *       [ButtonRole.Tertiary] - Третьестепенная кнопка.
 * @param size Параметр, задающий минимальную высоту кнопки и отступы содержимого.
 * @param isLoading Флаг, при котором вместо содержимого отрисовывается вращающаяся иконка загрузки.
 * @param onClick Лямбда, выполняемая по нажатию на компонент.
 * @param color Цвет заливки активной основной кнопки.
 */
@Composable
public fun Button(
    title: String?,
    icon: ImageVector? = null,
    iconPosition: ButtonIconPosition? = ButtonIconPosition.Start,
    isEnabled: Boolean = true,
    role: ButtonRole? = ButtonRole.Primary,
    size: ButtonSize? = ButtonSize.L,
    isLoading: Boolean = false,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = colors.rbcMain,
) {
    // Branch order matters: loading is checked first, so a loading button of any role, Tertiary
    // included, gets the secondary fill.
    val backgroundColor = when {
        isLoading -> colors.fillVariableSecondary
        // A disabled Primary button ignores the caller's color, so color only shows on an enabled,
        // non-loading Primary button.
        role == ButtonRole.Primary && !isEnabled -> colors.fillVariableSecondary
        role == ButtonRole.Primary -> color
        // Tertiary and a null role both fall through to a transparent fill.
        role == ButtonRole.Secondary -> colors.fillVariableSecondary
        else -> Color.Transparent
    }
    // The background is appended after the caller's modifier, so any padding the caller adds sits
    // outside the painted shape.
    val modifierBackground = modifier.background(backgroundColor, roundedCornerShape).let {
        // The border is skipped while loading, so a loading Tertiary button shows only the
        // secondary fill.
        if (role == ButtonRole.Tertiary && !isLoading) {
            it.then(Modifier.border(1.dp, colors.strokeVariableSecondary, roundedCornerShape))
        } else {
            it
        }
    }
    // The click handler stays attached in every state; the lambda drops the call when the button
    // is disabled or loading.
    Box(modifier = modifierBackground.clickableDebounced { if (isEnabled && !isLoading) onClick() }, contentAlignment = Alignment.Center) {
        // size!! throws when size is null; after it, size is smart-cast to non-null for the
        // padding reads below.
        Row(
            modifier = Modifier.heightIn(min = size!!.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (isLoading) {
                // The infinite transition exists only while this branch is composed, so the
                // animation stops once isLoading turns false.
                val infiniteTransition = rememberInfiniteTransition()
                // Rotates from 0 to 360 degrees every 2000 ms at constant speed and then restarts,
                // so one full turn takes two seconds.
                val angle by infiniteTransition.animateFloat(
                    initialValue = 0f,
                    targetValue = 360f,
                    animationSpec = infiniteRepeatable(
                        tween(2000, easing = LinearEasing),
                    ),
                )
                // The rotation is applied in graphicsLayer, so the icon's 20dp layout size does
                // not change as it spins.
                Icon(
                    imageVector = IconPack.loadingBold,
                    contentDescription = IconPack.loadingBold.name,
                    modifier = Modifier
                        .size(20.dp)
                        .graphicsLayer { rotationZ = angle },
                    tint = colors.iconVariableQuaternary,
                )
            } else {
                val contentColor = when {
                    // Disabled wins over role, so every disabled button uses the quaternary text
                    // colour.
                    !isEnabled -> colors.textVariableQuaternary
                    role == ButtonRole.Primary -> colors.textFixedAltPrimary
                    else -> colors.textVariablePrimary
                }
                // Any iconPosition other than Start or End, null included, draws no icon, and the
                // title then gets textHorizontalPadding on both sides.
                if (icon != null && iconPosition == ButtonIconPosition.Start) {
                    // With a title the layout is iconHorizontalPadding, the 20dp icon, 4dp, the
                    // text, then textHorizontalPadding; without a title the icon gets
                    // iconHorizontalPadding on both sides.
                    Icon(
                        imageVector = icon,
                        contentDescription = icon.name,
                        modifier = Modifier
                            .padding(
                                start = size.iconHorizontalPadding,
                                end = if (title != null) 0.dp else size.iconHorizontalPadding,
                            )
                            .size(20.dp),
                        tint = contentColor,
                    )
                }
                // The text's padding becomes 4dp on the side where the icon is drawn. The other
                // side uses textHorizontalPadding.
                if (title != null) {
                    Text(
                        text = title,
                        modifier = Modifier.padding(
                            start = if (icon != null && iconPosition == ButtonIconPosition.Start) 4.dp else size.textHorizontalPadding,
                            end = if (icon != null && iconPosition == ButtonIconPosition.End) 4.dp else size.textHorizontalPadding,
                        ),
                        color = contentColor,
                        style = Typography.body3Medium,
                    )
                }
                // Mirrors the Start case: the text ends with 4dp, then comes the icon with
                // iconHorizontalPadding on its end side only.
                if (icon != null && iconPosition == ButtonIconPosition.End) {
                    Icon(
                        imageVector = icon,
                        contentDescription = icon.name,
                        modifier = Modifier
                            .padding(
                                start = if (title != null) 0.dp else size.iconHorizontalPadding,
                                end = size.iconHorizontalPadding,
                            )
                            .size(20.dp),
                        tint = contentColor,
                    )
                }
            }
        }
    }
}

@Composable
public fun Button(
    model: ButtonModel,
    modifier: Modifier = Modifier,
) {
    // Arguments are passed by position, so they must follow the first overload's parameter order;
    // color is not passed and stays colors.rbcMain.
    Button(model.title, model.icon, model.iconPosition, model.isEnabled, model.role, model.size, model.isLoading, model.onClickAction, modifier)
}
