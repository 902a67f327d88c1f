/*
 * Renders a one-time-code entry screen entirely from a state object supplied by a view model.
 * BaseScreen passes the current state to the content lambda, and every text, button model and
 * input callback is read from that state. The layout is a Scaffold with a navigation bar pushed
 * below the status bar. Its content is a centred column capped at 432dp: title and subtitle, an
 * optional error banner, the code input and the submit button. An optional block for other login
 * methods follows, then a change-login-method button. User actions go back only through
 * state.onOtpChange and the button models.
 */
package ru.valvario.account.ui.otp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.valvario.account.api.ui.OtpRoute
import ru.valvario.account.ui.Strings
import ru.valvario.account.ui.login.ErrorBanner
import ru.valvario.core.mvvm.BaseScreen
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.button.Button
import ru.valvario.uikit.component.divider.Divider
import ru.valvario.uikit.component.divider.DividerPaddingSize
import ru.valvario.uikit.component.navigationbar.NavigationBar
import ru.valvario.uikit.typography.Typography

/**
 * By default the view model is resolved through Koin with the route as its parameter, so a caller
 * or preview can supply its own model. The modifier argument applies only to the outer Scaffold.
 */
@Composable
internal fun OtpScreen(
    route: OtpRoute,
    model: OtpScreenViewModel = koinViewModel { parametersOf(route) },
    modifier: Modifier = Modifier,
) {
    // The screen holds no state of its own, so any visible change must arrive as a new state value
    // from the model through BaseScreen.
    BaseScreen(model) { state ->
        Scaffold(
            modifier = modifier
                .fillMaxSize()
                .background(colors.backgroundVariablePrimary),
            topBar = {
                NavigationBar(
                    model = state.navigationBar,
                    modifier = Modifier.padding(
                        top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding(),
                    ),
                )
            },
        ) { paddings ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddings)
                    .padding(top = 20.dp)
                    .widthIn(max = 432.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Title and subtitle sit 8dp apart, with 28dp of space before the banner or code
                // input below them.
                Column(
                    modifier = Modifier
                        .padding(bottom = 28.dp)
                        .padding(horizontal = 20.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = state.title,
                        color = colors.textVariablePrimary,
                        textAlign = TextAlign.Center,
                        style = Typography.headlineTitle3,
                    )

                    Text(
                        text = state.subtitle,
                        color = colors.textVariablePrimary,
                        textAlign = TextAlign.Center,
                        style = Typography.body2,
                    )
                }

                // The banner takes space, including its 24dp bottom padding, only when the state
                // carries an error banner model; otherwise the code input follows the subtitle
                // directly.
                if (state.errorBanner != null) {
                    ErrorBanner(
                        model = state.errorBanner,
                        modifier = Modifier.padding(bottom = 24.dp),
                    )
                }

                // The code length, error text, timeout text and resend button all come from state.
                // Each edit is reported through state.onOtpChange, so the view model, not this
                // screen, keeps the entered code.
                OtpInput(
                    errorText = state.errorText,
                    otpTimeoutText = state.otpTimeoutText,
                    resendOtpButton = state.resendOtpButton,
                    codeLength = state.otpLength,
                    onChange = state.onOtpChange,
                )

                // Whether the submit button is enabled and what it does are decided entirely by
                // state.submitButton.
                Button(
                    model = state.submitButton,
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .fillMaxWidth(),
                )

                // The divider row and the enter-without-password button are shown together, and
                // only when that button model is non-null.
                if (state.enterWithoutPasswordButton != null) {
                    Row(
                        modifier = Modifier
                            .padding(top = 32.dp, bottom = 20.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Both dividers take weight 1f, so they split the width left over by the
                        // text equally and keep the text centred.
                        Divider(false, false, DividerPaddingSize.None, Modifier.weight(1f))

                        // The divider label comes from the localized strings rather than from
                        // state, so the view model cannot change it.
                        Text(
                            text = Strings.localized().passwordScreenOthersLoginMethodsDividerText,
                            color = colors.textVariableQuaternary,
                            style = Typography.body2,
                        )

                        Divider(false, false, DividerPaddingSize.None, Modifier.weight(1f))
                    }

                    Button(
                        model = state.enterWithoutPasswordButton,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp),
                    )
                }

                // Unlike the banner and the alternative-login block, this button has no null check
                // and is always shown.
                Button(
                    model = state.changeLoginMethodButton,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                        .padding(horizontal = 20.dp),
                )
            }
        }
    }
}
