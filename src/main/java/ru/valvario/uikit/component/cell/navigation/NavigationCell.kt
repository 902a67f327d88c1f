/*
 * Draws a tappable, fixed-height row with an optional leading icon, a one-line title, an optional
 * one-line subtitle and a trailing chevron. The parameter overload picks the row height and lays
 * out the children. The model overload copies each field of a NavigationCellModel into that
 * overload, so both render the same way.
 */
package ru.valvario.uikit.component.cell.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.chevronRightMedium
import ru.valvario.uikit.typography.Typography
import ru.valvario.uikit.utils.clickableDebounced

/**
 * A navigation cell component with a title, optional subtitle, icon and chevron.
 *
 * @param title The main title text
 * @param subtitle Optional secondary text
 * @param icon Optional icon shown at the start
 * @param isIconBackgrounded If true, icon will be shown in a background container
 * @param modifier Modifier to be applied to the cell
 * @param onClick Click handler
 */
@Composable
fun NavigationCell(
    title: String,
    subtitle: String? = null,
    icon: ImageVector? = null,
    isIconBackgrounded: Boolean = false,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Only the plain cell with no subtitle gets 44.dp. Any subtitle or a backgrounded icon gives
    // 56.dp. For example, isIconBackgrounded = true with subtitle = null still gives 56.dp, even
    // when icon is null and no icon is drawn.
    val height = if (!isIconBackgrounded) {
        if (subtitle.isNullOrEmpty()) 44.dp else 56.dp
    } else {
        56.dp
    }
    
    // The caller's modifier comes first, so its size or padding is applied before the fixed height
    // and the click handler. Taps go through clickableDebounced, not plain clickable.
    Row(
        modifier = modifier
            .height(height)
            .clickableDebounced(onClick = { onClick() }),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (icon != null) {
            // isIconBackgrounded only changes how the icon is drawn. With a null icon, neither
            // branch runs.
            if (isIconBackgrounded) {
                // A 40.dp rounded box holds a 24.dp icon. Together with the 56.dp height, this
                // leaves 8.dp above and below the box.
                Box(
                    modifier = Modifier
                        .padding(start = 20.dp)
                        .size(40.dp)
                        .background(
                            color = colors.backgroundVariableSecondary,
                            shape = RoundedCornerShape(8.dp)
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = icon,
                        contentDescription = icon.name,
                        modifier = Modifier.size(24.dp),
                        tint = colors.iconVariablePrimary
                    )
                }
            } else {
                // Without a background box, the icon itself takes the 20.dp start inset at 28.dp.
                Icon(
                    imageVector = icon,
                    contentDescription = icon.name,
                    modifier = Modifier
                        .padding(start = 20.dp)
                        .size(28.dp),
                    tint = colors.iconVariablePrimary
                )
            }
        }
        
        // The start inset is 20.dp when nothing precedes the text. After an icon it is 12.dp,
        // because the icon already carries its own 20.dp inset. weight(1f) makes the text fill the
        // leftover width, which pins the chevron to the end edge.
        Column(
            modifier = Modifier
                .padding(
                    start = if (icon == null) 20.dp else 12.dp,
                    end = 12.dp
                )
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Limiting the title to one ellipsized line keeps it within the fixed row height.
            Text(
                text = title,
                color = colors.textVariablePrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Typography.body3
            )
            // The test matches the height rule, so an empty string adds no line and keeps the
            // 44.dp height.
            if (!subtitle.isNullOrEmpty()) {
                Text(
                    text = subtitle,
                    modifier = Modifier.padding(top = 1.dp),
                    color = colors.textVariableTertiary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = Typography.caption2
                )
            }
        }
        
        // The chevron is always drawn, whatever the other parameters are.
        Icon(
            imageVector = IconPack.chevronRightMedium,
            contentDescription = IconPack.chevronRightMedium.name,
            modifier = Modifier
                .padding(end = 20.dp)
                .size(16.dp),
            tint = colors.iconVariableTertiary
        )
    }
}

/**
 * A navigation cell component with a title, optional subtitle, icon and chevron.
 *
 * @param model The model containing all the data for the cell
 * @param modifier Modifier to be applied to the cell
 */
@Composable
fun NavigationCell(
    model: NavigationCellModel,
    modifier: Modifier = Modifier,
) {
    // Every model field is passed through unchanged, so model.onClick becomes the click handler.
    NavigationCell(
        title = model.title,
        subtitle = model.subtitle,
        icon = model.icon,
        isIconBackgrounded = model.isIconBackgrounded,
        modifier = modifier,
        onClick = model.onClick
    )
}
