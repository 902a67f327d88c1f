/*
 * Draws one in-app notification card from an AppNotificationModel: a shadowed rounded row holding
 * a tinted icon badge and a column of title and subtitle. The model's kind selects a matching pair
 * of strong and pale colors from the shared palette, which tint the icon and fill its circle.
 */
package ru.valvario.app.notifications.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.valvario.app.notifications.api.AppNotificationKind
import ru.valvario.app.notifications.api.AppNotificationModel
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.shape.largeRoundedCornerShape
import ru.valvario.uikit.typography.Typography

@Composable
fun AppNotification(
    model: AppNotificationModel,
    modifier: Modifier = Modifier,
) {
    // Shadow and background use the same largeRoundedCornerShape so the fill and its shadow share
    // corners; padding comes last so it insets the content, not the card.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .shadow(4.dp, largeRoundedCornerShape)
            .background(colors.fillVariablePrimary, largeRoundedCornerShape)
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Both when expressions have no else branch, so they must cover every kind; the pale
        // quaternary shade fills the badge and the primary shade tints the glyph.
        val secondaryColor = when (model.kind) {
            AppNotificationKind.Success -> colors.successVariableQuaternary
            AppNotificationKind.Warning -> colors.warningVariableQuaternary
            AppNotificationKind.Error -> colors.dangerVariableQuaternary
        }
        val primaryColor = when (model.kind) {
            AppNotificationKind.Success -> colors.successVariablePrimary
            AppNotificationKind.Warning -> colors.warningVariablePrimary
            AppNotificationKind.Error -> colors.dangerVariablePrimary
        }
        // A 32dp badge minus 6dp padding on each side leaves a 20dp glyph; the icon's name also
        // serves as its content description.
        Icon(
            model.icon,
            model.icon.name,
            modifier = Modifier
                .size(32.dp)
                .background(secondaryColor, CircleShape)
                .padding(6.dp),
            tint = primaryColor,
        )
        // weight(1f) gives the text the width left after the icon and the 12dp gap.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = model.title,
                color = colors.textVariablePrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Typography.body4Medium,
            )
            // Unlike the title, the subtitle has no line limit, so long text wraps and makes the
            // card taller.
            Text(
                text = model.subtitle,
                color = colors.textVariableTertiary,
                style = Typography.body4Medium,
            )
        }
    }
}
