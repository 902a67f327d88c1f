/*
 * Draws a round, clickable icon button in Compose. The model overload unpacks a CircleButtonModel
 * into the parameter overload, which does all the drawing. The role and the enabled flag choose
 * the fill, an optional outline and the icon tint from the theme colors, while the size sets both
 * the circle diameter and the icon size. Clicks go through clickableDebounced.
 */
package ru.valvario.uikit.component.button.circle

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.button.ButtonRole
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.deleteBold
import ru.valvario.uikit.utils.clickableDebounced

/**
 * Компонент круглой кнопки
 *
 * @param model CircleButtonModel - модель кнопки. [CircleButtonModel.onClick] - Обработчик нажатия.
 */
@Composable
public fun CircleButton(
    model: CircleButtonModel,
    modifier: Modifier = Modifier,
) {
    // Forwards every model field unchanged, so both overloads render the same button for the same
    // values.
    CircleButton(
        icon = model.icon,
        size = model.size,
        isEnabled = model.isEnabled,
        role = model.role,
        modifier = modifier,
        onClick = model.onClick,
    )
}

/**
 * Компонент круглой кнопки.
 *
 * @param icon ImageVector - иконка на кнопке по центру круглой кнопки.
 * @param size CircleButtonSize - размер круглой кнопки [CircleButtonSize].
 * @param isEnabled Boolean - признак активности кнопки.
 * @param role Роль кнопки [ru.valvario.uikit.component.button.ButtonRole].
 * @param onClick Обработчик нажатия.
 */
@Composable
public fun CircleButton(
    icon: ImageVector,
    size: CircleButtonSize = CircleButtonSize.M,
    isEnabled: Boolean = true,
    role: ButtonRole = ButtonRole.Primary,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The outer Box takes the caller's modifier and centers the fixed-size circle inside whatever
    // space that modifier gives.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // Modifier order matters here: the fill is drawn first, the outline on top of it, and the
        // click area covers the whole circle of diameter size.dp. A disabled button still receives
        // taps, but the wrapper lambda drops them.
        Box(
            modifier = Modifier
                .size(size.dp)
                .background(
                    color = when (role) {
                        // Only Primary changes its fill when disabled, falling back to the
                        // Secondary fill color.
                        ButtonRole.Primary -> if (isEnabled) {
                            colors.rbcMain
                        } else {
                            colors.fillVariableSecondary
                        }

                        ButtonRole.Secondary -> colors.fillVariableSecondary
                        // Tertiary has no fill and relies on the 1 dp outline added below, while
                        // Ghost has neither a fill nor an outline.
                        ButtonRole.Tertiary -> Color.Transparent
                        ButtonRole.Ghost -> Color.Transparent
                    },
                    shape = CircleShape,
                )
                .then(
                    if (role == ButtonRole.Tertiary) {
                        // The outline color switches to the secondary stroke when the button is
                        // disabled.
                        Modifier.border(
                            width = 1.dp,
                            color = if (isEnabled) {
                                colors.strokeVariablePrimary
                            } else {
                                colors.strokeVariableSecondary
                            },
                            shape = CircleShape,
                        )
                    } else {
                        // The empty Modifier leaves the chain unchanged for every role except
                        // Tertiary.
                        Modifier
                    },
                )
                .clickableDebounced(onClick = { if (isEnabled) onClick() }),
            contentAlignment = Alignment.Center,
        ) {
            // Branches are checked in order. An enabled Primary button gets the fixed alternate
            // tint that contrasts with its filled background, any other enabled role gets the
            // variable primary tint, and every disabled button gets the quaternary tint.
            val iconColor: Color = when {
                role == ButtonRole.Primary && isEnabled -> colors.iconFixedAltPrimary
                isEnabled -> colors.iconVariablePrimary
                else -> colors.iconVariableQuaternary
            }

            // Xl gives a 24 dp icon, Xs gives 12 dp, and M or any other size gives 16 dp.
            val iconSize: Dp = when (size) {
                CircleButtonSize.Xl -> 24.dp
                CircleButtonSize.Xs -> 12.dp
                else -> 16.dp
            }

            // The vector's own name serves as the accessibility description.
            Icon(
                modifier = Modifier.size(iconSize),
                imageVector = icon,
                contentDescription = icon.name,
                tint = iconColor,
            )
        }
    }
}

/**
 * Renders one enabled Xl Primary button with a no-op click handler.
 */
@Composable
private fun CircleButtonPreview() {
    val deleteBold = IconPack.deleteBold

    CircleButton(
        icon = deleteBold,
        size = CircleButtonSize.Xl,
        isEnabled = true,
        role = ButtonRole.Primary,
        onClick = {},
    )
}
