/*
 * Renders a full-height, vertically scrollable screen whose content comes entirely from the state
 * that BaseScreen hands to its lambda for the given view model. From top to bottom the screen
 * shows a navigation bar, a centered title and subtitle, one SessionBanner per session in the
 * state, and three full-width buttons. The view model is resolved through Koin with the route as
 * its parameter, so each route value reaches the view model rather than the layout.
 */
package ru.valvario.account.ui.sessionlimitexceeded

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.valvario.account.api.ui.SessionLimitExceededRoute
import ru.valvario.account.ui.Strings
import ru.valvario.core.mvvm.BaseScreen
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.button.Button
import ru.valvario.uikit.component.navigationbar.NavigationBar
import ru.valvario.uikit.typography.Typography

/**
 * The route is used only to build the default model through parametersOf, and a caller that passes
 * its own model bypasses that. The modifier is applied to the Scaffold alone, before the full-size
 * and background modifiers.
 */
@Composable
internal fun SessionLimitExceededScreen(
    route: SessionLimitExceededRoute,
    model: SessionLimitExceededViewModel = koinViewModel { parametersOf(route) },
    modifier: Modifier = Modifier
) =
    BaseScreen(model) { state ->
        Scaffold(
            modifier
                .fillMaxSize()
                .background(colors.backgroundVariablePrimary),
            topBar = {
                NavigationBar(
                    model = state.navigationBar,
                    modifier = Modifier.padding(
                        top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
                    )
                )
            }
        ) { paddings ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddings)
                    .padding(top = 20.dp)
                    .widthIn(max = 432.dp)
                    .verticalScroll(state = rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The heading block is inset 20dp on each side and keeps 28dp below it, with 8dp
                // between the title and the subtitle.
                Column(
                    modifier = Modifier
                        .padding(bottom = 28.dp)
                        .padding(horizontal = 20.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = Strings.localized().sessionLimitExceededScreenTitle,
                        color = colors.textVariablePrimary,
                        textAlign = TextAlign.Center,
                        style = Typography.headlineTitle2
                    )
                    Text(
                        text = Strings.localized().sessionLimitExceededScreenSubtitle,
                        color = colors.textVariableSecondary,
                        textAlign = TextAlign.Center,
                        style = Typography.body2Long
                    )
                }
                // This block has no horizontal padding of its own, unlike the heading and button
                // blocks, so the banners can use the full width of the capped column. Banners are
                // 16dp apart, and an empty session list leaves this block with no height.
                Column(
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Banners appear in the same order as the state's session list.
                    state.sessions.forEach { session ->
                        SessionBanner(session)
                    }
                }
                // The buttons are stacked in a fixed order with 8dp between them. Each fills the
                // width left after 20dp of padding on both sides, for example 392dp inside a 432dp
                // column.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 20.dp, vertical = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each button's label and action come from its model in the state, and this
                    // screen only places the button.
                    Button(
                        model = state.continueButton,
                        modifier = Modifier.fillMaxWidth()
                    )
                    Button(
                        model = state.finishAllSessionsButton,
                        modifier = Modifier.fillMaxWidth()
                    )
                    Button(
                        model = state.enterWithAnotherLoginButton,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
    }
