/*
 * Draws a clickable list row with an optional leading icon, a single-line title and an optional
 * single-line subtitle, using the kit's colors and typography. The model-based overload only
 * unpacks a CellModel into the parameter overload, so both draw the same layout.
 */
package ru.valvario.uikit.component.cell

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.color.colors
import ru.valvario.uikit.typography.Typography
import ru.valvario.uikit.utils.clickableDebounced

@Composable
public fun Cell(
    title: String,
    subtitle: String? = null,
    icon: ImageVector? = null,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Height stays 44dp whether or not a subtitle is shown, and every click goes through the
    // debounced handler.
    Row(
        modifier = modifier
            .height(44.dp)
            .clickableDebounced(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The vector's own name serves as the accessibility description.
        if (icon != null) Icon(
            imageVector = icon,
            contentDescription = icon.name,
            modifier = Modifier
                .padding(start = 20.dp)
                .size(28.dp),
            tint = colors.iconVariablePrimary
        )
        // With an icon, the text starts 12dp after the icon's 20dp padding and 28dp width,
        // otherwise 24dp from the edge; weight(1f) gives the column the remaining width.
        Column(
            modifier = Modifier
                .padding(
                    start = if (icon == null) 24.dp else 12.dp,
                    end = 24.dp
                )
                .weight(1f)
        ) {
            Text(
                text = title,
                color = colors.textVariablePrimary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = Typography.body3
            )
            // Null and empty subtitles both skip this Text, so subtitle "" shows the title alone.
            if (subtitle?.isNotEmpty() == true) Text(
                text = subtitle,
                modifier = Modifier.padding(top = 1.dp),
                color = colors.textVariableTertiary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = Typography.caption2
            )
        }
    }
}

@Composable
public fun Cell(
    model: CellModel,
    modifier: Modifier = Modifier
) {
    Cell(
        title = model.title,
        subtitle = model.subtitle,
        icon = model.icon,
        modifier = modifier,
        onClick = model.onClick
    )
}
