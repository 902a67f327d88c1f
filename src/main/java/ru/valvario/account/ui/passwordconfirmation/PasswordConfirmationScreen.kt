/*
 * Draws the password confirmation screen from a state object supplied by its view model. The
 * screen shows a title, a subtitle, a password field and a submit button, then a labelled divider
 * and one or two buttons for other ways to log in. The layout only reads state; input and clicks
 * go back through the callbacks and button models that the state carries.
 */
package ru.valvario.account.ui.passwordconfirmation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.valvario.account.api.ui.PasswordConfirmationRoute
import ru.valvario.account.ui.Strings
import ru.valvario.core.mvvm.BaseScreen
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.button.Button
import ru.valvario.uikit.component.divider.Divider
import ru.valvario.uikit.component.divider.DividerPaddingSize
import ru.valvario.uikit.component.navigationbar.NavigationBar
import ru.valvario.uikit.typography.Typography

/**
 * The route is passed into the Koin view model factory through parametersOf, so each route gets a
 * view model built for it; BaseScreen hands that view model's current state to the lambda.
 */
@Composable
internal fun PasswordConfirmationScreen(
    route: PasswordConfirmationRoute,
    viewModel: PasswordConfirmationScreenViewModel = koinViewModel(parameters = { parametersOf(route) }),
    modifier: Modifier = Modifier,
) = BaseScreen(viewModel) { state ->
    Scaffold(
        modifier = modifier
            .fillMaxSize()
            .background(colors.backgroundVariablePrimary),
        topBar = {
            NavigationBar(
                model = state.navigationBar,
                modifier = Modifier.padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding())
            )
        },
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .padding(contentPadding)
                .fillMaxSize()
                .padding(top = 20.dp)
                .widthIn(max = 432.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The title is a fixed localized string, while the subtitle below it comes from state.
            Text(
                modifier = Modifier.padding(horizontal = 20.dp),
                text = Strings.localized().passwordScreenTitle,
                color = colors.textVariablePrimary,
                textAlign = TextAlign.Center,
                style = Typography.headlineTitle2
            )
            // The 28 dp bottom padding is the gap between the subtitle and the password field.
            Text(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .padding(top = 8.dp, bottom = 28.dp),
                text = state.subtitle,
                color = colors.textVariablePrimary,
                textAlign = TextAlign.Center,
                style = Typography.body2Long,
            )
            // Arguments are passed by position, so their order must match the PasswordInput
            // parameter order.
            PasswordInput(
                state.errorText,
                state.onPasswordChange,
                state.onClearClick
            )
            // fillMaxWidth comes before the paddings, so the 20 dp side padding is cut from inside
            // the full width rather than added to it.
            Button(
                state.submitButton,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 32.dp)
                    .padding(horizontal = 20.dp)
            )
            // Only this row sets a bottom padding; the 20 dp gap sits above the buttons for other
            // login methods.
            Row(
                modifier = Modifier
                    .padding(top = 32.dp, bottom = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Both dividers have weight 1f, so they split equally the width left after the
                // text and the two 12 dp gaps, which keeps the text centred between them.
                Divider(
                    modifier = Modifier.weight(1f),
                    hasTopPadding = false,
                    hasBottomPadding = false,
                    paddingSize = DividerPaddingSize.None
                )
                // Quaternary text colour sets the divider label apart from the primary text above
                // it.
                Text(
                    text = Strings.localized().passwordScreenOthersLoginMethodsDividerText,
                    color = colors.textVariableQuaternary,
                    style = Typography.body2
                )
                // Built with the same arguments as the first divider, so the two lines match.
                Divider(
                    modifier = Modifier.weight(1f),
                    hasTopPadding = false,
                    hasBottomPadding = false,
                    paddingSize = DividerPaddingSize.None
                )
            }
            // When state has no enterWithoutPasswordButton, nothing is drawn here and the
            // change-login-method button follows the divider row directly.
            state.enterWithoutPasswordButton?.let { enterWithoutPasswordButton ->
                Button(
                    enterWithoutPasswordButton,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                )
            }
            // The 8 dp top padding is the gap below the optional button above, or below the
            // divider row when that button is absent.
            Button(
                state.changeLoginMethodButton,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
            )
        }
    }
}
