/*
 * Renders an About screen from the state that AboutViewModel exposes: a top navigation bar, a
 * centered block with the launcher icon, version and last-update texts, and a stack of link texts
 * at the bottom. Every visible string and every click handler is read from the current state
 * object, so the view model changes the screen by emitting a new state. Safe-drawing insets are
 * applied by hand, the top to the bar and the bottom to the content column.
 */
package ru.valvario.about.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ru.valvario.core.resources.R
import ru.valvario.core.resources.images.adaptiveIconPainterResource
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.navigationbar.NavigationBar
import ru.valvario.uikit.typography.Typography

@Composable
fun AboutContent(
    viewModel: AboutViewModel,
    modifier: Modifier = Modifier
) {
    // collectAsState subscribes while this is composed, so each emission recomposes the screen and
    // the delegated value always reads the latest state.
    val aboutState by viewModel.state.collectAsState()

    // Scaffold's content paddings cover the bar's height, not the system insets, so the top and
    // bottom insets are added separately to the bar and to the column.
    Scaffold(
        modifier = modifier,
        topBar = {
            NavigationBar(
                modifier = Modifier.padding(top = WindowInsets.safeDrawing.asPaddingValues().calculateTopPadding()),
                title = aboutState.titleText,
                onBackClick = remember(aboutState) {
                    // The bound reference captures this particular state instance. Keying remember
                    // on aboutState rebuilds it only when a new state object arrives, so the back
                    // tap always reaches the state that is on screen.
                    aboutState::backClick
                },
            )
        },

        ) { paddings ->


        Column(

            modifier = Modifier
                .fillMaxSize()
                .padding(paddings)
                .padding(bottom = WindowInsets.safeDrawing.asPaddingValues().calculateBottomPadding()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // weight(1f) gives this block all the height left over by the link texts. That centers
            // the icon and version block in the free space and pushes the links to the bottom.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Draws a 168 dp icon from the launcher mipmap through
                // adaptiveIconPainterResource.
                Image(
                    modifier = Modifier.size(168.dp),
                    painter = adaptiveIconPainterResource(R.mipmap.ic_launcher),
                    contentDescription = "rbc_logo",
                )

                // clickable comes before the top padding, so the tap area includes the 24 dp gap
                // above the version text.
                Text(
                    modifier = Modifier
                        .clickable(
                            onClick = remember(aboutState) { aboutState::appVersionClick }
                        )
                        .padding(top = 24.dp),
                    text = aboutState.appVersionText,
                    style = Typography.headlineTitle5,
                    color = colors.textVariablePrimary,
                )
                // The last-update line is display only and has no click handler.
                Text(
                    modifier = Modifier.padding(top = 16.dp),
                    text = aboutState.lastUpdateText,
                    style = Typography.body3,
                    color = colors.textVariableTertiary,
                )
            }

            // Here the padding comes before clickable, so the 8 dp gap below stays outside the tap
            // area. The next two links use the same order.
            Text(
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .background(Color.Transparent)
                    .clickable(
                        onClick = remember(aboutState) { aboutState::licenceClick }
                    ),
                text = aboutState.licenceText,
                style = Typography.caption1,
                color = colors.textVariablePrimary,
            )
            Text(
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .background(Color.Transparent)
                    .clickable(
                        onClick = remember(aboutState) { aboutState::politicsClick }
                    ),
                text = aboutState.politicsText,
                style = Typography.caption1,
                color = colors.textVariablePrimary,
            )
            Text(
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .background(Color.Transparent)
                    .clickable(
                        onClick = remember(aboutState) { aboutState::paywallClick }
                    ),
                text = aboutState.paywallText,
                style = Typography.caption1,
                color = colors.textVariablePrimary,
            )
            // The phone text has no click handler and uses the same quaternary color as the
            // website link.
            Text(
                modifier = Modifier.padding(bottom = 8.dp),
                text = aboutState.phoneText,
                style = Typography.caption1,
                color = colors.textVariableQuaternary,
            )
            // The last item has 32 dp of bottom padding outside its tap area, which separates the
            // link stack from the bottom inset.
            Text(
                modifier = Modifier
                    .padding(bottom = 32.dp)
                    .clickable(
                        onClick = remember(aboutState) { aboutState::websiteClick }
                    ),
                text = aboutState.websiteText,
                style = Typography.caption1,
                color = colors.textVariableQuaternary,
            )
        }
    }
}
