/*
 * Draws one selectable tab chip for a tab row: a 32 dp rounded box whose surface, icon tint and
 * text color depend on the selection flag and on the style. The first overload does the drawing
 * from plain values. The second unpacks a TabRowItemModel and forwards each field to the first, so
 * both give the same look. Taps go through clickableDebounced.
 */
package ru.valvario.uikit.component.tabrow.item

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.tabrow.TabRowStyle
import ru.valvario.uikit.typography.Typography
import ru.valvario.uikit.utils.clickableDebounced

@Composable
public fun TabRowItem(
    isSelected: Boolean,
    title: String? = null,
    icon: ImageVector? = null,
    style: TabRowStyle = TabRowStyle.Primary,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    val shape = RoundedCornerShape(8.dp)

    // Primary fills the shape with a color, while Secondary only strokes a 1 dp outline. A
    // selected tab uses rbcMain in both styles.
    val surface = if (style == TabRowStyle.Primary) {
        Modifier.background(
            color = if (isSelected) colors.rbcMain else colors.fillVariableSecondary,
            shape = shape,
        )
    } else {
        Modifier.border(
            width = 1.dp,
            color = if (isSelected) colors.rbcMain else colors.strokeVariablePrimary,
            shape = shape,
        )
    }

    // The caller's modifier comes first, then the fixed height, then the surface. The 6 dp padding
    // therefore sits inside the background or border, and the click handler, added after it,
    // covers the area inside that padding.
    Box(
        modifier = modifier
            .height(32.dp)
            .then(surface)
            .padding(6.dp)
            .clickableDebounced { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Icon and title are each optional. When both are given, the icon comes first, 4 dp
            // from the text. When both are null, the chip still draws at its 32 dp height with
            // nothing inside.
            icon?.let {
                // This when has no else branch, so a new TabRowStyle value needs a branch here and
                // in the text color below.
                val iconTint = when (style) {
                    TabRowStyle.Primary -> {
                        if (isSelected) colors.iconFixedAltPrimary else colors.iconVariablePrimary
                    }

                    TabRowStyle.Secondary -> {
                        if (isSelected) colors.rbcMain else colors.iconVariablePrimary
                    }
                }
                Icon(
                    imageVector = icon,
                    contentDescription = icon.name,
                    tint = iconTint,
                )
            }

            title?.let {
                val textColor = when (style) {
                    TabRowStyle.Primary -> {
                        if (isSelected) colors.textFixedAltPrimary else colors.textVariablePrimary
                    }

                    TabRowStyle.Secondary -> {
                        if (isSelected) colors.rbcMain else colors.textVariablePrimary
                    }
                }
                Text(
                    text = it,
                    color = textColor,
                    style = Typography.body3
                )
            }
        }
    }
}

/**
 * Passes modifier through unchanged and leaves click handling to model.onClick.
 */
@Composable
public fun TabRowItem(
    model: TabRowItemModel,
    modifier: Modifier = Modifier,
) {
    TabRowItem(
        isSelected = model.isSelected,
        style = model.style,
        modifier = modifier,
        onClick = model.onClick,
        title = model.title,
        icon = model.icon

    )
}
