/*
 * Draws a profile card with a title and subtitle stacked above a full-width button on a rounded,
 * filled background. One overload takes the raw values. The other copies each field of a
 * ProfileBannerModel into the first, so both draw the same card.
 */
package ru.valvario.uikit.component.banner.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.button.Button
import ru.valvario.uikit.component.button.ButtonRole
import ru.valvario.uikit.component.button.ButtonSize
import ru.valvario.uikit.shape.largeRoundedCornerShape
import ru.valvario.uikit.typography.Typography

@Composable
fun ProfileBanner(
    title: String,
    subtitle: String,
    buttonTitle: String,
    buttonIcon: ImageVector?,
    isPrimaryButton: Boolean,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Modifier order matters here. The first padding comes before background, so its 20/8 dp stays
    // outside the fill as a margin. The later 16 dp padding lies inside the fill. Swapping them
    // would paint the fill out to the edges.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = 20.dp,
                vertical = 8.dp
            )
            .background(
                color = colors.fillVariableSecondary,
                shape = largeRoundedCornerShape
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Title and subtitle sit 4 dp apart as one group, so the outer 12 dp spacing only
        // separates that group from the button.
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                text = title,
                color = colors.textVariablePrimary,
                style = Typography.headlineTitle5
            )
            Text(
                text = subtitle,
                color = colors.textVariableTertiary,
                style = Typography.body4
            )
        }
        // The flag picks Primary when true and Secondary otherwise; size stays M, and the button
        // spans the card's inner width.
        Button(
            title = buttonTitle,
            icon = buttonIcon,
            role = if (isPrimaryButton) ButtonRole.Primary else ButtonRole.Secondary,
            size = ButtonSize.M,
            onClick = onButtonClick,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
fun ProfileBanner(
    model: ProfileBannerModel,
    modifier: Modifier = Modifier
) {
    ProfileBanner(
        title = model.title,
        subtitle = model.subtitle,
        buttonTitle = model.buttonTitle,
        buttonIcon = model.buttonIcon,
        isPrimaryButton = model.isPrimaryButton,
        onButtonClick = model.onButtonClick,
        modifier = modifier
    )
}
