/*
 * Renders one settings row with a title on the left and a circular radio-style toggle on the
 * right. The row holds no toggle state of its own. The caller passes isEnabled and receives each
 * tap through onEnabledChanged, and must recompose with the new value before the circle changes.
 * Both circle styles take their colors from the theme.
 */
package ru.valvario.darkmode.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.IconToggleButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.paddingLeftRight
import ru.valvario.core.resources.theme.rbcColors

@Composable
fun ThemeSettingsContentItem(
    title: String,
    isEnabled: Boolean,
    onEnabledChanged: (Boolean) -> Unit,
) {
    // SpaceBetween pushes the title and the toggle to opposite edges of the full-width,
    // horizontally padded row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .paddingLeftRight(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // Centered vertically against the toggle button's height.
        Text(
            text = title,
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.CenterVertically),
            color = MaterialTheme.rbcColors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            style = Type.body3,
        )
        // Each tap passes the new checked value, the inverse of isEnabled, straight to the caller.
        IconToggleButton(
            checked = isEnabled,
            onCheckedChange = { onEnabledChanged(it) },
        ) {
            // Checked: a 28dp filled circle with an 8dp brand-colored ring, which leaves a 12dp
            // inner dot (28 minus 2×8).
            if (isEnabled) {
                Box(
                    modifier = Modifier
                        .size(28.dp)
                        .clip(CircleShape)
                        .background(color = MaterialTheme.rbcColors.fillFixedSecondary)
                        .border(width = 8.dp, color = MaterialTheme.rbcColors.rbcMain, shape = CircleShape),
                )
            } else {
                // Unchecked: only a 1dp outline with no fill.
                Box(
                    modifier = Modifier
                        .size(28.dp)
                        .clip(CircleShape)
                        .border(width = 1.dp, color = MaterialTheme.rbcColors.strokePrimary, shape = CircleShape),
                )
            }
        }
    }
}
