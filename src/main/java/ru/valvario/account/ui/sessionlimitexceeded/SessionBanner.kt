/*
 * SessionBannerModel carries finished values, and SessionBanner only lays them out: picture on the
 * left, title over subtitle in the middle, the model's button on the right. The composable keeps
 * no state, and what the button does is whatever its ButtonModel holds.
 */
package ru.valvario.account.ui.sessionlimitexceeded

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.button.Button
import ru.valvario.uikit.component.button.ButtonModel
import ru.valvario.uikit.shape.largeRoundedCornerShape
import ru.valvario.uikit.typography.Typography

/**
 * One active session: the platform or browser picture, its name, the joined details line and the
 * button that marks the session to be finished (or takes the mark back).
 */
internal data class SessionBannerModel(
    val icon: ImageVector,
    val title: String,
    val subtitle: String,
    val actionButton: ButtonModel,
)

@Composable
internal fun SessionBanner(
    model: SessionBannerModel,
    modifier: Modifier = Modifier,
) {
    /**
     * Modifier order matters here. The 20dp horizontal padding comes before the background, so the
     * tinted rounded shape sits 20dp in from the row's bounds, while the 12dp padding after it
     * spaces the content inside the shape. The caller's modifier is applied first, outside both.
     */
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .background(colors.fillVariableSecondary, largeRoundedCornerShape)
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The description read by accessibility services is the vector's own name, not the session
        // title.
        Image(
            imageVector = model.icon,
            contentDescription = model.icon.name,
            modifier = Modifier.size(40.dp)
        )
        // weight(1f) gives the texts whatever width the 40dp picture and the button leave, so long
        // text stays in this column instead of pushing the button off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                model.title,
                color = colors.textVariablePrimary,
                style = Typography.body2Medium
            )
            Text(
                model.subtitle,
                color = colors.textVariableSecondary,
                style = Typography.caption2
            )
        }
        Button(model.actionButton)
    }
}
