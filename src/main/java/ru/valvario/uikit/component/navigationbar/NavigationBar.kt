/*
 * Draws a 44dp top bar: a back icon on the left, a one-line centered title, and an optional action
 * icon on the right. The first overload lays the three out in a row. The second overload takes a
 * NavigationBarModel and forwards its fields to the first. Both icons pass their callbacks to
 * clickableDebounced with a one-second window. The right slot is laid out even when it is empty,
 * so the title stays centered either way.
 */
package ru.valvario.uikit.component.navigationbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.chevronLeftMedium
import ru.valvario.uikit.typography.Typography
import ru.valvario.uikit.utils.clickableDebounced

/**
 * Only onBackClick has no default, so a title and a back action are the least a caller must
 * supply.
 */
@Composable
public fun NavigationBar(
    title: String,
    backIcon: ImageVector = IconPack.chevronLeftMedium,
    onBackClick: () -> Unit,
    actionIcon: ImageVector? = null,
    onActionIconClick: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first in the chain, so fillMaxWidth and the 44dp height are
    // applied after whatever the caller adds.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(44.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon's 16dp padding on each side plus its 24dp size gives a 56dp slot, and the right
        // Box matches that width. The vector's own name doubles as its accessibility description.
        Icon(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .size(24.dp)
                .clickableDebounced(
                    debounceTime = 1.toDuration(DurationUnit.SECONDS),
                    onClick = { onBackClick() },
                ),
            imageVector = backIcon,
            contentDescription = backIcon.name,
            tint = colors.iconVariablePrimary,
        )
        // Weight 1f takes the width left after both 56dp slots; on a 360dp screen that is 360 −
        // 112 = 248dp, and longer titles end in an ellipsis.
        Text(
            modifier = Modifier.weight(1f),
            text = title,
            style = Typography.body3Medium,
            color = colors.textVariablePrimary,
            textAlign = TextAlign.Center,
            softWrap = false,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // Keeps the title centered by reserving the same space as the back icon
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .size(24.dp),
            contentAlignment = Alignment.Center,
        ) {
            // When actionIcon is null the Box stays empty but keeps its 56dp, and
            // onActionIconClick is never attached.
            if (actionIcon != null) {
                Icon(
                    modifier = Modifier
                        .size(24.dp)
                        .clickableDebounced(
                            debounceTime = 1.toDuration(DurationUnit.SECONDS),
                            onClick = { onActionIconClick() },
                        ),
                    imageVector = actionIcon,
                    contentDescription = actionIcon.name,
                    tint = colors.iconVariablePrimary,
                )
            }
        }
    }
}

/**
 * Gives callers a single-argument form; the modifier is handed on unchanged to the outer row.
 */
@Composable
public fun NavigationBar(
    model: NavigationBarModel,
    modifier: Modifier = Modifier,
) {
    NavigationBar(
        title = model.title,
        backIcon = model.backIcon,
        onBackClick = model.onBackClickAction,
        actionIcon = model.actionIcon,
        onActionIconClick = model.onActionIconClickAction,
        modifier = modifier,
    )
}
