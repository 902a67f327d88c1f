/*
 * Builds the login screen from a LoginScreenState that the view model supplies. A Scaffold places
 * a navigation bar below the status bar. Under it, a centered, width-capped column holds the
 * title, an optional error banner, the phone-or-email input, the enter button and a hint row set
 * between two dividers. The composable keeps no state of its own: the banner, the error text, the
 * input callbacks and the button model all come from the state object.
 */
package ru.valvario.account.ui.login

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
import ru.valvario.account.ui.Strings
import ru.valvario.core.mvvm.BaseScreen
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.button.Button
import ru.valvario.uikit.component.divider.Divider
import ru.valvario.uikit.component.divider.DividerPaddingSize
import ru.valvario.uikit.component.navigationbar.NavigationBar
import ru.valvario.uikit.typography.Typography

/**
 * The view model defaults to a Koin-resolved instance, so callers such as previews can pass their
 * own. The modifier is applied only to the outer Scaffold.
 */
@Composable
internal fun LoginScreen(
    viewModel: LoginScreenViewModel = koinViewModel(),
    modifier: Modifier = Modifier
) {
    // BaseScreen receives the view model and calls this lambda with a LoginScreenState. The
    // navigation bar inside is padded by the status-bar top inset so it is not drawn beneath the
    // status bar.
    BaseScreen(viewModel) { state: LoginScreenState ->
        Scaffold(
            modifier = modifier
                .fillMaxSize()
                .background(color = colors.backgroundVariablePrimary),
            topBar = {
                NavigationBar(
                    state.navigationBar,
                    modifier = Modifier.padding(
                        top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
                    )
                )
            }
        ) { paddings ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddings),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Caps the content at 432dp. The outer column's CenterHorizontally keeps the block
                // centered on wide screens.
                Column(
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .widthIn(max = 432.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The two padding calls add up: 20dp on each side, then 28dp below the title.
                    Text(
                        text = Strings.localized().loginScreenTitle,
                        style = Typography.headlineTitle3,
                        color = colors.textVariablePrimary,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .padding(horizontal = 20.dp)
                            .padding(bottom = 28.dp)
                    )
                    // When errorBanner is null nothing is emitted, so the input moves up by the
                    // banner's height plus its 24dp bottom gap.
                    state.errorBanner?.let { banner ->
                        ErrorBanner(
                            model = banner,
                            modifier = Modifier.padding(bottom = 24.dp)
                        )
                    }
                    // The error text and the change and clear callbacks are passed by position,
                    // straight from state.
                    PhoneEmailInput(state.errorText, state.onChange, state.onClearClick)
                    // fillMaxWidth comes before the horizontal padding, so the 20dp insets sit
                    // inside the full width. In a 432dp column the button is 392dp wide.
                    Button(
                        model = state.enterButton,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp, bottom = 28.dp)
                            .padding(horizontal = 20.dp)
                    )
                    // Both dividers have weight 1f, so they split the width left after the hint
                    // and the two 12dp gaps. With a 432dp row and a 100dp hint, each divider is
                    // (432 - 100 - 24) / 2 = 154dp.
                    Row(
                        modifier = Modifier.padding(bottom = 20.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // The divider's own padding is turned off so that only the row's 12dp
                        // spacing separates it from the hint.
                        Divider(
                            hasTopPadding = false,
                            hasBottomPadding = false,
                            paddingSize = DividerPaddingSize.None,
                            modifier = Modifier.weight(1f)
                        )
                        Text(
                            text = Strings.localized().loginScreenExternalProvidersHint,
                            style = Typography.body2,
                            color = colors.textVariableQuaternary
                        )
                        // Mirrors the left divider. Its equal weight keeps the hint centered in
                        // the row.
                        Divider(
                            hasTopPadding = false,
                            hasBottomPadding = false,
                            paddingSize = DividerPaddingSize.None,
                            modifier = Modifier.weight(1f)
                        )
                    }
                }
            }
        }
    }
}
