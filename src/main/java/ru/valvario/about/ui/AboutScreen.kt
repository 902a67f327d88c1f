/*
 * Builds the About screen from the state that BaseScreen passes in for the given view model. Every
 * label and every click handler comes from that state, so the composable only lays things out and
 * forwards taps. A top navigation bar offers a back action. Below it, a centered block shows the
 * app icon, the version and the last update. A column of small link-style texts sits under that
 * block, pinned to the bottom.
 */
package ru.valvario.about.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import org.koin.compose.viewmodel.koinViewModel
import ru.valvario.core.mvvm.BaseScreen
import ru.valvario.main.api.appIconPainter
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.navigationbar.NavigationBar
import ru.valvario.uikit.typography.Typography

/**
 * The view model defaults to the one Koin resolves, so callers can pass their own. The top inset
 * of the safe drawing area is added to the bar's top padding, which keeps it clear of the status
 * bar and cutouts. The Scaffold's paddings are then applied to the content so nothing slides under
 * the bar.
 */
@Composable
fun AboutScreen(
    modifier: Modifier = Modifier,
    model: AboutScreenViewModel = koinViewModel()
) = BaseScreen(viewModel = model) { state ->
    Scaffold(
        modifier = modifier,
        topBar = {
            NavigationBar(
                title = state.titleText,
                onBackClick = state::backClick,
                modifier = Modifier.padding(top = WindowInsets.safeDrawing.asPaddingValues().calculateTopPadding()),
            )
        }
    ) { paddings ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddings),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // weight(1f) gives this column all the height the bottom texts leave free. That
            // centers the icon group in the free space and pushes the texts to the bottom, even
            // though the outer column uses Arrangement.Top.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The icon is drawn at a fixed 168dp square, whatever the painter's own size.
                Image(
                    painter = appIconPainter,
                    contentDescription = "rbc_logo",
                    modifier = Modifier
                        .size(168.dp)
                )

                // clickable comes before padding here, so the 24dp gap above the version text
                // counts as part of its tap area.
                Text(
                    text = state.appVersionText,
                    modifier = Modifier
                        .clickable(
                            onClick = state::appVersionClick
                        )
                        .padding(top = 24.dp),
                    style = Typography.headlineTitle5,
                    color = colors.textVariablePrimary
                )

                // The last update text has no click handler.
                Text(
                    text = state.lastUpdateText,
                    modifier = Modifier.padding(top = 16.dp),
                    style = Typography.body3,
                    color = colors.textVariableTertiary,
                )
            }

            // padding comes before clickable here, so the 8dp gap below the text lies outside its
            // tap area. The transparent background draws nothing visible.
            Text(
                text = state.licenceText,
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .background(Color.Transparent)
                    .clickable(
                        onClick = state::licenceClick
                    ),
                style = Typography.caption1,
                color = colors.textVariablePrimary
            )

            // Same layout and tap area as the licence text, but it calls politicsClick.
            Text(
                text = state.politicsText,
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .background(Color.Transparent)
                    .clickable(
                        onClick = state::politicsClick
                    ),
                style = Typography.caption1,
                color = colors.textVariablePrimary
            )

            // Same pattern again, wired to paywallClick.
            Text(
                text = state.paywallText,
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .background(Color.Transparent)
                    .clickable(
                        onClick = state::paywallClick
                    ),
                style = Typography.caption1,
                color = colors.textVariablePrimary
            )

            // The phone text has no click handler and uses the quaternary color, like the website
            // text.
            Text(
                text = state.phoneText,
                modifier = Modifier
                    .padding(bottom = 8.dp),
                style = Typography.caption1,
                color = colors.textVariableQuaternary
            )

            // This is the last item, and its 32dp bottom padding is the gap to the screen edge.
            // That padding sits outside the tap area because it comes before clickable.
            Text(
                text = state.websiteText,
                modifier = Modifier
                    .padding(bottom = 32.dp)
                    .clickable(
                        onClick = state::websiteClick
                    ),
                style = Typography.caption1,
                color = colors.textVariableQuaternary
            )
        }
    }
}
