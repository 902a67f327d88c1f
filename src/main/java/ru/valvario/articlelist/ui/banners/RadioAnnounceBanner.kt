/*
 * Draws the radio announce card as a column of two texts on a rounded, tappable surface, styled
 * with the uikit colors and typography.
 */
package ru.valvario.articlelist.ui.banners

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.typography.Typography
import ru.valvario.uikit.utils.clickableDebounced

/**
 * Radio announce card of the news feed: a title and a subtitle on a rounded card; a click on the
 * card runs action.
 */
@Composable
fun RadioAnnounceBanner(
    title: String,
    subtitle: String,
    action: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters: padding before background leaves a 20 by 10 dp margin outside the
    // card, clickableDebounced after background makes only the painted card react to taps, and the
    // last padding insets the texts by 16 dp.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 10.dp)
            .background(
                color = colors.backgroundVariableSecondary,
                shape = RoundedCornerShape(12.dp)
            )
            .clickableDebounced { action() }
            .padding(16.dp),
    ) {
        Text(
            text = title,
            color = colors.textVariablePrimary,
            style = Typography.headlineTitle6
        )
        // The 8 dp top padding separates the secondary caption from the headline above it.
        Text(
            text = subtitle,
            color = colors.textVariableSecondary,
            style = Typography.caption1,
            modifier = Modifier.padding(top = 8.dp)
        )
    }
}
